// Stand-in for Google Play Billing: the client of a store that sells the products of catalogue.json and takes no payment.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    /** The purchases the store owns, by purchase token. Nothing here pays, so only tests put purchases in it. */
    public static final Map<String, Purchase> owned = Collections.synchronizedMap(new LinkedHashMap<>());

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int zza;
    public String zzb_2 = "stand-in";
    public Handler zzc = new Handler(Looper.getMainLooper());
    public zzo zzd;
    public Context zze;
    public zzh zzf = new zzh(0, null);
    public Object zzg_2;
    public zzaf zzh;
    // What the store supports: all that InnAppBill asks for but alternative billing.
    public boolean zzi = true, zzl = true, zzn = true, zzq = true, zzr = true, zzs = true, zzt = true, zzy;
    public ExecutorService zzz;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        zze = context.getApplicationContext();
        zzd = new zzo(zze, listener);
    }

    @Override
    public boolean isReady() {
        return zza == 2;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (zza == 1) {
            // Still connecting: the one answer goes to the latest listener.
            zzh.zzd_2 = listener;
            return;
        }
        zza = 1;
        zzaf connection = zzh = new zzaf(this, listener);
        zzc.post(() -> connection.onServiceConnected(null, null));
    }

    /** Runs a call to the store on the executor; a call still running after timeoutMs is cancelled and onTimeout posted. */
    public Future zzS(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            if (zzz == null) {
                zzz = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "BillingClient");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            Future future = zzz.submit(callable);
            handler.postDelayed(() -> {
                if (future.cancel(true) && onTimeout != null) {
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (Exception e) {
            com.google.android.gms.internal.play_billing.zzb.zzk("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public Handler zzO() {
        return zzc;
    }

    /** Reports a purchase flow that ended before the store was asked. */
    public void zzP(BillingResult result) {
        zzc.post(() -> zzd.zzb.onPurchasesUpdated(result, null));
    }

    public BillingResult zzQ() {
        return zzat.zzm;
    }
}

// Stand-in for Google Play Billing: the connection to the store; it answers the setup listener once.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

public class zzaf implements ServiceConnection {
    public final Object zzb_2 = new Object();
    /** The BillingClientStateListener still waiting for the answer. */
    public Object zzd_2;
    /** Set when the client ended the connection before the answer. */
    public boolean zzc;
    private final BillingClientImpl zza;

    zzaf(BillingClientImpl client, BillingClientStateListener listener) {
        zza = client;
        zzd_2 = listener;
    }

    /** The store is reached when the device is online. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingClientStateListener listener;
        synchronized (zzb_2) {
            listener = (BillingClientStateListener) zzd_2;
            if (zzc || listener == null) {
                return;
            }
            zzd_2 = null;
        }
        NetworkInfo network = ((ConnectivityManager) zza.zze.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            zza.zza = 2;
            listener.onBillingSetupFinished(zzat.zza);
        } else {
            zza.zza = 0;
            listener.onBillingSetupFinished(zzat.zzc(2, "The store can't be reached."));
        }
    }

    /** The stand-in's store never drops a connection. */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

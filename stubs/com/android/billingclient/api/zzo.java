// Stand-in for Google Play Billing: hands the outcome of a purchase flow from ProxyBillingActivity to the client's listener.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class zzo extends BroadcastReceiver {
    static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    private final Context zza;
    final PurchasesUpdatedListener zzb;

    zzo(Context context, PurchasesUpdatedListener listener) {
        zza = context;
        zzb = listener;
        context.registerReceiver(this, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
    }

    /** Stops listening, as the connection ends. */
    public void zzd() {
        zza.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        zzb.onPurchasesUpdated(zzat.zzc(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE")), null);
    }
}

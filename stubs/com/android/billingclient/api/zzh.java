// Stand-in for Google Play Billing: the client's event log, also the builder of product params.
package com.android.billingclient.api;

import android.util.Log;

public class zzh {
    public Object zza;
    public Object zzb_2;

    public zzh(int id, Object unused) {
    }

    public void zza(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    public void zzb(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }
}

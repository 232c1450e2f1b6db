// Stand-in for Google Play Billing: one product of a purchase flow, with its offer token.
package com.android.billingclient.api;

public class BillingFlowParams$ProductDetailsParams {
    public final ProductDetails zza;
    public final String zzb;

    public BillingFlowParams$ProductDetailsParams(zzh builder) {
        zza = (ProductDetails) builder.zza;
        zzb = (String) builder.zzb_2;
    }
}

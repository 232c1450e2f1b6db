// Stand-in for Google Play Billing: one product id and type of a product details query.
package com.android.billingclient.api;

public class QueryProductDetailsParams$Product {
    public final String zza;
    public final String zzb;

    public QueryProductDetailsParams$Product(zzh builder) {
        zza = (String) builder.zza;
        zzb = (String) builder.zzb_2;
    }
}

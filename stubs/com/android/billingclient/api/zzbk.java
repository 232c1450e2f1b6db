// Stand-in for Google Play Billing: the builder of a BillingResult.
package com.android.billingclient.api;

public class zzbk {
    public int zzb;
    public String zza = "";

    public BillingResult build() {
        BillingResult result = new BillingResult();
        result.zza = zzb;
        result.zzb = zza;
        return result;
    }
}

// Stand-in for Google Play Billing: a response code and its debug message.
package com.android.billingclient.api;

public class BillingResult {
    public int zza;
    public String zzb = "";

    public static zzbk newBuilder() {
        return new zzbk();
    }
}

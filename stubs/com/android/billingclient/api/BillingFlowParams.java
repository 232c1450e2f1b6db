// Stand-in for Google Play Billing: the params of a purchase flow.
package com.android.billingclient.api;

public class BillingFlowParams {
    public boolean zza;
    public String zzb;
    public Object zzc;
    public Object zzd;
    public Object zze;
    public Object zzf;
    public boolean zzg;

    public BillingFlowParams(int unused) {
    }
}

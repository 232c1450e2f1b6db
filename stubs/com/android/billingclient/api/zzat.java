// Stand-in for Google Play Billing: the results the client gives without asking the store.
package com.android.billingclient.api;

public class zzat {
    public static final BillingResult zza = zzc(0, "");
    public static final BillingResult zzb = zzc(-2, "Acknowledging purchases is not supported.");
    public static final BillingResult zzg = zzc(5, "Invalid product type.");
    public static final BillingResult zzh = zzc(-2, "Extra params for the buy intent are not supported.");
    public static final BillingResult zzi = zzc(5, "Invalid purchase token.");
    public static final BillingResult zzm = zzc(-1, "Service is disconnected.");
    public static final BillingResult zzn = zzc(-3, "Timeout communicating with service.");
    public static final BillingResult zzo = zzc(-2, "Subscriptions are not supported.");
    public static final BillingResult zzt = zzc(-2, "Multi-item purchases are not supported.");
    public static final BillingResult zzu = zzc(-2, "Offer tokens are not supported.");
    public static final BillingResult zzv = zzc(-2, "Product details are not supported.");

    static BillingResult zzc(int responseCode, String debugMessage) {
        zzbk builder = BillingResult.newBuilder();
        builder.zzb = responseCode;
        builder.zza = debugMessage;
        return builder.build();
    }
}

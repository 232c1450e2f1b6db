// Stand-in for Google Play Billing: names the purchase to consume or acknowledge.
package com.android.billingclient.api;

public class ConsumeParams {
    public String zza;

    public ConsumeParams(int unused) {
    }

    public String getPurchaseToken() {
        return zza;
    }
}

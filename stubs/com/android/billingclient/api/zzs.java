// Stand-in for Google Play Billing: asks the store for a buy intent with extra params (the store ignores them).
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class zzs implements Callable<Object> {
    private final zzk zza;

    public zzs(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params,
               Bundle extraParams) {
        zza = new zzk(client, productId, productType, 3);
    }

    @Override
    public Object call() throws Exception {
        return zza.call();
    }
}

// Stand-in for Google Play Billing (R8 put it under this name): answers a consume call that did not finish in time.
package io.grpc;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.zzat;

public class SynchronizationContext$1 implements Runnable {
    private final ConsumeResponseListener zza;
    private final ConsumeParams zzb;

    public SynchronizationContext$1(BillingClientImpl client, ConsumeResponseListener listener, ConsumeParams params) {
        zza = listener;
        zzb = params;
    }

    @Override
    public void run() {
        zza.onConsumeResponse(zzat.zzn, zzb.getPurchaseToken());
    }
}

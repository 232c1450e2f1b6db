// Stand-in for Google Play Billing (R8 put it under this name): answers a store call that did not finish in time.
package com.google.firebase.auth;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.zzat;

public class zzu implements Runnable {
    private final Object zza;
    private final int zzb;

    /** id 2 product details, 3 acknowledge, 4 owned purchases. */
    public zzu(BillingClientImpl client, Object listener, int id) {
        zza = listener;
        zzb = id;
    }

    @Override
    public void run() {
        if (zzb == 2) {
            ((ProductDetailsResponseListener) zza).onProductDetailsResponse(zzat.zzn,
                    com.google.android.gms.internal.play_billing.zzu.zzk());
        } else if (zzb == 3) {
            ((AcknowledgePurchaseResponseListener) zza).onAcknowledgePurchaseResponse(zzat.zzn);
        } else {
            ((PurchasesResponseListener) zza).onQueryPurchasesResponse(zzat.zzn,
                    com.google.android.gms.internal.play_billing.zzu.zzk());
        }
    }
}

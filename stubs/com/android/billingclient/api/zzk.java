// Stand-in for Google Play Billing: one call to the store, run on the client's executor; the listener hears on the client's handler.
package com.android.billingclient.api;

import android.os.Bundle;
import android.os.Handler;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class zzk implements Callable<Object> {
    private static JSONObject catalogue;
    private final BillingClientImpl zza;
    private final Object zzb;
    private final Object zzc;
    private final int zzd;

    /** id 0 product details, 1 consume, 2 acknowledge, 3 buy intent, 4 owned purchases. */
    public zzk(BillingClientImpl client, Object params, Object listenerOrType, int id) {
        zza = client;
        zzb = params;
        zzc = listenerOrType;
        zzd = id;
    }

    /** The store's products by id, from catalogue.json beside this class. */
    static synchronized JSONObject catalogue() throws Exception {
        if (catalogue == null) {
            try (InputStream in = zzk.class.getResourceAsStream("catalogue.json")) {
                catalogue = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return catalogue;
    }

    @Override
    public Object call() throws Exception {
        Handler handler = zza.zzO();
        BillingResult notOwned = zzat.zzc(8, "Item is not owned by the user.");
        if (zzd == 0) {
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams$Product product : ((QueryProductDetailsParams) zzb).zza) {
                JSONObject item = catalogue().optJSONObject(product.zza);
                if (item != null && item.getString("type").equals(product.zzb)) {
                    // The store lists the product for the app that asks.
                    found.add(new ProductDetails(new JSONObject(item.toString())
                            .put("packageName", zza.zze.getPackageName()).toString()));
                }
            }
            handler.post(() -> ((ProductDetailsResponseListener) zzc).onProductDetailsResponse(zzat.zza, found));
        } else if (zzd == 1) {
            String token = ((ConsumeParams) zzb).getPurchaseToken();
            BillingResult result = BillingClientImpl.owned.remove(token) != null ? zzat.zza : notOwned;
            handler.post(() -> ((ConsumeResponseListener) zzc).onConsumeResponse(result, token));
        } else if (zzd == 2) {
            Purchase purchase = BillingClientImpl.owned.get(((ConsumeParams) zzb).getPurchaseToken());
            if (purchase != null) {
                purchase.zzc.put("acknowledged", true);
            }
            BillingResult result = purchase != null ? zzat.zza : notOwned;
            handler.post(() -> ((AcknowledgePurchaseResponseListener) zzc).onAcknowledgePurchaseResponse(result));
        } else if (zzd == 3) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", catalogue().has((String) zzb) ? 0 : 4);
            return bundle;
        } else {
            List<Purchase> purchases;
            // The query params in zzb are never read, so purchases of every product type come back
            // together, while the library's queryPurchasesAsync returns only those of the product
            // type asked for.
            synchronized (BillingClientImpl.owned) {
                purchases = new ArrayList<>(BillingClientImpl.owned.values());
            }
            handler.post(() -> ((PurchasesResponseListener) zzc).onQueryPurchasesResponse(zzat.zza, purchases));
        }
        return null;
    }
}

// Stand-in for Google Play Billing: a product as the store lists it (an entry of catalogue.json).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    public final JSONObject zzb;
    public final String zzc;
    public final String zzd;
    public final String zzh;
    public final String zzk;
    private final OneTimePurchaseOfferDetails zzl;

    public ProductDetails(String json) throws JSONException {
        zzb = new JSONObject(json);
        zzc = zzb.getString("productId");
        zzd = zzb.getString("type");
        zzh = zzb.optString("skuDetailsToken");
        zzk = zzb.optString("serializedDocid", null);
        // Only the one-time offer is read. Play Billing also parses a product's subscription offer
        // details.
        JSONObject offer = zzb.optJSONObject("oneTimePurchaseOfferDetails");
        zzl = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return zzl;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String zza;
        public final String zzc;
        public final String zzd;

        OneTimePurchaseOfferDetails(JSONObject offer) throws JSONException {
            zza = offer.getString("formattedPrice");
            zzc = offer.getString("priceCurrencyCode");
            zzd = offer.getString("offerIdToken");
        }
    }
}

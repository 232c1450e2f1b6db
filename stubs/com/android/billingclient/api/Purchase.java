// Stand-in for Google Play Billing: a purchase the store owns.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public final JSONObject zzc;

    public Purchase(String json) throws JSONException {
        zzc = new JSONObject(json);
    }

    /** 1 purchased, 2 pending, 0 unspecified. */
    public int getPurchaseState() {
        return zzc.optInt("purchaseState");
    }

    /**
     * Reads only productIds, while the library's Purchase also falls back to a single productId
     * field.
     */
    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = zzc.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }
}

// Stand-in for Google Play Billing: the products a product details query asks for.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    public final List<QueryProductDetailsParams$Product> zza;

    public QueryProductDetailsParams(QueryProductDetailsParams$Builder builder) {
        zza = builder.val$separatorMatcher;
    }
}

// Stand-in for Google Play Billing: the builder of QueryProductDetailsParams.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams$Builder {
    public List<QueryProductDetailsParams$Product> val$separatorMatcher;

    public QueryProductDetailsParams$Builder(Object unused) {
    }
}

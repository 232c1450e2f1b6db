// Stand-in for Google Play Billing: the client type that InnAppBill holds.
package com.android.billingclient.api;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);
}

// Stand-in for Google Play Billing: the store's purchase screen. Nothing is paid, so every flow ends cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(new Intent(zzo.ACTION).setPackage(getPackageName())
                .putExtra("RESPONSE_CODE", 1)
                .putExtra("DEBUG_MESSAGE", "The stand-in store takes no payment."));
        finish();
    }
}

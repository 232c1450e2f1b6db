// Stand-in for Google Play Billing's event log and AndroidX Preference's default SharedPreferences (R8 put both under this name).
package okio;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingResult;

public class Timeout {
    /** A failed billing call: api 2 launch, 3 acknowledge, 4 consume, 7 product details, 9 purchases. */
    public static String zza(int reason, int api, BillingResult result) {
        return "api " + api + " failed, reason " + reason + ", response " + result.zza;
    }

    /** A billing call that succeeded, e.g. 12 ending the connection. */
    public static String zzb(int api) {
        return "api " + api + " succeeded";
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}

// Stand-in for Google Play Billing: its log and the reading of a store's response bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class zzb {
    public static void zzi(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void zzj(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void zzk(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static int zzb(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String zzf(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}

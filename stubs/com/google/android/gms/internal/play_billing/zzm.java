// Stand-in for Google Play Billing: a null check with a message.
package com.google.android.gms.internal.play_billing;

public class zzm {
    public static Object zzc(Object value, String msg) {
        if (value == null) {
            throw new NullPointerException(msg);
        }
        return value;
    }
}

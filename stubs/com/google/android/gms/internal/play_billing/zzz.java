// Stand-in for Google Play Billing: the first element of a list, or a default.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public class zzz {
    public static Object zza(Iterable items, Object dflt) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : dflt;
    }
}

// Stand-in for Google Play Billing: an immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class zzu<E> extends AbstractList<E> {
    private final Object[] zza;

    private zzu(Object[] items) {
        zza = items;
    }

    public static <E> zzu<E> zzj(Collection<? extends E> items) {
        return new zzu<>(items.toArray());
    }

    public static <E> zzu<E> zzk() {
        return new zzu<>(new Object[0]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) zza[index];
    }

    @Override
    public int size() {
        return zza.length;
    }
}

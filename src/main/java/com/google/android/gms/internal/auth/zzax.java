/*
 * Parcelable that carries one string checked by checkNotNull, plus a version that is always stored
 * as 1. zzay reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import io.grpc.ClientCall$Listener;

import kotlin.ExceptionsKt;

public final class zzax extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzax> CREATOR = new zzay();
    final int zza;
    public final String zzb;

    /**
     * The versionCode argument is discarded, and zza is set to 1.
     */
    public zzax(int versionCode, String value) {
        this.zza = 1;
        ExceptionsKt.checkNotNull(value);
        this.zzb = value;
    }

    public zzax(String value) {
        this(1, value);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start value from zza goes to zzb after the last field, so the field writes must stay
        // between these two calls.
        int start = ClientCall$Listener.zza(20293, parcel);
        ClientCall$Listener.writeInt(parcel, 1, this.zza);
        ClientCall$Listener.writeString(parcel, 2, this.zzb, false);
        ClientCall$Listener.zzb(start, parcel);
    }
}

/*
 * Parcelable that carries a string and a byte array, both checked by checkNotNull, plus a version
 * that is always stored as 1. The fields are written as ids 1, 2 and 3 between the zza and zzb
 * calls, and zzba reads them back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import io.grpc.ClientCall$Listener;

import kotlin.ExceptionsKt;

public final class zzaz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
    final int zza;
    public final String zzb;
    public final byte[] zzc;

    /**
     * versionCode is ignored. Both value and bytes go through checkNotNull before they are stored.
     */
    public zzaz(int versionCode, String value, byte[] bytes) {
        this.zza = 1;
        ExceptionsKt.checkNotNull(value);
        this.zzb = value;
        ExceptionsKt.checkNotNull(bytes);
        this.zzc = bytes;
    }

    public zzaz(String value, byte[] bytes) {
        this(1, value, bytes);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ClientCall$Listener.zza(20293, parcel);
        ClientCall$Listener.writeInt(parcel, 1, this.zza);
        ClientCall$Listener.writeString(parcel, 2, this.zzb, false);
        // The byte array is field id 3, the id that zzba matches for createByteArray.
        ClientCall$Listener.writeByteArray(parcel, 3, this.zzc, false);
        ClientCall$Listener.zzb(start, parcel);
    }
}

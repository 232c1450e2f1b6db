/*
 * Parcelable that carries a string checked by checkNotNull and an int, plus a version that is
 * always stored as 1. The fields are written as ids 1, 2 and 3 between the zza and zzb calls, and
 * zzaw reads them back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import io.grpc.ClientCall$Listener;

import kotlin.ExceptionsKt;

public final class zzav extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    final int zza;
    public final String zzb;
    public final int zzc;

    /**
     * versionCode is ignored, and zza is fixed at 1.
     */
    public zzav(int versionCode, String value, int number) {
        this.zza = 1;
        ExceptionsKt.checkNotNull(value);
        this.zzb = value;
        this.zzc = number;
    }

    public zzav(String value, int number) {
        this(1, value, number);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ClientCall$Listener.zza(20293, parcel);
        ClientCall$Listener.writeInt(parcel, 1, this.zza);
        ClientCall$Listener.writeString(parcel, 2, this.zzb, false);
        // number is written as field id 3. zzaw matches on that id, so the id must stay the same
        // on both sides.
        ClientCall$Listener.writeInt(parcel, 3, this.zzc);
        ClientCall$Listener.zzb(start, parcel);
    }
}

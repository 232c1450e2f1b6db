/*
 * Rebuilds a zzax from a parcel by reading tagged fields until the header's end position. Tag 1 is
 * the version and tag 2 the string. Any other tag is skipped.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import io.grpc.Grpc;

public final class zzay implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = Grpc.validateObjectHeader(parcel);
        String value = null;
        int versionCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int choose the field, while the full int is
            // passed to each reader.
            char c = (char) readInt;
            if (c == 1) {
                versionCode = Grpc.readInt(readInt, parcel);
            } else if (c != 2) {
                Grpc.skipUnknownField(readInt, parcel);
            } else {
                value = Grpc.createString(readInt, parcel);
            }
        }
        // ensureAtEnd is checked against the end value that bounded the loop.
        Grpc.ensureAtEnd(validateObjectHeader, parcel);
        // A parcel without field 2 hands a null string to the constructor's checkNotNull.
        return new zzax(versionCode, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}

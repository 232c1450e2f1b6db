/*
 * Rebuilds a zzaz from a parcel by dispatching on the low 16 bits of each field header: 1 is the
 * version, 2 the string and 3 the byte array. Other ids are skipped until the header's end
 * position.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import io.grpc.Grpc;

public final class zzba implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = Grpc.validateObjectHeader(parcel);
        int versionCode = 0;
        String value = null;
        // If field 2 or field 3 is missing, its value stays null and is passed to the
        // constructor's checkNotNull.
        byte[] bytes = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                versionCode = Grpc.readInt(readInt, parcel);
            } else if (c == 2) {
                value = Grpc.createString(readInt, parcel);
            } else if (c != 3) {
                // Unknown ids are skipped, so extra fields do not stop the read.
                Grpc.skipUnknownField(readInt, parcel);
            } else {
                bytes = Grpc.createByteArray(readInt, parcel);
            }
        }
        // The position check uses the same end value that bounded the loop.
        Grpc.ensureAtEnd(validateObjectHeader, parcel);
        return new zzaz(versionCode, value, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}

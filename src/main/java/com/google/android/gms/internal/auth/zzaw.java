/*
 * Rebuilds a zzav from a parcel by dispatching each header on its low 16 bits: 1 is the version, 2
 * the string and 3 the number. Other ids are skipped until the header's end position is reached.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import io.grpc.Grpc;

public final class zzaw implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = Grpc.validateObjectHeader(parcel);
        int versionCode = 0;
        String value = null;
        // If no field 3 appears, number stays 0. If no field 2 appears, the string stays null and
        // reaches the constructor's checkNotNull.
        int number = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                versionCode = Grpc.readInt(readInt, parcel);
            } else if (c == 2) {
                value = Grpc.createString(readInt, parcel);
            } else if (c != 3) {
                // Unknown ids are skipped rather than rejected, so extra fields do not break the
                // read.
                Grpc.skipUnknownField(readInt, parcel);
            } else {
                number = Grpc.readInt(readInt, parcel);
            }
        }
        // The position check runs after the loop, against the same end value that bounded the
        // loop.
        Grpc.ensureAtEnd(validateObjectHeader, parcel);
        return new zzav(versionCode, value, number);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}

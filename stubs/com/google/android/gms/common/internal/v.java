// Stand-in for Play services' obfuscated internal parcelable `v` (the request that rosetta.ClientInfoParcel
// carries), which no published class names: it writes and reads an empty safe-parcel object.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class v extends AbstractSafeParcelable {
    public static final Parcelable.Creator<v> CREATOR = new Parcelable.Creator<v>() {
        @Override
        public v createFromParcel(Parcel parcel) {
            SafeParcelReader.ensureAtEnd(parcel, SafeParcelReader.validateObjectHeader(parcel));
            return new v();
        }

        @Override
        public v[] newArray(int size) {
            return new v[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}

// Stand-in for Play services clearcut's logger context (obfuscated u5; the clearcut library is not a
// dependency here): the package, its version and the log source a clearcut event is logged for, as a
// safe parcel (fields 2, 3 and 4; others are skipped on reading).
package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class u5 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<u5> CREATOR = new Parcelable.Creator<u5>() {
        @Override
        public u5 createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String packageName = null;
            int packageVersionCode = 0;
            int logSource = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        packageName = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        packageVersionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        logSource = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new u5(packageName, packageVersionCode, logSource);
        }

        @Override
        public u5[] newArray(int size) {
            return new u5[size];
        }
    };

    public final String packageName;
    public final int packageVersionCode;
    public final int logSource;

    public u5(String packageName, int packageVersionCode, int logSource) {
        this.packageName = packageName;
        this.packageVersionCode = packageVersionCode;
        this.logSource = logSource;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, packageName, false);
        SafeParcelWriter.writeInt(parcel, 3, packageVersionCode);
        SafeParcelWriter.writeInt(parcel, 4, logSource);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

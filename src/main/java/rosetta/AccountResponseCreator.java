/*
 * Rebuilds an AccountResponse from a safe-parcel Parcel. The object header gives the offset where
 * the object ends, and the loop reads field headers until it reaches that offset. Field 1 becomes
 * the version int, field 2 a ConnectionResult and field 3 a zav. Any other id is skipped using its
 * header. A field that never appears keeps 0 or null. newArray returns a typed AccountResponse
 * array for Parcelable arrays.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.common.ConnectionResult result = null;
        com.google.android.gms.common.internal.zav response = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        response = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.internal.zav.CREATOR);
                    }
                }
                else {
                    result = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                }
            }
            else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the end offset, so a field that overran
        // the object fails here rather than later.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountResponse(versionCode, result, response);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountResponse[size];
    }
}

/*
 * Rebuilds a StatusResult2 from a parcel in the SafeParcelReader field layout.
 * validateObjectHeader returns the position where the object ends, and the loop reads one field
 * header at a time up to there. Field 1 fills statusCode, field 2 requestCode and field 3 an
 * Intent, while any other id is skipped by its stored length. Fields never seen keep 0 or null.
 */
package rosetta;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int statusCode = 0;
        Intent intent = null;
        final int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
        int requestCode = 0;

        while (parcel.dataPosition() < parcelSize) {
            final int fieldIndex = SafeParcelReader.readHeader(parcel);
            final int fieldNumber = SafeParcelReader.getFieldId(fieldIndex);

            if (fieldNumber != 1) {
                if (fieldNumber != 2) {
                    if (fieldNumber != 3) {
                        SafeParcelReader.skipUnknownField(parcel, fieldIndex);
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, fieldIndex, Intent.CREATOR);
                    }
                } else {
                    requestCode = SafeParcelReader.readInt(parcel, fieldIndex);
                }
            } else {
                statusCode = SafeParcelReader.readInt(parcel, fieldIndex);
            }
        }

        final int parentSize = parcelSize;
        // Throws when the read position is not exactly the object's end, as when a field's length
        // ran past it.
        SafeParcelReader.ensureAtEnd(parcel, parentSize);

        return new StatusResult2(statusCode, requestCode, intent);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new StatusResult2[size];
    }
}

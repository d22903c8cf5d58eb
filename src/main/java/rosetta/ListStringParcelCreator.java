/*
 * Rebuilds a StatusResult from a Parcel in SafeParcelable format. It reads field headers until the
 * end position of the object, taking field 1 as a string list and field 2 as a string and skipping
 * any other id. A field absent from the parcel leaves its value null. If an id repeats, the later
 * read wins.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ListStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<String> arrayList = null;
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (true) {
            if (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(header);
                if (fieldId == 1) {
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                } else if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                // Verifies that reading stopped exactly at end, and fails if a field ran past it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StatusResult(arrayList, str);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of StatusResult with every element null, as the Parcelable contract
        // expects.
        return new StatusResult[i];
    }
}

/*
 * Rebuilds a ParcelableFlagTimes from a safe-parcel encoded Parcel. It reads field headers up to
 * the object's end, keeps fields 1 to 3, skips unknown ids, and then checks that reading stopped
 * exactly at the end.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagTimesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults of 0 and false.
        long fieldThreeTime = 0L;
        long fieldTwoTime = 0L;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                fieldTwoTime = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 3) {
                fieldThreeTime = SafeParcelReader.readLong(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 3's time before field 2's, so the two longs are passed in
        // that order.
        return new ParcelableFlagTimes(flag, fieldThreeTime, fieldTwoTime);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableFlagTimes[size];
    }
}

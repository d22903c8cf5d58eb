package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads an optional Parcelable as binder calls carry it: a 0 for null, else a 1 and
 * the value.
 */
public final class ParcelableHelper {
    private ParcelableHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}

package rosetta;

import android.os.Parcel;

/**
 * Booleans in the service parcels, written as an int (1 for true).
 */
final class BooleanParcels {

    private BooleanParcels() {
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}

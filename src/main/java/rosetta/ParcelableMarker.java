/*
 * Parcelable marker that holds no state. Writing stores a single int, and the creator reads that
 * int back, discards it and returns a new instance, so the parcel position stays in step for
 * whatever follows.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMarker implements EmptyMarker, Parcelable {
    public static final Parcelable.Creator<ParcelableMarker> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Preconditions5.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    private static final class ParcelCreator implements Parcelable.Creator<ParcelableMarker> {
        @Override
        public final ParcelableMarker createFromParcel(Parcel parcel) {
            Preconditions5.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new ParcelableMarker();
        }

        @Override
        public final ParcelableMarker[] newArray(int size) {
            return new ParcelableMarker[size];
        }
    }
}

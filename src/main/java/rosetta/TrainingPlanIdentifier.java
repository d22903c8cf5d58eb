/*
 * Carries one training plan id string across Android Parcel boundaries. writeToParcel writes only
 * the identifier, and CREATOR's createFromParcel reads one string back into a new instance, so the
 * two must keep the same order and count of values.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrainingPlanIdentifier implements EmptyMarker, Parcelable {

    private final String identifier;
    public static final Parcelable.Creator<TrainingPlanIdentifier> CREATOR = new IdentifierCreator();

    static final class IdentifierCreator implements Parcelable.Creator<TrainingPlanIdentifier> {

        @Override
        public final TrainingPlanIdentifier createFromParcel(final Parcel parcel) {
            return new TrainingPlanIdentifier(parcel.readString());
        }

        @Override
        public final TrainingPlanIdentifier[] newArray(int size) {
            return new TrainingPlanIdentifier[size];
        }
    }

    public TrainingPlanIdentifier(final String id) {
        this.identifier = id;
    }

    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, int flags) {
        out.writeString(identifier);
    }
}

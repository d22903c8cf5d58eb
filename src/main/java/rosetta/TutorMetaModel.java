/*
 * Parcelable, immutable tutor record of id, full name and image URI. Equality, hashing and
 * toString use all three fields. writeToParcel writes the strings in the order id, fullName,
 * imageUri. CREATOR reads them back in that same order, so the two must change together. The
 * constructor rejects a null for any field, which applies to values read from a parcel too.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TutorMetaModel implements Parcelable {
    private final String id;
    private final String fullName;
    private final String imageUri;

    public static final Parcelable.Creator<TutorMetaModel> CREATOR = new Parcelable.Creator<TutorMetaModel>() {
        public TutorMetaModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three reads line up with the write
            // order id, fullName, imageUri.
            return new TutorMetaModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        // Returns an array of the requested size whose entries are all null, as the Parcelable
        // contract expects.
        public TutorMetaModel[] newArray(int size) {
            return new TutorMetaModel[size];
        }
    };

    public TutorMetaModel(String id, String fullName, String imageUri) {
        // A null field, for example one read back from a parcel, is rejected here instead of being
        // stored.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");

        this.id = id;
        this.fullName = fullName;
        this.imageUri = imageUri;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUri() {
        return imageUri;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorMetaModel)) {
            return false;
        }
        TutorMetaModel tutorMetaModel = (TutorMetaModel) other;
        if (!Intrinsics.areEqual(getId(), tutorMetaModel.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getFullName(), tutorMetaModel.getFullName())) {
            return false;
        }
        return Intrinsics.areEqual(getImageUri(), tutorMetaModel.getImageUri());
    }

    public int hashCode() {
        // Folds the three string hashes with multiplier 31, in field order; because the fields are
        // never null, this cannot throw.
        return (((getId().hashCode() * 31) + getFullName().hashCode()) * 31) + getImageUri().hashCode();
    }

    public String toString() {
        return "TutorMetaModel(id=" + getId() + ", fullName=" + getFullName() + ", imageUri=" + getImageUri() + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Field order here is the format that createFromParcel must read back.
        parcel.writeString(this.id);
        parcel.writeString(this.fullName);
        parcel.writeString(this.imageUri);
    }
}

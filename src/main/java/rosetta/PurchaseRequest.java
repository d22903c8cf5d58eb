/*
 * Immutable Parcelable value that holds a color resource id, unit, path and lesson-type names, a
 * lesson index, and a score with its threshold. writeToParcel and CREATOR.createFromParcel must
 * handle the seven fields in the same order: int, String, int, String, String, double, double.
 * Otherwise values land in the wrong fields. equals and hashCode cover all seven fields. getEmpty
 * and Companion.getEmpty return the one shared zeroed placeholder instance.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PurchaseRequest implements Parcelable {

    private final int colorResourceId;
    @NotNull
    private final String unitName;
    private final int lessonIndex;
    @NotNull
    private final String pathName;
    @NotNull
    private final String lessonType;
    private final double score;
    private final double scoreThreshold;

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<PurchaseRequest> CREATOR;


    static {
        CREATOR = new Parcelable.Creator<PurchaseRequest>() {
            @NotNull
            @Override
            public PurchaseRequest createFromParcel(@NotNull Parcel parcel) {
                Preconditions5.checkNotNullParameter(parcel, "parcel");
                // The arguments are read in exactly the order writeToParcel writes them, which is
                // also the constructor's parameter order.
                return new PurchaseRequest(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble());
            }

            @NotNull
            @Override
            public PurchaseRequest[] newArray(int size) {
                // Required by the Parcelable contract for building arrays; every element of the
                // new array starts as null.
                return new PurchaseRequest[size];
            }
        };
    }

    public PurchaseRequest(int colorResourceId, @NotNull String unitName, int lessonIndex, @NotNull String pathName, @NotNull String lessonType, double score, double scoreThreshold) {
        // A null string throws here, so every instance holds non-null names. hashCode relies on
        // this when it calls hashCode on them directly.
        Preconditions5.checkNotNullParameter(unitName, "unitName");
        Preconditions5.checkNotNullParameter(pathName, "pathName");
        Preconditions5.checkNotNullParameter(lessonType, "lessonType");
        this.colorResourceId = colorResourceId;
        this.unitName = unitName;
        this.lessonIndex = lessonIndex;
        this.pathName = pathName;
        this.lessonType = lessonType;
        this.score = score;
        this.scoreThreshold = scoreThreshold;
    }

    @NotNull
    public static final PurchaseRequest getEmpty() {
        // Always returns the same EMPTY object, so callers can recognise it by identity as well as
        // by equals.
        return EMPTY;
    }

    @NotNull
    @Override
    public String toString() {
        return "PathCompletion(colorResourceId=" + this.colorResourceId + ", unitName=" + this.unitName + ", lessonIndex=" + this.lessonIndex + ", pathName=" + this.pathName + ", lessonType=" + this.lessonType + ", score=" + this.score + ", scoreThreshold=" + this.scoreThreshold + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseRequest)) {
            return false;
        } else {
            PurchaseRequest that = (PurchaseRequest) other;
            if (this.colorResourceId != that.colorResourceId) {
                return false;
            } else if (!Preconditions5.areEqual(this.unitName, that.unitName)) {
                return false;
            } else if (this.lessonIndex != that.lessonIndex) {
                return false;
            } else if (!Preconditions5.areEqual(this.pathName, that.pathName)) {
                return false;
            } else if (!Preconditions5.areEqual(this.lessonType, that.lessonType)) {
                return false;
            } else if (!Preconditions5.areEqual(this.score, that.score)) {
                return false;
            } else if (!Preconditions5.areEqual(this.scoreThreshold, that.scoreThreshold)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int colorResourceIdHash = Integer.hashCode(this.colorResourceId);
        int unitNameHash = this.unitName.hashCode();
        int lessonIndexHash = Integer.hashCode(this.lessonIndex);
        int pathNameHash = this.pathName.hashCode();
        int lessonTypeHash = this.lessonType.hashCode();
        int scoreHash = Double.hashCode(this.score);
        int scoreThresholdHash = Double.hashCode(this.scoreThreshold);
        // Folds the field hashes with multiplier 31 in field order. For example, with
        // colorResourceId 1 and every other field hash 0, the result is 31^6 = 887503681. Larger
        // values simply wrap on int overflow.
        return (((((colorResourceIdHash * 31 + unitNameHash) * 31 + lessonIndexHash) * 31 + pathNameHash) * 31 + lessonTypeHash) * 31 + scoreHash) * 31 + scoreThresholdHash;
    }

    public final int getColorResourceId() {
        return this.colorResourceId;
    }

    @NotNull
    public final String getUnitName() {
        return this.unitName;
    }

    public final int getLessonIndex() {
        return this.lessonIndex;
    }

    @NotNull
    public final String getPathName() {
        return this.pathName;
    }

    public final double getScore() {
        return this.score;
    }

    public final double getScoreThreshold() {
        return this.scoreThreshold;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Preconditions5.checkNotNullParameter(out, "out");
        // This write order must match the read order in CREATOR. Adding a field means changing
        // both of them and the constructor call.
        out.writeInt(this.colorResourceId);
        out.writeString(this.unitName);
        out.writeInt(this.lessonIndex);
        out.writeString(this.pathName);
        out.writeString(this.lessonType);
        out.writeDouble(this.score);
        out.writeDouble(this.scoreThreshold);
    }

    /**
     * Companion-style holder whose getEmpty delegates to the static getEmpty. The public
     * constructor ignores its marker argument.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        @NotNull
        public final PurchaseRequest getEmpty() {
            return PurchaseRequest.getEmpty();
        }

    }

    /**
     * Initialized last in static order. Nothing that runs earlier during class initialization
     * reads it.
     */
    private static final PurchaseRequest EMPTY = new PurchaseRequest(0, "", 0, "", "", 0.0D, 0.0D);
}

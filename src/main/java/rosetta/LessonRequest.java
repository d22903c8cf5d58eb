/*
 * Carries a lesson path, its options and an optional training-plan item, and moves them across
 * Android Parcels. writeToParcel writes the path, the options and then the item, and CREATOR reads
 * them back in that same order, so the two sequences must change together. The constructor rejects
 * a null path or options, which lets equals call their equals directly, while the nullable item
 * goes through Objects.equals and Objects.hash. getPath and getConfiguration return the same
 * field.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * What the path player is started with (the "start_request" extra / argument): the lesson path, how it was
 * started, and the training-plan item it belongs to (null outside the training plan).
 */
public final class LessonRequest implements EmptyMarker {

    public static final Parcelable.Creator<LessonRequest> CREATOR = new Parcelable.Creator<LessonRequest>() {
        @Override
        public LessonRequest createFromParcel(Parcel parcel) {
            // This loader is passed to each readParcelable so it can resolve the class name
            // written ahead of each value.
            ClassLoader loader = LessonRequest.class.getClassLoader();
            LessonPathConfiguration path = parcel.readParcelable(loader);
            LessonOptions options = parcel.readParcelable(loader);
            PathPlayerTrainingPlanItemMetaData item = parcel.readParcelable(loader);
            // A null trainingPlanItem is written as a null marker and reads back as null, so
            // requests made outside the training plan survive the round trip.
            return new LessonRequest(path, options, item);
        }

        @Override
        public LessonRequest[] newArray(int size) {
            return new LessonRequest[size];
        }
    };

    private final LessonPathConfiguration path;
    private final LessonOptions options;
    private final PathPlayerTrainingPlanItemMetaData trainingPlanItem;

    public LessonRequest(LessonPathConfiguration path, LessonOptions options,
                         PathPlayerTrainingPlanItemMetaData trainingPlanItem) {
        // Only these two are checked, so equals, hashCode and toString can use them without null
        // guards.
        NullChecks.checkParameterNotNull(path, "path");
        NullChecks.checkParameterNotNull(options, "options");
        this.path = path;
        this.options = options;
        this.trainingPlanItem = trainingPlanItem;
    }

    /**
     * Builds the new request only from the arguments; no field of this instance is carried over,
     * and the same null checks run.
     */
    public LessonRequest copy(LessonPathConfiguration path, LessonOptions options,
                              PathPlayerTrainingPlanItemMetaData trainingPlanItem) {
        return new LessonRequest(path, options, trainingPlanItem);
    }

    public LessonPathConfiguration getPath() {
        return path;
    }

    /** The same as {@link #getPath()} (the presenter's name). */
    public LessonPathConfiguration getConfiguration() {
        return path;
    }

    public LessonOptions getOptions() {
        return options;
    }

    /** The training-plan item the lesson was started from, or null. */
    public PathPlayerTrainingPlanItemMetaData getState() {
        return trainingPlanItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(path, flags);
        parcel.writeParcelable(options, flags);
        parcel.writeParcelable(trainingPlanItem, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonRequest)) {
            return false;
        }
        LessonRequest that = (LessonRequest) other;
        // Example: two requests with equal path and options and both items null are equal, because
        // Objects.equals(null, null) is true.
        return path.equals(that.path) && options.equals(that.options)
                && Objects.equals(trainingPlanItem, that.trainingPlanItem);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, options, trainingPlanItem);
    }

    @Override
    public String toString() {
        return "LessonRequest(path=" + path + ", options=" + options + ", trainingPlanItem=" + trainingPlanItem + ')';
    }
}

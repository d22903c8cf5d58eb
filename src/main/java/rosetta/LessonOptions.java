package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * How a lesson path was started: from the Learn tab (the default) or from a training-plan item. The path
 * player reports the mode's value with the exercise-started event.
 */
public final class LessonOptions implements Parcelable {

    public enum Mode {
        DEFAULT, TRAINING_PLAN;

        /** The analytics value: the lowercase name, e.g. "training_plan". */
        public String getValue() {
            return name().toLowerCase(Locale.ENGLISH);
        }
    }

    public static final Parcelable.Creator<LessonOptions> CREATOR = new Parcelable.Creator<LessonOptions>() {
        @Override
        public LessonOptions createFromParcel(Parcel parcel) {
            return new LessonOptions(Mode.values()[parcel.readInt()]);
        }

        @Override
        public LessonOptions[] newArray(int size) {
            return new LessonOptions[size];
        }
    };

    private static final LessonOptions DEFAULTS = new LessonOptions(Mode.DEFAULT);
    private static final LessonOptions TRAINING_PLAN = new LessonOptions(Mode.TRAINING_PLAN);

    private final Mode mode;

    public LessonOptions(Mode mode) {
        this.mode = mode;
    }

    /** A lesson started from the Learn tab (lessons list, lesson details, unit or level screens, sign-in). */
    public static LessonOptions defaults() {
        return DEFAULTS;
    }

    /** A lesson started from a training-plan item. */
    public static LessonOptions trainingPlan() {
        return TRAINING_PLAN;
    }

    public Mode getMode() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mode.ordinal());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LessonOptions && ((LessonOptions) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }

    @Override
    public String toString() {
        return "LessonOptions(mode=" + mode + ')';
    }
}

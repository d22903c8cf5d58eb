/*
 * Immutable parcelable carrier of what the completion screen needs: an optional unit title, a
 * required exercise title, an exercise type and a tablet flag. It travels as an Intent extra to
 * the activities and as a fragment argument. Creator rebuilds it by reading the fields in the same
 * order writeToParcel wrote them. ExerciseType supplies the background colour resource and an
 * Orientation, and together with the tablet flag that orientation decides isLandscapeLayout.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import kotlin.jvm.internal.Intrinsics;
import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Parcel;
import android.os.Parcelable;

import rosetta.Preconditions5;

public final class ExtendedLearningCompletionScreenMetaData implements Parcelable {

    /**
     * Required by the Parcelable contract; the platform calls it to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ExtendedLearningCompletionScreenMetaData> CREATOR = new Creator();
    /**
     * May be null; the fragment then shows only the exercise title.
     */
    private final String unitTitle;
    private final String exerciseTitle;
    private final ExerciseType exerciseType;
    private final boolean isDeviceTablet;

    public final String getExerciseTitle() {
        return this.exerciseTitle;
    }

    public final ExerciseType getExerciseType() {
        return this.exerciseType;
    }

    public final String getUnitTitle() {
        return this.unitTitle;
    }

    /**
     * True on tablets, and otherwise only for types fixed to LANDSCAPE. E.g. STORIES on a phone
     * gives false, while PHRASEBOOK on a phone gives true.
     */
    public final boolean isLandscapeLayout() {
        return (this.isDeviceTablet || this.exerciseType.getOrientation() == Orientation.LANDSCAPE);
    }

    public ExtendedLearningCompletionScreenMetaData(String unitTitle,
        String exerciseTitle, ExerciseType exerciseType,
        boolean isDeviceTablet) {
        super();
        // Only unitTitle may be null; these checks throw for a null exerciseTitle or exerciseType.
        Intrinsics.checkParameterIsNotNull(exerciseTitle, "exerciseTitle");
        Intrinsics.checkParameterIsNotNull(exerciseType, "exerciseType");
        this.unitTitle = unitTitle;
        this.exerciseTitle = exerciseTitle;
        this.exerciseType = exerciseType;
        this.isDeviceTablet = isDeviceTablet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExtendedLearningCompletionScreenMetaData)) {
            return false;
        } else {
            ExtendedLearningCompletionScreenMetaData otherMetaData = (ExtendedLearningCompletionScreenMetaData) other;
            // All four fields must match; Intrinsics.areEqual treats two null unit titles as
            // equal.
            if (!Intrinsics.areEqual(this.unitTitle, otherMetaData.unitTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exerciseTitle, otherMetaData.exerciseTitle)) {
                return false;
            } else if (this.exerciseType != otherMetaData.exerciseType) {
                return false;
            } else {
                return this.isDeviceTablet == otherMetaData.isDeviceTablet;
            }
        }
    }

    @Override
    public int hashCode() {
        String unitTitle = this.unitTitle;
        // Fields are folded with multiplier 31 in declaration order. A null unit title counts as 0
        // and the flag as 1 or 0, which keeps equal objects at equal hashes.
        int result = (unitTitle == null ? 0 : unitTitle.hashCode()) * 31 +
            this.exerciseTitle.hashCode();
        result = (result * 31 +
            this.exerciseType.hashCode()) * 31;
        int tabletHash = this.isDeviceTablet ? 1 : 0;

        return result + tabletHash;
    }

    @Override
    public String toString() {
        return "ExtendedLearningCompletionScreenMetaData(unitTitle=" + this.unitTitle +
            ", exerciseTitle=" + this.exerciseTitle + ", exerciseType=" + this.exerciseType +
            ", isDeviceTablet=" + this.isDeviceTablet + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkParameterIsNotNull(out, "out");
        out.writeString(this.unitTitle);
        out.writeString(this.exerciseTitle);
        // The type is written by constant name and restored with valueOf; a name that is not an
        // ExerciseType constant makes valueOf throw IllegalArgumentException.
        out.writeString(this.exerciseType.name());
        // The boolean travels as 1 or 0 and is read back as true for any nonzero value.
        out.writeInt(this.isDeviceTablet ? 1 : 0);
    }

    /**
     * Each type carries the colour resource used as the screen background and the orientation it
     * requires.
     */
    public static enum ExerciseType {
        STORIES(R.color.extended_learning_stories, Orientation.UNDEFINED),
        AUDIO_COMPANION(R.color.extended_learning_audio, Orientation.LANDSCAPE),
        PHRASEBOOK(R.color.extended_learning_phrasebook, Orientation.LANDSCAPE);

        public final Orientation getOrientation() {
            return this.orientation;
        }

        private final int backgroundColor;
        private final Orientation orientation;

        private ExerciseType(int backgroundColor, Orientation orientation) {
            this.backgroundColor = backgroundColor;
            this.orientation = orientation;
        }

        public final int getBackgroundColor() {
            return this.backgroundColor;
        }

    }

    /**
     * UNDEFINED means the type imposes no orientation, so isLandscapeLayout then depends only on
     * the tablet flag.
     */
    public static enum Orientation {
        LANDSCAPE,
        UNDEFINED
    }

    private static final class Creator implements Parcelable.Creator<ExtendedLearningCompletionScreenMetaData> {

        @Override
        public final ExtendedLearningCompletionScreenMetaData createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "parcel");
            // Java evaluates the arguments left to right, which matches the write order: unit
            // title, exercise title, type name, flag.
            return new ExtendedLearningCompletionScreenMetaData(in.readString(),
                    in.readString(),
                    ExerciseType.valueOf(in.readString()),
                    in.readInt() != 0);
        }

        @Override
        public final ExtendedLearningCompletionScreenMetaData[] newArray(int size) {
            return new ExtendedLearningCompletionScreenMetaData[size];
        }
    }
}

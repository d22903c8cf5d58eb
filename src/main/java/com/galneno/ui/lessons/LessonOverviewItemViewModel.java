/*
 * Parcelable pair of a lesson path view model and a view type, used to carry list items through
 * Android parcels. writeToParcel writes the path model and then the type as a Serializable, and
 * the Parcel constructor reads them back in the same order, so the two methods must change
 * together. Equality and hashing use both fields. The nested enum gives each type an int code, and
 * fromType maps a code back to its constant.
 */
package com.galneno.ui.lessons;

import android.os.Parcel;
import android.os.Parcelable;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

import java.util.Objects;

import rosetta.LessonPathViewModel;

public final class LessonOverviewItemViewModel implements Parcelable {
    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Creator<LessonOverviewItemViewModel> CREATOR = new Creator<LessonOverviewItemViewModel>() {
        @Override
        public LessonOverviewItemViewModel createFromParcel(Parcel source) {
            return new LessonOverviewItemViewModel(source);
        }

        @Override
        public LessonOverviewItemViewModel[] newArray(int size) {
            return new LessonOverviewItemViewModel[size];
        }
    };
    public final LessonPathViewModel lessonPathViewModel;
    public final LessonOverviewViewType viewType;

    protected LessonOverviewItemViewModel(Parcel in) {
        // The class loader of LessonPathViewModel is needed for readParcelable to instantiate it;
        // a null value written earlier reads back as null.
        this.lessonPathViewModel = in.readParcelable(LessonPathViewModel.class.getClassLoader());
        this.viewType = (LessonOverviewViewType) in.readSerializable();
    }

    public LessonOverviewItemViewModel(LessonPathViewModel lessonPathViewModel, LessonOverviewViewType viewType) {
        this.lessonPathViewModel = lessonPathViewModel;
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LessonOverviewItemViewModel that = (LessonOverviewItemViewModel) o;
        return Objects.equals(lessonPathViewModel, that.lessonPathViewModel) &&
                viewType == that.viewType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lessonPathViewModel, viewType);
    }

    @Override
    public String toString() {
        return "LessonOverviewItemViewModel{" +
                "lessonPathViewModel=" + lessonPathViewModel +
                ", viewType=" + viewType +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.lessonPathViewModel, flags);
        dest.writeSerializable(this.viewType);
    }

    /**
     * Each constant's code equals its ordinal, 0 to 7, and is also written by the type field for
     * callers needing a plain int.
     */
    public enum LessonOverviewViewType {
        CORE_LESSON(0),
        CORE_LESSON_DESCRIPTION(1),
        PATH(2),
        HEADER(3),
        CORE_LESSON_CHUNK(4),
        CORE_LESSON_HEADER(5),
        EMPTY_SPACE(6),
        THREE_CELLS_EMPTY_SPACE(7);

        public final int type;

        LessonOverviewViewType(int type) {
            this.type = type;
        }

        /**
         * Inverse of the type field: fromType(4) returns CORE_LESSON_CHUNK, and any code outside 0
         * to 7 throws UnimplementedSwitchClauseException. A new constant needs a matching case
         * here.
         */
        public static LessonOverviewViewType fromType(final int type) {
            switch (type) {
                case 0:
                    return CORE_LESSON;
                case 1:
                    return CORE_LESSON_DESCRIPTION;
                case 2:
                    return PATH;
                case 3:
                    return HEADER;
                case 4:
                    return CORE_LESSON_CHUNK;
                case 5:
                    return CORE_LESSON_HEADER;
                case 6:
                    return EMPTY_SPACE;
                case 7:
                    return THREE_CELLS_EMPTY_SPACE;
                default:
                    throw new UnimplementedSwitchClauseException("Unsupported view type: " + type);
            }
        }
    }
}

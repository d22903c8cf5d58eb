/*
 * Holds one lesson section of the lessons list: its lesson index, a color and the path rows shown
 * under it, reported to the list as view type 1. Equality and hashing cover all three fields. The
 * Parcelable side writes lessonIndex, color and then the typed path list, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.galneno.ui.lessons;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Data of a focused lesson item and its paths.
 */
public final class FocusedLessonViewModel implements LessonListItem, Parcelable {
    /**
     * Sentinel with -1 for both numbers and an empty list; LessonPathAssembler falls back to it
     * when no section can be selected.
     */
    public static final FocusedLessonViewModel EMPTY = new FocusedLessonViewModel(-1, -1, Collections.emptyList());
    public final int lessonIndex;
    public final int color;
    public final List<LessonOverviewItemViewModel> paths;

    public FocusedLessonViewModel(int lessonIndex, int color, List<LessonOverviewItemViewModel> paths) {
        this.lessonIndex = lessonIndex;
        this.color = color;
        this.paths = paths;
    }

    @Override
    public List<LessonOverviewItemViewModel> getPaths() {
        return paths;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Exact class comparison; the class is final, so no other type can compare equal.
        if (o == null || FocusedLessonViewModel.class != o.getClass()) return false;
        final FocusedLessonViewModel that = (FocusedLessonViewModel) o;
        return lessonIndex == that.lessonIndex &&
                color == that.color &&
                Objects.equals(paths, that.paths);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lessonIndex, color, paths);
    }

    @Override
    public String toString() {
        return "FocusedLearningLessonViewModel{" +
                "lessonIndex=" + lessonIndex +
                ", color=" + color +
                ", paths=" + paths +
                '}';
    }

    protected FocusedLessonViewModel(Parcel in) {
        this.lessonIndex = in.readInt();
        this.color = in.readInt();
        // Each element is rebuilt through LessonOverviewItemViewModel.CREATOR, so the list
        // elements must be parcelled with writeTypedList as writeToParcel does.
        this.paths = in.createTypedArrayList(LessonOverviewItemViewModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lessonIndex);
        dest.writeInt(this.color);
        dest.writeTypedList(this.paths);
    }

    public static final Creator<FocusedLessonViewModel> CREATOR = new Creator<FocusedLessonViewModel>() {
        @Override
        public FocusedLessonViewModel createFromParcel(Parcel source) {
            return new FocusedLessonViewModel(source);
        }

        @Override
        public FocusedLessonViewModel[] newArray(int size) {
            return new FocusedLessonViewModel[size];
        }
    };
}

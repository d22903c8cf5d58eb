/*
 * Immutable model of the lessons screen: list rows, the expanded lesson, finished and total path
 * counts and a bottom bar color, compared by value. getVisiblePaths flattens every row's paths
 * into one list of path view models without the placeholder instances. The presenter scans that
 * list to find and scroll to the current lesson.
 */
package com.galneno.ui.lessons;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import rosetta.CollectorUtils;
import rosetta.LessonPathViewModel;
import rosetta.Stream;

public final class LessonsOverviewViewModel {

    /**
     * Uses -1 for both counts and the color, and has no rows, so getVisiblePaths on it returns an
     * empty list.
     */
    public static final LessonsOverviewViewModel EMPTY =
        new LessonsOverviewViewModel(Collections.emptyList(), FocusedLessonViewModel.EMPTY, -1, -1, -1);

    public final List<LessonListItem> lessons;
    public final FocusedLessonViewModel expandedLesson;
    public final int numberOfFinishedPaths;
    public final int numberOfPaths;
    public final int bottomBarColor;

    public LessonsOverviewViewModel(
        List<LessonListItem> lessons, FocusedLessonViewModel expandedLesson, int numberOfFinishedPaths,
        int numberOfPaths, int bottomBarColor) {
        this.lessons = lessons;
        this.expandedLesson = expandedLesson;
        this.numberOfFinishedPaths = numberOfFinishedPaths;
        this.numberOfPaths = numberOfPaths;
        this.bottomBarColor = bottomBarColor;
    }

    /**
     * Compares by identity with five shared placeholder instances, so a separately built path with
     * equal content still counts as supported.
     */
    private boolean isSupportedPath(LessonPathViewModel lessonPathViewModel) {
        return lessonPathViewModel != LessonPathViewModel.EMPTY_LESSON_PATH
            && lessonPathViewModel != LessonPathViewModel.EMPTY_PATH_E
            && lessonPathViewModel != LessonPathViewModel.EMPTY_PATH_D
            && lessonPathViewModel != LessonPathViewModel.EMPTY_REVIEW_PATH
            && lessonPathViewModel != LessonPathViewModel.EMPTY_PATH_C;
    }

    /**
     * Keeps row order and each row's path order, so a position in this list matches the index the
     * presenter counts in findFirstUnfinishedIndex.
     */
    public List<LessonPathViewModel> getVisiblePaths() {
        return Stream.of(lessons)
            .flatMap(lessonListItem -> Stream.of(lessonListItem.getPaths()))
            .map(lessonOverviewItemViewModel -> lessonOverviewItemViewModel.lessonPathViewModel)
            .filter(this::isSupportedPath)
            .collect(CollectorUtils.toList());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            LessonsOverviewViewModel that = (LessonsOverviewViewModel)o;
            return numberOfFinishedPaths == that.numberOfFinishedPaths
                && numberOfPaths == that.numberOfPaths
                && bottomBarColor == that.bottomBarColor
                && Objects.equals(lessons, that.lessons)
                && Objects.equals(expandedLesson, that.expandedLesson);
        }
    }

    /**
     * Objects.hash boxes the ints and combines all five fields in argument order, the same fields
     * that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(lessons, expandedLesson, numberOfFinishedPaths, numberOfPaths, bottomBarColor);
    }

    @Override
    public String toString() {
        return "LessonsOverviewViewModel{" +
            "lessonViewModels=" + lessons +
            ", expandedLesson=" + expandedLesson +
            ", numberOfFinishedPaths=" + numberOfFinishedPaths +
            ", numberOfPaths=" + numberOfPaths +
            ", bottomBarColor=" + bottomBarColor +
            '}';
    }
}

/*
 * Decides whether a unit is complete. It loads the unit's path progress list through
 * CourseListLoader. The list size must equal the unit's summed lesson count, and every entry must
 * pass the completion mapping. The static helpers hold the per-item steps: counting exercises,
 * summing counts and the per-lesson completion test.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;

import java.util.List;

import rosetta.Stream;

import rx.Single;

public final class CourseCompletionCheck implements SingleUseCase<Unit, Boolean> {
    private final CourseListLoader courseListLoader;

    public CourseCompletionCheck(CourseListLoader courseListLoader) {
        this.courseListLoader = courseListLoader;
    }

    private boolean allUnitsDone(List<PathProgress> list) {
        return Stream.of(list).map(CourseModelMapper.instance).allMatch(BooleanFilterFunc.INSTANCE);
    }

    private int countLessons(Unit unit) {
        // The identity 0 covers the case where reduce has nothing to combine.
        return (Integer) Stream.of(unit.lessons).map(ProgressMapper.INSTANCE).reduce(0, IntegerPairCombiner.INSTANCE);
    }

    static Boolean isLessonComplete(PathProgress lesson) {
        // A lesson is complete once its attempts reach the maximum. For example, 3 correct + 1
        // wrong + 1 skipped = 5 against a maxCount of 5 gives true.
        return lesson.correctCount + lesson.wrongCount + lesson.skippedCount >= lesson.maxCount;
    }

    static boolean isTrue(Boolean value) {
        return value;
    }

    static Integer countItems(Lesson lesson) {
        return lesson.exercises.size();
    }

    static Integer sum(Integer first, Integer second) {
        return first.intValue() + second.intValue();
    }

    private boolean matchesCompletion(Unit unit, List<PathProgress> list) {
        // && short-circuits, so when the counts differ the progress entries are never mapped.
        return countLessons(unit) == list.size() && allUnitsDone(list);
    }

    @Override
    public Single<Boolean> execute(Unit unit) {
        return this.courseListLoader.execute(unit).map(list -> matchesCompletion(unit, list));
    }
}

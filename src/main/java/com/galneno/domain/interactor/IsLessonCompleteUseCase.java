package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;

import java.util.List;

import rx.Single;

/**
 * Interactor for checking if user has completed the particular lesson according to the checking logic described in
 * {@link IsLessonCompleteUseCase#isUnitComplete(List, int, Unit)}
 */
public final class IsLessonCompleteUseCase implements SingleUseCase<IsLessonCompleteUseCase.Request, Boolean> {

    private final CourseListLoader courseRepository;

    /**
     * Instantiates a new IsLessonCompleteUseCase.
     *
     * @param courseRepository   the course repository
     */
    public IsLessonCompleteUseCase(CourseListLoader courseRepository) {
        this.courseRepository = courseRepository;
    }

    @Override
    public Single<Boolean> execute(Request source) {
        return courseRepository.execute(source.unit)
                .map(list -> checkCompletion(source, list));
    }

    /**
     * A non-PathProgress element in list fails with ClassCastException during the check.
     */
    public Boolean checkCompletion(Request source, List list) {
        return isUnitComplete(list, source.unitIndex, source.unit);
    }

    /**
     * The lesson is complete when every exercise of the matching lesson has a progress entry and each entry has
     * reached its total.
     */
    private boolean isUnitComplete(List<PathProgress> lesson2List, int unitIndex, Unit lesson) {
        List<PathProgress> unitLessons =
                rosetta.Stream.of(lesson2List)
                        .filter(lesson2 -> access$3900(unitIndex, lesson2))
                        .collect(rosetta.CollectorUtils.toList());

        // When no lesson has this index, Lesson.EMPTY is used instead of failing.
        long exerciseCount = ((Lesson) rosetta.Stream.of(lesson.lessons)
                .filter(new IsInCourseFunc(unitIndex))
                .findFirst()
                .orElse(Lesson.EMPTY)).exercises.size();

        // Counts must match exactly. One extra or missing progress entry makes the lesson
        // incomplete. For example, 3 exercises need exactly 3 entries.
        return unitLessons.size() == exerciseCount && allLessonsComplete(unitLessons);
    }

    private boolean allLessonsComplete(List<PathProgress> unitLessons) {
        // Skipped answers count toward the total, and going over the total still counts as
        // complete.
        return rosetta.Stream.of(unitLessons)
                .allMatch(LessonCompletePredicate.INSTANCE);
    }

    static boolean access$3900(int unitIndex, PathProgress lesson2) {
        return lesson2.lessonNumber == unitIndex;
    }

    static boolean isAtIndex(int unitIndex, Lesson unitLesson) {
        return unitLesson.index == unitIndex;
    }

    static boolean isLessonComplete(PathProgress lesson2) {
        return lesson2.correctCount + lesson2.wrongCount + lesson2.skippedCount >= lesson2.maxCount;
    }

    public static final class Request {
        public final Unit unit;
        public final int unitIndex;

        public Request(Unit unit, int unitIndex) {
            this.unit = unit;
            this.unitIndex = unitIndex;
        }
    }
}

/*
 * Turns the course from getLessonZeroCourseUseCase into a CourseLessonZeroDescriptor holding a
 * path id, course id and unit id. The ids come from the first unit, that unit's first lesson, and
 * that lesson's first exercise of type "general". getLessonZeroDescriptor maps the use case's
 * Single through PathFilterFunc, and describeLessonZero is a static route into the private
 * extraction. If any piece is missing, the result is CourseLessonZeroDescriptor.EMPTY.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Unit;

import java.util.Iterator;

import rosetta.CourseLessonZeroDescriptor;
import rosetta.Preconditions5;
import rosetta.Stream;

import rx.Single;

public final class LessonZeroDescriptorLoader {
    private final CourseLevelUseCase getLessonZeroCourseUseCase;

    public LessonZeroDescriptorLoader(CourseLevelUseCase courseLevelUseCase) {
        Preconditions5.checkNotNull(courseLevelUseCase, "getLessonZeroCourseUseCase");
        getLessonZeroCourseUseCase = courseLevelUseCase;
    }

    private CourseLessonZeroDescriptor extractLessonZeroDescriptor(Course course) {
        Object obj;
        // An empty unit list falls back to Unit.DEFAULT and an empty lesson list to Lesson.EMPTY,
        // so the next lookups still have an object to read.
        Unit unit = Stream.of(course.units).findFirst().orElse(Unit.DEFAULT);
        Lesson lesson = Stream.of(unit.lessons).findFirst().orElse(Lesson.EMPTY);
        Iterable exercises = lesson.exercises;
        Preconditions5.checkNotNullExpressionValue(exercises, "lesson.paths");
        Iterator it = exercises.iterator();
        // First path of type "general", or null when there is none.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Preconditions5.areEqual(((Exercise) obj).type, "general")) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Exercise exercise = (Exercise) obj;
        // When nothing matches, Exercise.EMPTY takes the place of null, so the check below can
        // treat every missing part the same way, by identity against a placeholder.
        if (exercise == null) {
            exercise = Exercise.EMPTY;
        }
        CourseLessonZeroDescriptor descriptor;
        // The comparisons are by reference, so only the exact placeholder objects count as
        // missing. Only the first lesson is searched. Example: if its exercises are all of type
        // "review", the result is EMPTY, even when a later lesson has a "general" one.
        if (unit != Unit.DEFAULT && lesson != Lesson.EMPTY && exercise != Exercise.EMPTY && course != Course.EMPTY) {
            String pathId = exercise.id;
            Preconditions5.checkNotNullExpressionValue(pathId, "path.id");
            String courseId = course.id;
            Preconditions5.checkNotNullExpressionValue(courseId, "course.id");
            String unitId = unit.id;
            Preconditions5.checkNotNullExpressionValue(unitId, "unit.id");
            descriptor = new CourseLessonZeroDescriptor(pathId, courseId, unitId);
        } else {
            descriptor = CourseLessonZeroDescriptor.EMPTY;
        }
        return descriptor;
    }

    public static CourseLessonZeroDescriptor describeLessonZero(LessonZeroDescriptorLoader lessonZeroDescriptorLoader, Course course) {
        return lessonZeroDescriptorLoader.extractLessonZeroDescriptor(course);
    }

    public Single<CourseLessonZeroDescriptor> getLessonZeroDescriptor() {
        Single map = getLessonZeroCourseUseCase.execute().map(new PathFilterFunc(this));
        Preconditions5.checkNotNullExpressionValue(map, "getLessonZeroCourseUseCase.execute()\n            .map(this::extractLessonZeroDescriptor)");
        return map;
    }
}

/*
 * Takes the lessons from the course lesson loader and flattens them through CourseItemFunc. It
 * keeps the items that LevelIdMapper accepts for the given level, maps each with EntityIdMapper,
 * and passes on at most the first LIMIT items.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Unit;

import java.util.List;

import rx.Observable;
import rx.Single;

public final class TopCourseItemsInteractor {
    private static final int LIMIT = 4;

    private final CurrentLanguageCourseLessonLoader courseLessonLoader;

    public TopCourseItemsInteractor(CurrentLanguageCourseLessonLoader courseLessonLoader) {
        this.courseLessonLoader = courseLessonLoader;
    }

    static Iterable unitsOf(Course course) {
        return course.units;
    }

    static Boolean hasNumber(Integer number, Unit unit) {
        // Compares the unit number with the unboxed value, so a null number throws
        // NullPointerException.
        return unit.number == number.intValue();
    }

    static List lessonsOf(Unit unit) {
        return unit.lessons;
    }

    public Single<List<Lesson>> loadTopItems(Integer levelId) {
        return courseLessonLoader.loadLessons()
                .flatMapObservable(Observable::from)
                .flatMapIterable(CourseItemFunc.INSTANCE)
                .filter(new LevelIdMapper(levelId))
                .map(EntityIdMapper.INSTANCE)
                .limit(LIMIT)
                .toSingle();
    }

    public Single apply(Object o) {
        return loadTopItems((Integer) o);
    }
}

/*
 * Declares four lookups over a list of course Lesson models: a count built from exercises, path
 * progress and three flags, a lesson index search by two ints and a string, a unit index search by
 * Exercise, and fetching an Exercise by int.
 */
package rosetta;

import java.util.List;

public interface CourseLessonLocator {
    int countCompletedLessons(int i, int i2, int i3, List<com.galneno.course.domain.model.Exercise> list, List<com.galneno.course.domain.model.PathProgress> list2, boolean z, boolean z2, boolean z3, List<com.galneno.course.domain.model.Lesson> list3);

    int findLessonIndex(int i, int i2, String str, List<com.galneno.course.domain.model.Lesson> list);

    int findUnitIndex(com.galneno.course.domain.model.Exercise exercise, List<com.galneno.course.domain.model.Lesson> list);

    com.galneno.course.domain.model.Exercise getUnit(int i, List<com.galneno.course.domain.model.Lesson> list);
}

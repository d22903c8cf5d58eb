/*
 * Adapts CourseRepository6.mapLessonGroup to an rx Func1. The key and lesson fixed at construction
 * go with each emitted value, which must be a LessonGroup or the cast throws.
 */
package rosetta;

import rx.functions.Func1;

public final class BoundContentMapper implements Func1 {
   public final CourseRepository6 repository;

   public final String key;

   public final CourseLesson lesson;

   public BoundContentMapper(CourseRepository6 repository, String key, CourseLesson lesson) {
      this.repository = repository;
      this.key = key;
      this.lesson = lesson;
   }

   @Override
   public final Object call(Object value) {
      return this.repository.mapLessonGroup(this.key, this.lesson, (LessonGroup) value);
   }
}

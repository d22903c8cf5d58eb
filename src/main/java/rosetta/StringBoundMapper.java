/*
 * Adapts CourseRepository6.fetchElementObservable to an rx Func1. The fixed key goes with each
 * emitted value, which must be a LessonElement.
 */
package rosetta;

import rx.functions.Func1;

public final class StringBoundMapper implements Func1 {
   public final CourseRepository6 repository;

   public final String key;

   public StringBoundMapper(CourseRepository6 repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object call(Object value) {
      return this.repository.fetchElementObservable(this.key, (LessonElement) value);
   }
}

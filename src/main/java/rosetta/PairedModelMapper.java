/*
 * Adapts CourseRepository6.saveSessionAndGoal to an rx Func1. The fixed BooleanPair goes with each
 * emitted value, which must be a LessonSettings.
 */
package rosetta;

import rx.functions.Func1;

public final class PairedModelMapper implements Func1 {
   public final CourseRepository6 repository;

   public final BooleanPair pair;

   public PairedModelMapper(CourseRepository6 repository, BooleanPair pair) {
      this.repository = repository;
      this.pair = pair;
   }

   @Override
   public final Object call(Object value) {
      return this.repository.saveSessionAndGoal(this.pair, (LessonSettings) value);
   }
}

/*
 * Predicate that casts each value to LevelTitle and tests it with the captured level through
 * CourseEntryStore.access$3900.
 */
package rosetta;

import com.galneno.course.domain.model.LevelTitle;

public final class CoursePredicate3 implements Predicate {
   public final LevelTitle level;

   public CoursePredicate3(LevelTitle level) {
      this.level = level;
   }

   @Override
   public final boolean test(Object value) {
      return CourseEntryStore.access$3900(this.level, (LevelTitle) value);
   }
}

/*
 * Tests an item by casting it to Lesson and asking CourseTransformer.hasLessonIndex about the
 * stored courseId. A non-Lesson item throws ClassCastException.
 */
package rosetta;

import com.galneno.course.domain.model.Lesson;

public final class LessonIndexPredicate implements Predicate {
   public final int courseId;

   public LessonIndexPredicate(int courseId) {
      this.courseId = courseId;
   }

   @Override
   public final boolean test(Object item) {
      return CourseTransformer.hasLessonIndex(this.courseId, (Lesson) item);
   }
}

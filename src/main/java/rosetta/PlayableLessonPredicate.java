/*
 * Tests an item by casting it to ActivityEvent and asking the stored helper whether it is
 * playable. Other types throw ClassCastException.
 */
package rosetta;

public final class PlayableLessonPredicate implements Predicate {
   public final LessonDisplayHelper helper;

   public PlayableLessonPredicate(LessonDisplayHelper helper) {
      this.helper = helper;
   }

   @Override
   public final boolean test(Object item) {
      return this.helper.isLessonPlayable((ActivityEvent) item);
   }
}

package rosetta;

public final class FilterPredicate5 implements Predicate {
   public final LessonDisplayHelper helper;

   public FilterPredicate5(LessonDisplayHelper helper) {
      this.helper = helper;
   }

   @Override
   public final boolean test(Object item) {
      // Unchecked cast: an item that is not an ActivityEvent throws ClassCastException.
      return this.helper.isLessonPlayable((ActivityEvent) item);
   }
}

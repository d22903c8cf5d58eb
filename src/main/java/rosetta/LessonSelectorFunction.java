/*
 * Stateless singleton mapper that casts each item to PathSegmentInfo and passes it with its index
 * to PathProgressTracker.renumbered.
 */
package rosetta;

public final class LessonSelectorFunction implements IndexedMapper {

   public static final LessonSelectorFunction INSTANCE = new LessonSelectorFunction();

   private LessonSelectorFunction() {}

   @Override
   public final Object map(int index, Object item) {
      return PathProgressTracker.renumbered(index, (PathSegmentInfo)item);
   }
}

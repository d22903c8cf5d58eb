package rosetta;

/**
 * Tests a lesson against the stored int value.
 */
public final class ModelPositionFilter
    implements Predicate {

  public final int position;

  public ModelPositionFilter(final int position) {
    this.position = position;
  }

  @Override
  public final boolean test(final Object segment) {
    // The cast throws ClassCastException for anything other than a PathProgress.
    return CourseTransformer.hasEntryIndex(position, (com.galneno.course.domain.model.PathProgress) segment);
  }
}

/*
 * Adapts CourseDtoMapper.toProgressEntry to ValueMapper4; apply casts its argument, so non-null
 * input of another type throws ClassCastException.
 */
package rosetta;

public final class UserTransformer implements ValueMapper4 {

  public final CourseDtoMapper repository;


  public UserTransformer(CourseDtoMapper repository) {
    this.repository = repository;
  }


  @Override
  public final Object apply(Object pathStepScore) {
    return repository.toProgressEntry((PathStepScore) pathStepScore);
  }
}

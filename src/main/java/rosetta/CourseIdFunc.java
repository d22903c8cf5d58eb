package rosetta;

import rx.functions.Func1;

/**
 * Casts each value to CourseRequest. Any other type throws ClassCastException.
 */
public final class CourseIdFunc implements Func1 {
  public final ProgressRepository2 target;

  public CourseIdFunc(ProgressRepository2 target) {
    this.target = target;
  }

  @Override
  public final Object call(Object value) {
    return ProgressRepository2.mapCourseId(this.target, (CourseRequest) value);
  }
}

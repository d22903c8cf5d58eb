package rosetta;

import rx.functions.Action1;

/**
 * Casts each value to LessonPath. Any other type throws ClassCastException.
 */
public final class ForwardingAction1 implements Action1 {
  public final CourseDataManager target;

  public ForwardingAction1(CourseDataManager target) {
    this.target = target;
  }

  @Override
  public final void call(Object value) {
    CourseDataManager.saveLocalOf(this.target, (LessonPath) value);
  }
}

/*
 * Casts each emitted value to LessonPath and passes it, with the bound CourseDataManager, to
 * saveLocalOf.
 */
package rosetta;

import rx.functions.Action1;

public final class SaveLocalPathAction implements Action1 {
  public final CourseDataManager target;

  public SaveLocalPathAction(CourseDataManager target) {
    this.target = target;
  }

  @Override
  public final void call(Object value) {
    CourseDataManager.saveLocalOf(this.target, (LessonPath) value);
  }
}

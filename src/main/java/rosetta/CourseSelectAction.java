/*
 * Rx action that casts each emitted item to LocalizedText and passes it to the captured
 * presenter's markLessonSeen; any other type throws ClassCastException.
 */
package rosetta;

import com.galneno.course.domain.model.LocalizedText;

import rx.functions.Action1;

public final class CourseSelectAction implements Action1 {
  public final LessonDisplayHelper presenter;

  public CourseSelectAction(LessonDisplayHelper presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call(Object text) {
    this.presenter.markLessonSeen((LocalizedText) text);
  }
}

/*
 * Turns Segment values into CourseRepository5 work. createCompletable wraps an ItemCompleteAction
 * holding this dispatcher and the segment, and Completable.fromAction runs it on every
 * subscription. dispatchInteraction stores a UnitInfo2 immediately.
 */
package rosetta;

import rx.Completable;

public final class CourseActionDispatcher {

  private final CourseRepository5 courseRepository;

  public CourseActionDispatcher(CourseRepository5 courseRepository) {
    this.courseRepository = courseRepository;
  }

  /**
   * Untyped entry for Object-based callers; a non-Segment argument throws ClassCastException.
   */
  public Completable createCompletableUnchecked(Object obj) {
    return createCompletable((com.galneno.course.domain.model.Segment) obj);
  }

  public Completable createCompletable(com.galneno.course.domain.model.Segment segment) {
    return Completable.fromAction(new ItemCompleteAction(this, segment));
  }

  public void dispatchInteraction(com.galneno.course.domain.model.Segment segment) {
    this.courseRepository.putEntry(new UnitInfo2(segment));
  }
}

/*
 * Func1 that binds a CourseSummaryInteractor and a UnitRef, mapping each CacheKey to
 * interactor.toResult(courseRef, key); any other input type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseActivityFunc implements Func1 {
  public final CourseSummaryInteractor courseSummaryInteractor;
  public final com.galneno.course.domain.model.UnitRef courseRef;

  public CourseActivityFunc(CourseSummaryInteractor courseSummaryInteractor,
      com.galneno.course.domain.model.UnitRef courseRef) {
    this.courseSummaryInteractor = courseSummaryInteractor;
    this.courseRef = courseRef;
  }

  @Override
  public final Object call(Object obj) {
    return this.courseSummaryInteractor.toResult(this.courseRef, (CacheKey) obj);
  }
}

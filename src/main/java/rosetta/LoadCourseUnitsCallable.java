/*
 * Defers loading course units: the repository and request are captured now, loadCourseUnits runs
 * when call() is invoked, and any exception it throws propagates.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class LoadCourseUnitsCallable
  implements Callable
{
  public final ContentRepository2 repository;
  public final CourseRequest courseId;

  public LoadCourseUnitsCallable(ContentRepository2 repository, CourseRequest courseId)
  {
    this.repository = repository;
    this.courseId = courseId;
  }

  @Override
  public final Object call()
    throws Exception
  {
    return this.repository.loadCourseUnits(this.courseId);
  }
}

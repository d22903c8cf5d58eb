/*
 * Func1 that binds a CourseDataManager and a string, mapping each CourseLesson to
 * loadLessonForType(str, lesson); other input types throw ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ServiceKeyedFunc implements Func1 {
  public final CourseDataManager courseDataManager;
  public final String str;

  public ServiceKeyedFunc(CourseDataManager courseDataManager, String str) {
    this.courseDataManager = courseDataManager;
    this.str = str;
  }

  @Override
  public final Object call(Object obj) {
    return this.courseDataManager.loadLessonForType(this.str, (CourseLesson) obj);
  }
}

/*
 * Shared stateless Rx function that casts its input to Throwable and passes it to
 * CourseDataManager.access$5100.
 */
package rosetta;

import rx.functions.Func1;

public final class DefaultCourseSettingsMapper implements Func1 {
  public static final DefaultCourseSettingsMapper INSTANCE = new DefaultCourseSettingsMapper();

  private DefaultCourseSettingsMapper() {}

  @Override
  public final Object call(Object value) {
    return CourseDataManager.access$5100((Throwable) value);
  }
}

/*
 * Stateless Func1 singleton that casts each value to Unit and passes it to
 * CourseDataManager.access$6100.
 */
package rosetta;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

public final class DomainModelMapper implements Func1 {
  public static final DomainModelMapper INSTANCE = new DomainModelMapper();

  private DomainModelMapper() {}

  @Override
  public final Object call(Object value) {
    return CourseDataManager.access$6100((Unit) value);
  }
}

/*
 * Singleton Rx function that casts its argument to Throwable and returns
 * CourseRepository6.mapError's result for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ThrowableMapper3 implements Func1 {
  public static final ThrowableMapper3 INSTANCE = new ThrowableMapper3();

  private ThrowableMapper3() {
  }

  @Override
  public final Object call(Object throwable) {
    return CourseRepository6.mapError((Throwable) throwable);
  }
}

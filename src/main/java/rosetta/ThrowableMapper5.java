package rosetta;

import rx.functions.Func1;

public final class ThrowableMapper5 implements Func1 {
  public static final ThrowableMapper5 INSTANCE = new ThrowableMapper5();

  private ThrowableMapper5() {}

  @Override
  public final Object call(Object value) {
    return CourseDataManager.access$5100((Throwable) value);
  }
}

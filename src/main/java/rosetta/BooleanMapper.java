/*
 * Singleton Rx function that casts its argument to Boolean and returns
 * GeneralPathLessonCheckUseCase.negated of it; a non-Boolean input throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class BooleanMapper implements Func1 {
  public static final BooleanMapper INSTANCE = new BooleanMapper();

  private BooleanMapper() {
  }

  @Override
  public final Object call(Object value) {
    return GeneralPathLessonCheckUseCase.negated((Boolean) value);
  }
}

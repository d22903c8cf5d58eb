package rosetta;

import rx.functions.Func1;

public final class ValueMapper2 implements Func1 {
  public static final ValueMapper2 INSTANCE = new ValueMapper2();

  private ValueMapper2() {
  }

  /**
   * Shared stateless instance. Input that is not a ContentIndex throws ClassCastException.
   */
  @Override
  public final Object call(Object contentIndex) {
    return LearningDataRepository.access$5200((ContentIndex) contentIndex);
  }
}

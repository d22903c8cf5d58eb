package rosetta;

import rx.functions.Func1;

/**
 * Casts each value to Integer and forwards it to ContentPagingService (one more).
 */
public final class IntegerMapper2 implements Func1 {
  public static final IntegerMapper2 INSTANCE = new IntegerMapper2();

  private IntegerMapper2() {}

  @Override
  public final Object call(Object value) {
    return ContentPagingService.access$3700((Integer) value);
  }
}

package rosetta;

import rx.functions.Func1;

/**
 * Casts each value to Integer and forwards it to ContentPagingService (one more).
 */
public final class IncrementMapper implements Func1 {
  public static final IncrementMapper INSTANCE = new IncrementMapper();

  private IncrementMapper() {}

  @Override
  public final Object call(Object value) {
    return ContentPagingService.access$3700((Integer) value);
  }
}

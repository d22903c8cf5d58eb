package rosetta;

import com.galneno.core.utils.Pair2;

/**
 * Stateless; casts its input to Pair2 and fails on any other type.
 */
public final class ValueMapper5 implements ValueMapper4 {

  public static final ValueMapper5 INSTANCE = new ValueMapper5();

  private ValueMapper5() {
    // Prevent instantiation
  }

  @Override
  public Object apply(Object value) {
    return FileHelper.mapToValue((Pair2) value);
  }
}

/*
 * Singleton factory whose get boxes IntegerSource.value(), reading it afresh on every call instead
 * of caching it.
 */
package rosetta;

public final class IntegerProvider implements Factory<Integer> {

  private static final IntegerProvider INSTANCE = new IntegerProvider();

  @Override
  public Integer get() {
    return provideValue();
  }

  public static IntegerProvider create() {
    return INSTANCE;
  }

  public static int provideValue() {
    return IntegerSource.value();
  }
}

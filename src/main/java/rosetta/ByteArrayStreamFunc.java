/*
 * Stateless singleton Func1 that wraps each byte array in a ByteArrayInputStream; any other input
 * type throws ClassCastException.
 */
package rosetta;

import java.io.ByteArrayInputStream;

import rx.functions.Func1;

public final class ByteArrayStreamFunc implements Func1 {
  public static final ByteArrayStreamFunc INSTANCE = new ByteArrayStreamFunc();

  private ByteArrayStreamFunc() {}

  @Override
  public final Object call(Object obj) {
    return new ByteArrayInputStream((byte[]) obj);
  }
}

/*
 * Singleton ValueEncoder for Boolean values: encode casts its two arguments to Boolean and
 * ValueEncoderContext and passes them to DataEncoders.access$4400, so other argument types throw
 * ClassCastException.
 */
package rosetta;

import java.io.IOException;

final class BooleanEncoder implements com.google.firebase.encoders.ValueEncoder {
  private static final BooleanEncoder INSTANCE = new BooleanEncoder();

  private BooleanEncoder() {}

  public static com.google.firebase.encoders.ValueEncoder getInstance() {
    return INSTANCE;
  }

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    DataEncoders.access$4400((Boolean) obj, (com.google.firebase.encoders.ValueEncoderContext) obj2);
  }
}

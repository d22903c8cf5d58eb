package rosetta;

import java.io.IOException;

interface Decoder<V> {
  /**
   * Implementations read one value from reader and may throw IOException.
   */
  V decode(sg reader, float scale) throws IOException;
}

package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Turns the JSON value at the reader's current position into a V, applying the given scale.
 */
interface Decoder<V> {
  V decode(JsonReader reader, float scale) throws IOException;
}

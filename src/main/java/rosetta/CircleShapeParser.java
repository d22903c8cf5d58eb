/*
 * Reads one circle shape object from a Lottie JSON stream and builds a CircleShape from it. Each
 * key is matched against a fixed name table, and unknown keys are skipped; any field not present
 * stays null or false.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.PointF;

import java.io.IOException;

class CircleShapeParser {
  private static JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "p" , "s",
      "hd", "d");

  static CircleShape parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition, int shapeAnimation)
      throws IOException {
    // The caller's shapeAnimation seeds the direction, and a "d" key in the object overrides it.
    // Only the value 3 means reversed in either case.
    boolean reversed = shapeAnimation == 3;
    String name = null;
    KeyframeSource<PointF, PointF> position = null;
    ScaledValueAnimation size = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = PathValueParser.parsePosition(reader, composition);
          break;
        case 2:
          size = ShapeParsers.parseTextFrames(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          reversed = reader.nextInt() == 3;
          break;
        // Unrecognized keys need both name and value skipped so the reader stays positioned on the
        // next key.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    return new CircleShape(name, position, size, reversed, hidden);
  }
}

/*
 * Reads one Lottie rectangle shape from a JSON object, dispatching on each key to the matching
 * value parser and building a RectangleShape from whatever was found. Keys absent from the object
 * leave their field null, or hidden false.
 */
package rosetta;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class RectangleParser {

  /**
   * The order of these keys fixes the case numbers below: nm is 0, p 1, s 2, r 3 and hd 4.
   */
  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

  static RectangleShape parseRectangle(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    String name = null;
    KeyframeSource<PointF, PointF> position = null;
    ScaledValueAnimation size = null;
    FloatAnimation cornerRadius = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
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
          cornerRadius = ShapeParsers.parseFloatShape(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        // Keys not listed in NAMES land here and their value is skipped.
        default:
          reader.skipValue();
      }
    }
    return new RectangleShape(name, position, size, cornerRadius, hidden);
  }
}

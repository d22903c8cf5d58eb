/*
 * Reads one fill object from a Lottie JSON stream into a ShapeFill. It takes name, the "c" and "o"
 * values, the enabled flag, the fill rule and the hidden flag from their keys and skips any other
 * key.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.Path;

import java.io.IOException;

class FillParser {
  private static final JsonReader.Options FIELD_NAMES =
      JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

  static ShapeFill parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    IntegerKeyframeProvider color = null;
    IntegerAnimationBuilder opacity = null;
    String name = null;
    // fillType starts at 1, so a missing "r" key gives WINDING; any other number, such as 2, maps
    // to EVEN_ODD.
    int fillType = 1;
    // fillEnabled and hidden stay false when their keys are absent.
    boolean fillEnabled = false;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = ShapeParsers.parseAnchor(reader, composition);
          break;
        case 2:
          opacity = ShapeParsers.parseColor(reader, composition);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillType = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          // Both the name and the value of an unknown key must be skipped to keep the reader
          // aligned.
          reader.skipName();
          reader.skipValue();
      }
    }
    return new ShapeFill(
        name, fillEnabled,
        fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD, color, opacity, hidden);
  }
}

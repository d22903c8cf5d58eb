package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class GlyphParser {
   private static final JsonReader.Options glyphKeys = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
   private static final JsonReader.Options shapesKeys = JsonReader.Options.of("shapes");

   static LessonKey parseGlyph(JsonReader jsonReader, com.airbnb.lottie.LottieComposition composition) throws IOException {
      char character = '\u0000';
      List<ShapeGroup> list = new ArrayList<>();
      String style = null;
      jsonReader.beginObject();
      String fontFamily = null;
      double size = 0.0d;
      double width = 0.0d;
      while (jsonReader.hasNext()) {
         switch (jsonReader.selectName(glyphKeys)) {
            case 0:
               character = jsonReader.nextString().charAt(0);
               break;
            case 1:
               size = jsonReader.nextDouble();
               break;
            case 2:
               width = jsonReader.nextDouble();
               break;
            case 3:
               style = jsonReader.nextString();
               break;
            case 4:
               fontFamily = jsonReader.nextString();
               break;
            case 5:
               jsonReader.beginObject();
               while (jsonReader.hasNext()) {
                  if (jsonReader.selectName(shapesKeys) != 0) {
                     jsonReader.skipName();
                     jsonReader.skipValue();
                  } else {
                     jsonReader.beginArray();
                     while (jsonReader.hasNext()) {
                        list.add((ShapeGroup) ShapeParser.parseShape(jsonReader, composition));
                     }
                     jsonReader.endArray();
                  }
               }
               jsonReader.endObject();
               break;
            default:
               jsonReader.skipName();
               jsonReader.skipValue();
               break;
         }
      }
      jsonReader.endObject();
      return new LessonKey(list, character, size, width, style, fontFamily);
   }
}

/*
 * Static helper for Lottie parsing; the caller's reader must sit at the outer array.
 */
package rosetta;

import android.graphics.PointF;

import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an array of [x, y] points, each scaled.
 */
final class JsonPoints {
    private JsonPoints() {
    }

    static List<PointF> readPoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Loops while an inner array follows, so [] yields an empty list and [[1,2],[3,4]] yields
        // two points.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            points.add(PointFParser.INSTANCE.parse(reader, scale));
        }
        reader.endArray();
        return points;
    }
}

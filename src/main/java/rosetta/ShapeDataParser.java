/*
 * Parses a Lottie shape JSON object into ShapeData. It reads the closed flag c and the point lists
 * v, i and o, each scaled by JsonPoints.readPoints, then turns each consecutive vertex pair into a
 * cubic curve segment. Tangents are stored relative to their vertex: a segment's first control
 * point is the previous vertex plus its out tangent, and its second is the current vertex plus its
 * in tangent. A closed shape gets one extra segment from the last vertex back to the first.
 */
package rosetta;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements Decoder<com.airbnb.lottie.model.content.ShapeData> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The order of these names fixes the selectName indexes 0 to 3 used by the switch below.
     */
    private static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("c", "v", "i", "o");

    private ShapeDataParser() {
    }

    @Override
    public com.airbnb.lottie.model.content.ShapeData decode(JsonReader reader, float scale) throws IOException {
        // The shape object may be wrapped in an array
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            // An optional surrounding array is entered here, and a closing bracket is consumed
            // after the object only when it comes next.
            reader.beginArray();
        }
        reader.beginObject();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            switch (reader.selectName(JSON_NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    vertices = JsonPoints.readPoints(reader, scale);
                    break;
                case 2:
                    inTangents = JsonPoints.readPoints(reader, scale);
                    break;
                case 3:
                    outTangents = JsonPoints.readPoints(reader, scale);
                    break;
                // Unrecognized keys are skipped along with their values, so extra fields do not
                // stop parsing.
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        // All three point lists are required; closed alone may be missing and then defaults to
        // false.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // An empty vertex list yields an open shape at the origin with no curves, even when closed
        // was true.
        if (vertices.isEmpty()) {
            return new com.airbnb.lottie.model.content.ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = vertices.size();
        PointF initialPoint = vertices.get(0);
        List<com.airbnb.lottie.model.CubicCurveData> curves = new ArrayList<>(size);
        // With n vertices the loop adds n - 1 segments. For example, vertex 0 at (0,0) with out
        // tangent (10,0) and vertex 1 at (20,0) with in tangent (-5,0) give controls (10,0) and
        // (15,0), ending at (20,0).
        for (int i = 1; i < size; i++) {
            PointF vertex = vertices.get(i);
            int previous = i - 1;
            PointF previousVertex = vertices.get(previous);
            // Both tangent lists must hold at least as many points as the vertex list, or get
            // throws IndexOutOfBoundsException.
            PointF previousOutTangent = outTangents.get(previous);
            PointF inTangent = inTangents.get(i);
            PointF control1 = com.airbnb.lottie.utils.MiscUtils.addPoints(previousVertex, previousOutTangent);
            PointF control2 = com.airbnb.lottie.utils.MiscUtils.addPoints(vertex, inTangent);
            curves.add(new com.airbnb.lottie.model.CubicCurveData(control1, control2, vertex));
        }
        // Three vertices make two segments, or three when closed.
        if (closed) {
            // Connect the last vertex back to the first one
            PointF vertex = vertices.get(0);
            int last = size - 1;
            PointF previousVertex = vertices.get(last);
            PointF previousOutTangent = outTangents.get(last);
            PointF inTangent = inTangents.get(0);
            PointF control1 = com.airbnb.lottie.utils.MiscUtils.addPoints(previousVertex, previousOutTangent);
            PointF control2 = com.airbnb.lottie.utils.MiscUtils.addPoints(vertex, inTangent);
            curves.add(new com.airbnb.lottie.model.CubicCurveData(control1, control2, vertex));
        }
        return new com.airbnb.lottie.model.content.ShapeData(initialPoint, closed, curves);
    }
}

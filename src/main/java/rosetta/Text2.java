package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The DefineText2 class encapsulates information about text.
 */
public final class Text2 implements Marker4 {

    // binary data fields
    private transient int length;

    private int identifier;
    private com.flagstone.transform.datatype.Bounds bounds;
    private CoordTransform transform;
    private transient int offsetX;
    private transient int offsetY;

    private List<TextSpan> objects;

    /**
     * Constructs a DefineText2 object using data encoded in Flash binary format.
     *
     * @param decoder the decoder containing the encoded object.
     * @param context the context used to decode the object.
     * @throws IOException if there is an error decoding the data.
     */
    public Text2(final SWFDecoder decoder, final Context context) throws IOException {

        // Six-bit length; 63 means the real length follows in the next field.
        length = decoder.readUnsignedShort() & 63;

        if (length == 63) {
            length = decoder.readInt();
        }

        decoder.mark();

        identifier = decoder.readUnsignedShort();

        bounds = new com.flagstone.transform.datatype.Bounds(decoder);

        decoder.fill();
        decoder.mark();

        int matrixCount = 0;

        for (int count = 0; count < 4 + 12; count++) {
            matrixCount += decoder.readByte();
        }
        // A non-zero sum of the sixteen bytes needs an extra decoder step
        if (matrixCount != 0) {
            decoder.reset();
        }
        decoder.unmark();

        transform = new CoordTransform(decoder);

        offsetX = decoder.readByte();
        offsetY = decoder.readByte();

        // Context entries 3, 14 and 13 are set before the spans, so every TextSpan decodes with
        // this text's offsets.
        context.put(3, 1);
        context.put(14, offsetX);
        context.put(13, offsetY);

        objects = new ArrayList<>();

        while (decoder.scanByte() != 0) {
            objects.add(new TextSpan(decoder, context));
        }
        decoder.readByte();

        // These resets mirror the setup above and must stay after the loop. If they ran earlier,
        // the spans would lose the offsets. If they were dropped, later decoding would inherit
        // them.
        context.remove(3);
        context.put(14, 0);
        context.put(13, 0);

        decoder.check(length);
        decoder.unmark();
    }

    @Override public String toString() {
        return String.format("DefineText2: { identifier=%d; bounds=%s; transform=%s; objects=%s}",
                             identifier, bounds, transform, objects);
    }
}

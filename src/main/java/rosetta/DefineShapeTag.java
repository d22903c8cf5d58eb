/*
 * Decodes a shape definition tag from an SWF stream using the Flagstone Transform coder, all in
 * the constructor. It reads the header value into version, then the identifier and bounds, then
 * the fill and line style tables, then the shape records. It finishes by passing version to
 * input.check. The decoded parts are stored only for toString.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DefineShapeTag implements Marker4 {

    private int identifier;
    private transient int version;
    private com.flagstone.transform.datatype.Bounds bounds;
    private List<Object> lineStyles;
    private com.flagstone.transform.shape.Shape shape;
    private List<com.flagstone.transform.fillstyle.FillStyle> fillStyles;

    public DefineShapeTag(final com.flagstone.transform.coder.SWFDecoder input, final com.flagstone.transform.coder.Context context)
            throws IOException {
        // Keeps only the low six bits of the header short as version.
        version = input.readUnsignedShort() & 0x3f;
        // a short value of 0x3f means the full value follows as an int
        if (version == 0x3f) {
            version = input.readInt();
        }
        // The stream is marked here, after the header, and unmarked only at the end, after check.
        input.mark();

        identifier = input.readUnsignedShort();
        bounds = new com.flagstone.transform.datatype.Bounds(input);

        fillStyles = new ArrayList<com.flagstone.transform.fillstyle.FillStyle>();
        lineStyles = new ArrayList<Object>();

        // The entry under key 2 exists only while the styles and the shape are decoded, and is
        // removed before the final check.
        context.put(2, 2);

        final int fillCount = input.readByte();
        // The registry's fill style factory is given the fillStyles list and called once per
        // counted style. Line styles, by contrast, are constructed directly and added.
        final com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> fillStyleCoder = context.getRegistry().getFillStyleDecoder();
        for (int i = 0; i < fillCount; i++) {
            fillStyleCoder.getObject(fillStyles, input, context);
        }

        final int lineCount = input.readByte();
        for (int i = 0; i < lineCount; i++) {
            lineStyles.add(new LineStyle(input, context));
        }

        // With no registered shape decoder, the remaining bytes are kept raw as ShapeData. For
        // example, version 100 with 40 bytes read wraps 60 bytes.
        if (context.getRegistry().getShapeDecoder() == null) {
            shape = new com.flagstone.transform.shape.Shape();
            shape.add(new com.flagstone.transform.shape.ShapeData(version - input.bytesRead(), input));
        } else {
            shape = new com.flagstone.transform.shape.Shape(input, context);
        }

        context.remove(2);
        input.check(version);
        input.unmark();
    }

    @Override
    public String toString() {
        return String.format(
                "DefineShape: { identifier=%d; bounds=%s; fillStyles=%s; lineStyles=%s; shape=%s}",
                identifier, bounds, fillStyles, lineStyles, shape);
    }
}

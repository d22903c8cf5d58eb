/*
 * Decodes a shape-definition tag from an SWF stream into an identifier, two bounds, a winding
 * flag, fill and line styles, and shape records. The constructor reads the fields in stream order
 * and sets context keys while the styles and shape are decoded. It removes those keys afterwards,
 * then passes the tag length to input.check before releasing the mark.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DefineShape4 implements Marker4 {
    private int identifier;
    private com.flagstone.transform.datatype.Bounds shapeBounds;
    private com.flagstone.transform.datatype.Bounds edgeBounds;
    private transient int winding;
    private List<com.flagstone.transform.fillstyle.FillStyle> fillStyles;
    private List<Object> lineStyles;
    private com.flagstone.transform.shape.Shape shape;
    private transient int tagLength;

    public DefineShape4(final com.flagstone.transform.coder.SWFDecoder input, final com.flagstone.transform.coder.Context output)
            throws IOException {
        // The low six bits of the header hold the length, and when all six are set (63) the length
        // is read from the following int instead. For example, a header of 773 gives 773 & 63 = 5.
        this.tagLength = input.readUnsignedShort() & 63;
        if (tagLength == 63) {
            tagLength = input.readInt();
        }
        // Marks the start of the body; the mark is released by unmark at the end of the
        // constructor.
        input.mark();
        this.identifier = input.readUnsignedShort();
        // Context keys 3, 2 and 8 are set only while the styles and shape are decoded and are
        // removed before the constructor returns.
        output.put(3, 1);
        output.put(2, 83);
        this.shapeBounds = new com.flagstone.transform.datatype.Bounds(input);
        this.edgeBounds = new com.flagstone.transform.datatype.Bounds(input);
        // Keeps only bit 2 (value 4) of the flags byte, and isWinding reports whether that bit was
        // set.
        this.winding = input.readByte() & 4;
        int fillsCount = input.readByte();
        // When the count read is 255, the count is taken from the next unsigned short instead; the
        // line style count below works the same way.
        if (fillsCount == 255) {
            fillsCount = input.readUnsignedShort();
        }
        this.fillStyles = new ArrayList<com.flagstone.transform.fillstyle.FillStyle>();
        this.lineStyles = new ArrayList<Object>();
        final com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> fillCoder = output.getRegistry().getFillStyleDecoder();
        for (int i = 0; i < fillsCount; ++i) {
            fillCoder.getObject(this.fillStyles, input, output);
        }
        int linesCount = input.readByte();
        if (linesCount == 255) {
            linesCount = input.readUnsignedShort();
        }
        for (int j = 0; j < linesCount; ++j) {
            this.lineStyles.add(new LineStyle2(input, output));
        }
        output.put(8, 1);
        // With no shape decoder registered, the rest of the body (tagLength minus bytesRead) is
        // stored as a single ShapeData record instead of being parsed into shape records.
        if (output.getRegistry().getShapeDecoder() == null) {
            this.shape = new com.flagstone.transform.shape.Shape();
            this.shape.add(new com.flagstone.transform.shape.ShapeData(tagLength - input.bytesRead(), input));
        } else {
            this.shape = new com.flagstone.transform.shape.Shape(input, output);
        }
        output.remove(3);
        output.remove(8);
        output.remove(2);
        input.check(this.tagLength);
        input.unmark();
    }

    public boolean isWinding() {
        return this.winding != 0;
    }

    @Override
    public String toString() {
        return String.format(
                "DefineShape4: { identifier=%d; shapeBounds=%s; edgeBounds=%s; fillStyles=%s; lineStyles=%s; winding=%b; shape=%s}",
                this.identifier, this.shapeBounds, this.edgeBounds, this.fillStyles, this.lineStyles,
                this.isWinding(), (Object) this.shape);
    }
}

/*
 * Decodes a morph shape record from an SWF stream: four bounds, morph fill and line styles, then a
 * start shape and an end shape. Keys 3, 8 and 2 are placed in the shared Context for the whole
 * body and removed before the length check. Three nested marks are taken on the coder, and both
 * shape branches release all of them, two inside the branch and one at the end.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DefineMorphShape2 implements Marker4 {
    private List<com.flagstone.transform.fillstyle.FillStyle> fillStyles;
    private int identifier;
    private com.flagstone.transform.datatype.Bounds startEdgeBounds;
    private List<Object> lineStyles;
    private transient int length;
    private com.flagstone.transform.datatype.Bounds startShapeBounds;
    private com.flagstone.transform.datatype.Bounds endShapeBounds;
    private com.flagstone.transform.datatype.Bounds endEdgeBounds;
    private com.flagstone.transform.shape.Shape startShape;
    private com.flagstone.transform.shape.Shape endShape;

    public DefineMorphShape2(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
        // Same header rule as the font record: the low six bits give the length, and 63 means a
        // 32-bit length follows.
        this.length = coder.readUnsignedShort() & 63;
        if (this.length == 63) {
            this.length = coder.readInt();
        }
        coder.mark();
        coder.mark();
        this.identifier = coder.readUnsignedShort();
        context.put(3, 1);
        context.put(8, 1);
        context.put(2, 84);
        this.startShapeBounds = new com.flagstone.transform.datatype.Bounds(coder);
        this.endShapeBounds = new com.flagstone.transform.datatype.Bounds(coder);
        this.startEdgeBounds = new com.flagstone.transform.datatype.Bounds(coder);
        this.endEdgeBounds = new com.flagstone.transform.datatype.Bounds(coder);
        this.fillStyles = new ArrayList<>();
        this.lineStyles = new ArrayList<>();
        // One byte between the bounds and the offset is read and discarded.
        coder.readByte();
        // The offset gives the start shape's extent. It is turned into a byte count below by
        // subtracting coder.bytesRead() while the mark set right after it is the innermost one.
        int offset = coder.readInt();
        coder.mark();
        int numFills = coder.readByte();
        // With key 8 set above, a count byte of 255 means the real count follows as an unsigned
        // short, so bytes 255 then 300 yield 300 fill styles. The same rule applies to line
        // styles.
        if (context.contains(8) && numFills == 255) {
            numFills = coder.readUnsignedShort();
        }
        com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> fillCoder = context.getRegistry().getMorphFillStyleDecoder();
        for (int index = 0; index < numFills; index++) {
            // The registry's morph fill decoder is handed fillStyles and the coder on each pass,
            // so it is the one that reads and stores every style.
            fillCoder.getObject(this.fillStyles, coder, context);
        }
        int numLines = coder.readByte();
        if (context.contains(8) && numLines == 255) {
            numLines = coder.readUnsignedShort();
        }
        for (int index2 = 0; index2 < numLines; index2++) {
            this.lineStyles.add(new MorphLineStyle2(coder, context));
        }
        // Without a shape decoder in the registry, both shapes are kept as raw bytes. The start
        // shape takes the offset minus the bytes read, and the end shape takes the rest of the
        // declared length, each size computed before its matching unmark.
        if (context.getRegistry().getShapeDecoder() == null) {
            int numBytes = offset - coder.bytesRead();
            coder.unmark();
            this.startShape = new com.flagstone.transform.shape.Shape();
            this.startShape.add(new com.flagstone.transform.shape.ShapeData(numBytes, coder));
            int numBytes2 = this.length - coder.bytesRead();
            coder.unmark();
            this.endShape = new com.flagstone.transform.shape.Shape();
            this.endShape.add(new com.flagstone.transform.shape.ShapeData(numBytes2, coder));
        } else {
            // Otherwise both shapes are parsed with the context in order, start first, as they lie
            // back to back in the stream.
            this.startShape = new com.flagstone.transform.shape.Shape(coder, context);
            this.endShape = new com.flagstone.transform.shape.Shape(coder, context);
            coder.unmark();
            coder.unmark();
        }
        context.remove(3);
        context.remove(8);
        context.remove(2);
        coder.check(this.length);
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("DefineMorphShape2: { identifier=%d; startShapeBounds=%s; endShapeBounds=%s; startEdgeBounds=%s; endEdgeBounds=%s; fillStyles=%s; lineStyles=%s; startShape=%s; endShape=%s}", Integer.valueOf(this.identifier), this.startShapeBounds, this.endShapeBounds, this.startEdgeBounds, this.endEdgeBounds, this.fillStyles, this.lineStyles, this.startShape, this.endShape);
    }
}

package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The DefineMorphShape tag: the start and end shapes, with their bounds, fill styles and line styles,
 * used in a morphing shape.
 */
public final class DefineMorphShape implements Marker4 {

    /** Length of tag. */
    private transient int tagLength;
    /** Uniquely identifies this appearance within the SWF file. */
    private int identifier;
    /** Bounds of shape at the start of the morphing. */
    private com.flagstone.transform.datatype.Bounds startBounds;
    /** Bounds of shape at the end of the morphing. */
    private com.flagstone.transform.datatype.Bounds endBounds;
    /** Fill styles used during the morphing. */
    private List<com.flagstone.transform.fillstyle.FillStyle> fillStyles;
    /** Line styles used during the morphing. */
    private List<Object> lineStyles;
    /** Outline of shape at the start of the morphing. */
    private com.flagstone.transform.shape.Shape startShape;
    /** Outline of shape at the end of the morphing. */
    private com.flagstone.transform.shape.Shape endShape;

    /**
     * Creates and initialises a DefineMorphShape object using a decoder.
     *
     * @param decoder the decoder used to read the data.
     * @param context the decoder context.
     * @throws IOException   if there is an error decoding the data.
     */
    public DefineMorphShape(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context)
            throws IOException {
        // As in the other tags, a length field of 0x3F means the full length follows.
        tagLength = decoder.readUnsignedShort() & 0x003F;
        if (tagLength == 0x003F) {
            tagLength = decoder.readInt();
        }

        decoder.mark();
        decoder.mark();

        // The settings for 3 and 2 are paired with context.e calls after both shapes are read; 8
        // is removed there as well.
        context.put(3, 1);
        context.put(8, 1);
        context.put(2, 46);

        identifier = decoder.readUnsignedShort();
        startBounds = new com.flagstone.transform.datatype.Bounds(decoder);
        endBounds = new com.flagstone.transform.datatype.Bounds(decoder);

        fillStyles = new ArrayList<>();
        lineStyles = new ArrayList<>();

        // This offset is compared with the decoder's position, so it marks where the start shape
        // ends.
        int offset = decoder.readInt();

        decoder.mark();

        // A count of 0xFF acts as an escape only when context flag 8 is set; the real count then
        // follows. The same rule applies to the line-style count.
        int count = decoder.readByte();

        if (context.contains(8) && (count == 0xFF)) {
            count = decoder.readUnsignedShort();
        }

        com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> coder = context.getRegistry().getMorphFillStyleDecoder();

        for (int i = 0; i < count; i++) {
            coder.getObject(fillStyles, decoder, context);
        }

        count = decoder.readByte();

        if (context.contains(8) && (count == 0xFF)) {
            count = decoder.readUnsignedShort();
        }

        for (int i = 0; i < count; i++) {
            lineStyles.add(new MorphSolidLine(decoder, context));
        }

        // end is the trailing amount expected after the shapes in each branch. When tagLength
        // minus the position equals end, decoder.x(end) is used instead of decoder.c(tagLength).
        int end = 0;

        // Without a shape decoder in the context, the shapes are kept as ShapeData sized from the
        // offsets. For example, an offset of 120 at position 80 gives a start shape of size 40,
        // and an offset of 0 gives both shapes size 0.
        if (context.getRegistry().getShapeDecoder() == null) {
            end = 37;

            int size = offset == 0 ? 0 : (offset - decoder.bytesRead());

            decoder.unmark();

            startShape = new com.flagstone.transform.shape.Shape();
            startShape.add(new com.flagstone.transform.shape.ShapeData(size, decoder));

            // The end shape takes whatever lies between the current position and tagLength.
            size = offset == 0 ? 0 : (tagLength - decoder.bytesRead());

            decoder.unmark();

            endShape = new com.flagstone.transform.shape.Shape();
            endShape.add(new com.flagstone.transform.shape.ShapeData(size, decoder));
        } else {
            end = 33;

            startShape = new com.flagstone.transform.shape.Shape(decoder, context);
            endShape = new com.flagstone.transform.shape.Shape(decoder, context);

            decoder.unmark();
            decoder.unmark();
        }

        context.remove(3);
        context.remove(8);
        context.remove(2);

        if ((tagLength - decoder.bytesRead()) == end) {
            decoder.skip(end);
        } else {
            decoder.check(tagLength);
        }

        decoder.unmark();
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return String.format(
            "DefineMorphShape: { identifier=%d; startBounds=%s; endBounds=%s; "
                + "fillStyles=%s; lineStyles=%s; startShape=%s; endShape=%s}",
            identifier, startBounds, endBounds, fillStyles, lineStyles, startShape, endShape);
    }
}

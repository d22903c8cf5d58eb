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
        tagLength = decoder.q() & 0x003F;
        if (tagLength == 0x003F) {
            tagLength = decoder.m();
        }

        decoder.h();
        decoder.h();

        // The settings for 3 and 2 are paired with context.e calls after both shapes are read; 8
        // is set again there.
        context.d(3, 1);
        context.d(8, 1);
        context.d(2, 46);

        identifier = decoder.q();
        startBounds = new com.flagstone.transform.datatype.Bounds(decoder);
        endBounds = new com.flagstone.transform.datatype.Bounds(decoder);

        fillStyles = new ArrayList<>();
        lineStyles = new ArrayList<>();

        // This offset is compared with the decoder's position, so it marks where the start shape
        // ends.
        int offset = decoder.m();

        decoder.h();

        // A count of 0xFF acts as an escape only when context flag 8 is set; the real count then
        // follows. The same rule applies to the line-style count.
        int count = decoder.j();

        if (context.a(8) && (count == 0xFF)) {
            count = decoder.q();
        }

        com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> coder = context.c().e();

        for (int i = 0; i < count; i++) {
            coder.a(fillStyles, decoder, context);
        }

        count = decoder.j();

        if (context.a(8) && (count == 0xFF)) {
            count = decoder.q();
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
        if (context.c().g() == null) {
            end = 37;

            int size = offset == 0 ? 0 : (offset - decoder.b());

            decoder.y();

            startShape = new com.flagstone.transform.shape.Shape();
            startShape.a(new ShapeData(size, decoder));

            // The end shape takes whatever lies between the current position and tagLength.
            size = offset == 0 ? 0 : (tagLength - decoder.b());

            decoder.y();

            endShape = new com.flagstone.transform.shape.Shape();
            endShape.a(new ShapeData(size, decoder));
        } else {
            end = 33;

            startShape = new com.flagstone.transform.shape.Shape(decoder, context);
            endShape = new com.flagstone.transform.shape.Shape(decoder, context);

            decoder.y();
            decoder.y();
        }

        context.e(3);
        context.d(8, 1);
        context.e(2);

        if ((tagLength - decoder.b()) == end) {
            decoder.x(end);
        } else {
            decoder.c(tagLength);
        }

        decoder.y();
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

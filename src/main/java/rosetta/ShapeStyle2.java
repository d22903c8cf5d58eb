package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Style change inside a shape: an optional move, selected fill and line style indices and
 * new fill and line style lists.
 */
@SuppressWarnings("unused")
public final class ShapeStyle2 implements Marker {

    /**
     * Context key holding the number of bits in each fill style index within the shape data.
     */
    private static final Integer FILL_BITS = 11;
    /**
     * Context key holding the number of bits in each line style index within the shape data.
     */
    private static final Integer LINE_BITS = 12;
    private transient boolean hasStyles;
    private transient boolean hasLine;
    private transient boolean hasAlt;
    private transient boolean hasFill;
    private transient boolean hasMove;
    /**
     * The x offset to the starting coordinates of the shape.
     */
    private Integer moveX;
    /**
     * The y offset to the starting coordinates of the shape.
     */
    private Integer moveY;
    /**
     * Fill styles of the shape.
     */
    private List<com.flagstone.transform.fillstyle.FillStyle> fillStyles;
    /**
     * Line styles of the shape.
     */
    private List<LineStyle2> lineStyles;

    /**
     * The index in the fill style array.
     */
    private Integer fill;

    /**
     * The index in the fill style array of the alternate fill.
     */
    private Integer alt;

    /**
     * The index in the line style array.
     */
    private Integer line;

    /**
     * Creates and initialises a {@code ShapeStyle} object.
     */
    public ShapeStyle2(final int type,
                       final com.flagstone.transform.coder.SWFDecoder coder,
                       final com.flagstone.transform.coder.Context context) throws IOException {

        // Index widths are taken from the context before this record can change them. The indices
        // read here use widths set by an earlier record.
        int fillBits = context.get(FILL_BITS);
        int lineBits = context.get(LINE_BITS);

        // Each flag bit selects an optional part. The parts are read in a fixed order: move, fill,
        // alt, line, then styles.
        this.hasStyles = (type & 0x10) != 0;
        this.hasLine = (type & 0x08) != 0;
        this.hasAlt = (type & 0x04) != 0;
        this.hasFill = (type & 0x02) != 0;
        this.hasMove = (type & 0x01) != 0;

        if (this.hasMove) {
            // The shared width is a five-bit value, so each coordinate uses 0 to 31 bits.
            int moveBits = coder.readBits(5, false);
            this.moveX = coder.readBits(moveBits, true);
            this.moveY = coder.readBits(moveBits, true);
        }

        // Both lists stay empty unless the styles flag is set.
        this.fillStyles = new ArrayList<>();
        this.lineStyles = new ArrayList<>();

        if (this.hasFill) {
            this.fill = coder.readBits(fillBits, false);
        }

        if (this.hasAlt) {
            this.alt = coder.readBits(fillBits, false);
        }

        if (this.hasLine) {
            this.line = coder.readBits(lineBits, false);
        }

        if (this.hasStyles) {
            // align the coder so that the next element starts on a byte
            // boundary
            coder.alignToByte();

            int count = coder.readByte();

            // A count of 0xFF is replaced by coder.q() only when context.a(8) holds; otherwise
            // 0xFF is the count itself.
            if ((context.contains(8)) && (count == 0xFF)) {
                count = coder.readUnsignedShort();
            }

            com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> styles = context.getRegistry().getFillStyleDecoder();
            for (int i = 0; i < count; i++) {
                styles.getObject(this.fillStyles, coder, context);
            }

            count = coder.readByte();

            if ((context.contains(8)) && (count == 0xFF)) {
                count = coder.readUnsignedShort();
            }

            for (int i = 0; i < count; i++) {
                this.lineStyles.add(new LineStyle2(coder, context));
            }

            // read the number of bits used to encode the the line and fill
            // style indices that follow
            count = coder.readByte();

            // The high nibble sets the fill index width and the low nibble the line width. 0x35
            // gives 3 and 5 bits for later records.
            context.put(FILL_BITS, (count & 0xf0) >> 4);
            context.put(LINE_BITS, (count & 0x0f));
        }
    }

    @Override
    public String toString() {
        return String.format("ShapeStyle2: { " +
                        "move=(%d, %d); fill=%d; alt=%d; line=%d; fillStyles=%s; " +
                        "lineStyles=%s}",
                this.moveX, this.moveY, this.fill, this.alt, this.line, this.fillStyles,
                this.lineStyles);
    }
}

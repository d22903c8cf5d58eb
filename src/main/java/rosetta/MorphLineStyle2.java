/*
 * Decodes a morphing line style from an SWF stream. The stream gives start and end widths, then
 * two flag bytes for cap, join, scaling, pixel alignment and line closing. An optional miter limit
 * follows, then either one fill style or a start and end colour. All work happens in the
 * constructor, and the fields are only read back by toString. The reads follow the stream layout,
 * so reordering any of them shifts every later field.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MorphLineStyle2 {
    private int startWidth;
    private int endWidth;
    private Color2 startColor;
    private Color2 endColor;
    private com.flagstone.transform.fillstyle.FillStyle fillStyle;
    private int startCap;
    private int endCap;
    private int joinStyle;
    private boolean scaledHorizontally;
    private boolean scaledVertically;
    private boolean pixelAligned;
    private boolean lineClosed;
    private int miterLimit;
    /**
     * True only for join style 2; it controls whether miterLimit is read, which otherwise stays 0.
     */
    private transient boolean hasScale;
    /**
     * Chooses between one fill style and the two colours; only the chosen group is set, and the
     * other stays null.
     */
    private transient boolean useFillStyle;

    public MorphLineStyle2(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context)
            throws IOException {
        startWidth = coder.readUnsignedShort();
        endWidth = coder.readUnsignedShort();

        // Flags
        int flags = coder.readByte();

        // 0x40 is tested first, so a byte with both cap bits set gives startCap 1; for example
        // flags 0x48 gives startCap 1 and useFillStyle true.
        if ((flags & 0x40) > 0) {
            startCap = 1;
        } else if ((flags & 0x80) > 0) {
            startCap = 2;
        } else {
            startCap = 0;
        }

        // Join style follows the same first-bit-wins rule: 0x10 gives 1, else 0x20 gives 2 with a
        // miter limit to follow, else 0.
        if ((flags & 0x10) > 0) {
            joinStyle = 1;
            hasScale = false;
        } else if ((flags & 0x20) > 0) {
            joinStyle = 2;
            hasScale = true;
        } else {
            joinStyle = 0;
            hasScale = false;
        }
        useFillStyle = (flags & 0x08) != 0;

        // These two bits are inverted, so a flag byte of 0x00 means scaled in both directions and
        // not pixel-aligned.
        scaledHorizontally = (flags & 0x04) == 0;
        scaledVertically = (flags & 0x02) == 0;
        pixelAligned = (flags & 0x01) != 0;

        // Flags
        flags = coder.readByte();

        // The second flag byte also uses an inverted bit for closing, and its low two bits give
        // endCap 0 to 3; for example 0x06 gives lineClosed false and endCap 2.
        lineClosed = (flags & 0x04) == 0;

        endCap = flags & 0x03;

        if (hasScale) {
            miterLimit = coder.readUnsignedShort();
        }

        if (useFillStyle) {
            com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> decoder = context.getRegistry().getFillStyleDecoder();
            List<com.flagstone.transform.fillstyle.FillStyle> fillStyles = new ArrayList<>();
            // The first entry of the list is kept after the registry's fill-style decoder runs; an
            // empty list throws IndexOutOfBoundsException.
            decoder.getObject(fillStyles, coder, context);
            fillStyle = fillStyles.get(0);
        } else {
            startColor = new Color2(coder, context);
            endColor = new Color2(coder, context);
        }
    }

    @Override
    public String toString() {
        return String.format("MorphLineStyle2: { startWidth=%d; endWidth=%d; startColor=%s; " +
                        "endColor=%s; fillStyle=%s; startCap=%s; endCap=%s; joinStyle=%s; " +
                        "scaledHorizontally=%b; scaledVertically=%b; " +
                        "pixelAligned=%b; lineClosed=%b; miterLimit=%d}", startWidth,
                endWidth, startColor, endColor, fillStyle, startCap, endCap, joinStyle, scaledHorizontally,
                scaledVertically, pixelAligned, lineClosed, miterLimit);
    }
}

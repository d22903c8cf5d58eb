/*
 * Decodes one line style from an SWF stream in the constructor, and toString prints the decoded
 * fields. The reads follow stream order: the width, then a first flag byte for start cap, join,
 * fill presence and scaling, then a second flag byte for closing and end cap, then an optional
 * miter limit, and finally either a fill style or a color. Reordering any read would misalign
 * every field after it.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LineStyle2
{
    private int width;
    private Color2 color;
    private boolean lineClosed;
    private int startCap;
    private int endCap;
    private int joinStyle;
    private int miterLimit;
    private com.flagstone.transform.fillstyle.FillStyle fillStyle;
    private boolean scaledHorizontally;
    private boolean scaledVertically;
    private boolean pixelAligned;
    private transient boolean hasMiterLimit;
    private transient boolean hasFillStyle;

    public LineStyle2(com.flagstone.transform.coder.SWFDecoder in, com.flagstone.transform.coder.Context ctx) throws IOException
    {
        this.width = in.readUnsignedShort();
        int flags = in.readByte();

        // Bit 64 is tested before bit 128, so a flag byte with both set, such as 0xC0, gives start
        // cap 1.
        if ((flags & 64) > 0)
        {
            this.startCap = 1;
        }
        else if ((flags & 128) > 0)
        {
            this.startCap = 2;
        }
        else
        {
            this.startCap = 0;
        }

        // A join style of 2 (miter) is followed by a miter limit
        if ((flags & 16) > 0)
        {
            // Bit 16 wins over bit 32, so when both are set the join is 1 and no miter limit is
            // read.
            this.joinStyle = 1;
            this.hasMiterLimit = false;
        }
        else if ((flags & 32) > 0)
        {
            this.joinStyle = 2;
            this.hasMiterLimit = true;
        }
        else
        {
            this.joinStyle = 0;
            this.hasMiterLimit = false;
        }

        this.hasFillStyle = (flags & 8) != 0;
        // These two bits are inverted, so a clear bit means scaled. A first flag byte of 0
        // therefore yields scaled in both directions, not pixel aligned, start cap 0 and join 0.
        this.scaledHorizontally = (flags & 4) == 0;
        this.scaledVertically = (flags & 2) == 0;
        this.pixelAligned = (flags & 1) != 0;
        flags = in.readByte();
        // A clear bit 4 means the line is closed, and the low two bits give the end cap, from 0 to
        // 3.
        this.lineClosed = (flags & 4) == 0;
        this.endCap = flags & 3;

        if (this.hasMiterLimit)
        {
            this.miterLimit = in.readUnsignedShort();
        }

        // Exactly one of fillStyle and color ends up set, and miterLimit stays 0 when the join
        // style carried none. The decoder appends into the list, and only the first entry is kept.
        if (this.hasFillStyle)
        {
            com.flagstone.transform.coder.SWFFactory<com.flagstone.transform.fillstyle.FillStyle> decoder = ctx.getRegistry().getFillStyleDecoder();
            List<com.flagstone.transform.fillstyle.FillStyle> styles = new ArrayList<>();
            decoder.getObject(styles, in, ctx);
            this.fillStyle = styles.get(0);
        }
        else
        {
            this.color = new Color2(in, ctx);
        }
    }

    @Override
    public String toString()
    {
        Object[] values = new Object[] {Integer.valueOf(this.width), this.color, this.fillStyle, Integer.valueOf(this.startCap), Integer.valueOf(this.endCap), Integer.valueOf(this.joinStyle), Boolean.valueOf(this.scaledHorizontally), Boolean.valueOf(this.scaledVertically), Boolean.valueOf(this.pixelAligned), Boolean.valueOf(this.lineClosed), Integer.valueOf(this.miterLimit)};
        return String.format("LineStyle2: { width=%d; color=%s; fillStyle=%s; startCap=%s; endCap=%s; joinStyle=%s; scaledHorizontally=%b; scaledVertically=%b; pixelAligned=%b; lineClosed=%b; miterLimit=%d}", values);
    }
}

/*
 * Line style for a morphing shape, read from an SWF decoder as start and end widths followed by
 * start and end colors.
 */
package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

public final class MorphSolidLine {
    private Color2 endColor;
    private int endWidth;
    private Color2 startColor;
    private int startWidth;

    public MorphSolidLine(SWFDecoder input, Context context) throws IOException {
        // Read order is fixed by the stream layout: two unsigned 16-bit widths (0 to 65535), then
        // the two colors.
        this.startWidth = input.readUnsignedShort();
        this.endWidth = input.readUnsignedShort();
        this.startColor = new Color2(input, context);
        this.endColor = new Color2(input, context);
    }

    @Override
    public String toString() {
        return String.format("MorphSolidLine: { startWidth=%d; endWidth=%d; startColor=%s; endColor=%s}",
                Integer.valueOf(this.startWidth), Integer.valueOf(this.endWidth), this.startColor, this.endColor);
    }
}

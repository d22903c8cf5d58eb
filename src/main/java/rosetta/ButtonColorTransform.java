/*
 * Reads a button color transform record from an SWF decoder: a header that gives the body length,
 * then an identifier and a ColorTransform decoded with the shared context.
 */
package rosetta;

import java.io.IOException;

public final class ButtonColorTransform implements Marker4 {
    private ColorTransform colorTransform;
    private int identifier;
    private transient int length;

    public ButtonColorTransform(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context) throws IOException {
        // The low six bits of the header hold the length. The value 63 selects a long form in
        // which the real length follows as a 32-bit int, so a header of 0x003F causes the next int
        // to be read.
        this.length = coder.readUnsignedShort() & 63;
        if (this.length == 63) {
            this.length = coder.readInt();
        }
        // The mark, check and unmark calls bracket the body, so check can compare the bytes
        // consumed with the declared length.
        coder.mark();
        this.identifier = coder.readUnsignedShort();
        this.colorTransform = new ColorTransform(coder, context);
        coder.check(this.length);
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("ButtonColorTransform: { identifier=%d; colorTransform=%s}", Integer.valueOf(this.identifier), this.colorTransform);
    }
}

/*
 * Decodes an SWF go-to-frame action, discarding a leading unsigned 16-bit value and keeping the
 * next one as the frame number.
 */
package rosetta;

import java.io.IOException;

public final class GotoFrame {
    private final transient int frameNumber;

    public GotoFrame(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        // This value is read only to advance the decoder.
        decoder.readUnsignedShort();
        this.frameNumber = decoder.readUnsignedShort();
    }

    public String toString() {
        return String.format("GotoFrame: { frameNumber=%d}", new Object[]{Integer.valueOf(this.frameNumber)});
    }
}

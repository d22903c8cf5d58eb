/*
 * Reads and discards an unsigned short, then reads a string from the decoder as the label, which
 * toString shows.
 */
package rosetta;

import java.io.IOException;

public final class GotoLabel {
    private final transient String label;

    public GotoLabel(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        decoder.readUnsignedShort();
        this.label = decoder.readString();
    }

    @Override
    public String toString() {
        return String.format("GotoLabel: { label=%s}", new Object[]{this.label});
    }
}

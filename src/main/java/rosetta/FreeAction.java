/*
 * Reads one identifier after its header.
 */
package rosetta;

import java.io.IOException;

public final class FreeAction implements Marker4 {
    private int identifier;

    public FreeAction(final com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // When the header's low six bits are all set, as in 0x00BF, an extra four-byte int
        // precedes the identifier and is skipped.
        if ((coder.readUnsignedShort() & 0x003f) == 0x003f) {
            coder.readInt();
        }
        this.identifier = coder.readUnsignedShort();
    }

    @Override
    public String toString() {
        return String.format("Free: { identifier=%d}", new Object[] { this.identifier });
    }
}

package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * LimitScript holds the maximum recursion depth and the script timeout.
 */
public final class LimitScript implements Marker, Marker4 {

    private int depth;
    private int timeout;

    /**
     * Creates a Marker that sets the recursion and timeout limits.
     *
     * @param coder
     *            the decoder reading the input stream.
     */
    public LimitScript(SWFDecoder coder) throws IOException {
        // A length field of 63 is followed by an extended length, which is skipped.
        if ((coder.readUnsignedShort() & 0x3f) == 0x003F) {
            coder.readInt();
        }

        depth = coder.readUnsignedShort();
        timeout = coder.readUnsignedShort();
    }

    @Override
    public String toString() {
        return String.format("LimitScript: { depth=%d; timeout=%d}", depth, timeout);
    }
}

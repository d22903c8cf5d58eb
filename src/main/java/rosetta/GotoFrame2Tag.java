package rosetta;

import java.io.IOException;

/**
 * The GotoFrame2Tag class decodes the Gotoframe2 action data.
 */
public final class GotoFrame2Tag {

    private transient boolean hasFrameOffset;
    private final transient boolean playFrame;
    private final transient int frameOffset;

    /**
     * Constructs a GotoFrame2Tag object using the decoder to read the
     * Gotoframe2 data from a Flash encoded byte stream.
     *
     * @param coder
     *            the decoder that will be used to decode the action.
     *
     * @throws IOException
     *             if there is an error decoding the data.
     */
    public GotoFrame2Tag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // Reads and discards one value before the flags; dropping this read would shift every
        // later field.
        coder.readUnsignedShort();

        final int flags = coder.readByte();

        // Bit 0x02 means an offset field follows; without it the offset stays 0.
        hasFrameOffset = (flags & 0x02) != 0;
        playFrame = (flags & 0x01) != 0;

        if (hasFrameOffset) {
            frameOffset = coder.readSignedShort();
        } else {
            frameOffset = 0;
        }
    }

    @Override
    public String toString() {
        return String.format("Gotoframe2: { playFrame=%s; frameOffset=%d}",
            Boolean.valueOf(playFrame), Integer.valueOf(frameOffset));
    }
}

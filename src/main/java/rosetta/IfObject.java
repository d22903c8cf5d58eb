package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * Reads a record holding a single offset.
 */
public final class IfObject
{
    private final transient int offset;

    /**
     * <p>
     * Constructs a IfObject initialised using the decoder.
     * </p>
     *
     * @param coder
     *            a SWF data decoder.
     *
     * @throws IOException
     *             if an error occurs while decoding the object or the data
     *             does not represent a IfObject instance.
     */
    public IfObject(SWFDecoder coder) throws IOException
    {
        // The first read is discarded; only the second is kept as the offset.
        coder.readUnsignedShort();
        offset = coder.readSignedShort();
    }

    /**
     * <p>
     * Returns a string representation of the object.
     * </p>
     *
     * <p>
     * This method is intended to be used only for debugging purposes, and the
     * format of the returned string may vary between implementations.
     * </p>
     *
     * @return the string representation.
     */
    @Override
    public String toString()
    {
        return String.format("If: { offset=%d}", offset);
    }
}

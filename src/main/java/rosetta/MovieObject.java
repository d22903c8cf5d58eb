package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * Reads one tagged record: a type, a length and that many raw bytes.
 */
public final class MovieObject implements Marker4
{
    private final transient int type;
    private transient int length;
    private final transient byte[] data;

    /**
     * <p>
     * Constructs a MovieObject initialised using the decoder.
     * </p>
     *
     * @param coder
     *            a SWF data decoder.
     *
     * @throws IOException
     *             if an error occurs while decoding the object or the data
     *             does not represent a MovieObject.
     */
    public MovieObject(SWFDecoder coder)
            throws IOException
    {
        int tagType = coder.scanUnsignedShort();

        // The type is the first value shifted down six bits, e.g. 0x0283 >>> 6 = 10.
        type = tagType >>> 6;
        length = coder.readUnsignedShort() & 0x3f;

        // A length of 63, all six low bits set, means the real length follows as a separate read.
        if(length == 63)
        {
            length = coder.readInt();
        }

        byte[] bytes = new byte[length];

        coder.readBytes(bytes);
        data = bytes;
    }

    /**
     * Returns a string representation of the object. This method is intended
     * to be used only for debugging purposes, and the format of the returned
     * string may vary between implementations.
     */
    @Override
    public String toString()
    {
        return String.format("MovieObject: { type=%d; data=byte<%d> ...}", type, data.length);
    }
}

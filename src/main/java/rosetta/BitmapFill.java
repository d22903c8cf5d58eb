package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * Fill style that refers to a bitmap by identifier and places it with a transform.
 */
public final class BitmapFill implements FillStyle
{
    private int identifier;
    private CoordTransform transform;

    /**
     * <p>
     * Constructs a BitmapFill initialised using the decoder.
     * </p>
     *
     * @param code the code for the type of fill style.
     * @param coder  a SWF data decoder.
     *
     * @throws IOException if an error occurs while decoding the object or the data does not represent a BitmapFill instance.
     */

    public BitmapFill(int code, SWFDecoder coder) throws IOException
    {
        // The identifier is read before the transform; both take values in order from the same
        // decoder, so swapping them misreads the data.
        identifier = coder.readUnsignedShort();
        transform = new CoordTransform(coder);
    }

    /**
     * <p>
     * Returns a string representation of the object.
     * </p>
     *
     * <p>
     * This method is intended to be used only for debugging purposes, and the format of the returned string may vary between implementations.
     * </p>
     *
     * @return the string representation.
     */
    @Override
    public String toString()
    {
        return String.format("BitmapFill: { identifier=%d; transform=%s}", identifier, transform);
    }
}

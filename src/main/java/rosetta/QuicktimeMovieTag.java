package rosetta;

import java.io.IOException;

/**
 * The QuicktimeMovieTag class decodes the name of a Quicktime movie.
 */
public final class QuicktimeMovieTag implements Marker4 {

    private transient int nameLength;

    private String name;

    /**
     * Creates and initialises a QuicktimeMovieTag object using a decoder
     * to read the data from a Flash encoded byte stream.
     *
     * @param coder
     *            the decoder containing the encoded object.
     *
     * @throws IOException
     *             if there is an error decoding the data.
     */

    public QuicktimeMovieTag(com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // The low six bits give the length; 63, all six bits set, means the real length follows in
        // the next field.
        nameLength = coder.readUnsignedShort() & 0x3F;

        if (nameLength == 63) {
            nameLength = coder.readInt();
        }

        coder.mark();

        name = coder.readString(nameLength);
        coder.check(nameLength);
        coder.unmark();
    }

    @Override
    public String toString() {
        return String.format("QuicktimeMovie: { name=%s}", this.name);
    }
}

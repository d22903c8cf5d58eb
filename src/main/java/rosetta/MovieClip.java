package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;
import com.flagstone.transform.coder.SWFFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates information about a definition of a movie clip as a
 * sequence of tags.
 */
public final class MovieClip implements Marker4 {

    private transient int length;
    private int identifier;
    private List<com.flagstone.transform.MovieTag> objects;

    /**
     * Constructs a MovieClip object using data encoded in Flash binary format.
     *
     * @param decoder the decoder containing the encoded object.
     * @param context the context used to decode the object.
     * @throws IOException if there is an error decoding the data.
     */
    public MovieClip(final SWFDecoder decoder, final Context context) throws IOException {

        // Six-bit length; 63 means the real length follows in the next field.
        length = decoder.readUnsignedShort() & 63;

        if (length == 63) {
            length = decoder.readInt();
        }

        identifier = decoder.readUnsignedShort();
        // The value read after the identifier is discarded.
        decoder.readUnsignedShort();

        objects = new ArrayList<>();

        final SWFFactory<com.flagstone.transform.MovieTag> codecs = context.getRegistry().getMovieDecoder();

        // Tags are decoded while decoder.v() has any bit set above its low six bits.
        while (decoder.scanUnsignedShort() >> 6 != 0) {
            codecs.getObject(objects, decoder, context);
        }
        decoder.readUnsignedShort();
    }

    @Override public String toString() {
        return String.format("DefineMovieClip: { identifier=%d; objects=%s}", identifier, objects);
    }
}

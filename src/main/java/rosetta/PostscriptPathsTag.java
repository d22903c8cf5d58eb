/*
 * Decodes a marker tag with no body. decode stores 1 under key 9 in the decoding context, skips
 * the two-byte header and returns one shared instance.
 */
package rosetta;

import java.io.IOException;

public final class PostscriptPathsTag implements Marker4 {
    private static final PostscriptPathsTag INSTANCE = new PostscriptPathsTag();

    private PostscriptPathsTag() {
    }

    public static PostscriptPathsTag decode(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context) throws IOException {
        context.put(9, 1);
        decoder.readUnsignedShort();
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "PathsArePostscript";
    }
}

package rosetta;

import java.io.InputStream;

/**
 * Source that describes its media and opens an input stream for it.
 */
interface StreamSource {

    MediaPlayback.Media.Type getMediaType();

    String getName();

    /**
     * Opens a stream for the media described by getMediaType and getName.
     */
    InputStream openStream();
}

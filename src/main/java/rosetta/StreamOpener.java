package rosetta;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream access object. Opens streams for reading by path.
 */
public interface StreamOpener {
    /**
     * Opens an input stream for the given path.
     *
     * @param file file path
     * @return input stream for reading
     * @throws IOException if the stream cannot be opened
     */
    InputStream open(String file) throws IOException;
}

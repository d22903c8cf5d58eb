/*
 * Declares an abortable exchange whose body is exposed as a Sink, which may throw IOException.
 */
package rosetta;

import java.io.IOException;

public interface StreamingExchange {
    void abort();

    Sink body() throws IOException;
}

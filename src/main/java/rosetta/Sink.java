/*
 * Byte sink with okio's shape: write takes byteCount bytes from an okio Buffer, and flush, close
 * and timeout complete the contract. FileSystem hands out instances of it from sink and
 * appendingSink.
 */
package rosetta;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();

    void write(Buffer source, long byteCount) throws IOException;
}

/*
 * Callable that defers parsing: call runs the parser's parse2 on the stored stream and returns its
 * result, and any exception passes to the caller.
 */
package rosetta;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamReadCallable implements Callable {
    public final SaxResponseParser reader;
    public final InputStream stream;

    public StreamReadCallable(SaxResponseParser saxResponseParser, InputStream inputStream) {
        this.reader = saxResponseParser;
        this.stream = inputStream;
    }

    @Override
    public final Object call() throws Exception {
        return this.reader.parse2(this.stream);
    }
}

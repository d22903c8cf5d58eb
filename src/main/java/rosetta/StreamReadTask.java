/*
 * Callable that holds a parser and an input stream and runs StreamParserImpl.readStream on them
 * only when call is invoked.
 */
package rosetta;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamReadTask implements Callable {
    public final StreamParserImpl parser;
    public final InputStream inputStream;

    public StreamReadTask(StreamParserImpl parser, InputStream inputStream) {
        this.parser = parser;
        this.inputStream = inputStream;
    }

    @Override
    public final Object call() {
        return StreamParserImpl.readStream(this.parser, this.inputStream);
    }
}

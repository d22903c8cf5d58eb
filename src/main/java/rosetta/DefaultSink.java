package rosetta;

import okio.Buffer;
import okio.Timeout;

/**
 * A sink that takes every byte written to it and keeps none (OkioUtils.blackholeSink).
 */
final class DefaultSink implements Sink {

    @Override
    public void write(Buffer source, long byteCount) throws java.io.IOException {
        Preconditions5.checkNotNullParameter(source, "source");
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}

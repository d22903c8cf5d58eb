/*
 * Wraps another okio Source and forwards read, close and timeout to it unchanged, so a subclass
 * can override read to inspect or alter the bytes and inherit the rest. The wrapped source is set
 * once at construction and must be non-null.
 */
package rosetta;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class DelegatingSource implements Source {

    private final Source delegate;

    public DelegatingSource(Source delegate) {
        Preconditions5.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Preconditions5.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}

/*
 * Adapts a java.io InputStream to an okio Source. Each read first checks the timeout, then copies
 * at most the free space of one segment straight from the stream into the tail segment of the sink
 * buffer. At end of stream it returns -1 and gives a segment that received no data back to the
 * pool. close closes the stream.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Okio;
import okio.Segment;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.io.InputStream;

final class InputStreamSource implements Source {

    private final InputStream input;

    private final Timeout timeout;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero count returns 0 without touching the stream or the timeout; a negative count
        // throws.
        if (byteCount == 0L) {
            return 0L;
        } else if (byteCount < 0L) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        } else {
            try {
                // The deadline is checked only once, before reading; a read that then blocks is
                // not cut short by this call.
                this.timeout.throwIfReached();
                // Asking for at least one free byte yields either the current tail segment or a
                // newly added one.
                Segment segment = sink.writableSegment$okio(1);
                // Capped by the room left in an 8192-byte segment: with limit 8000 and byteCount
                // 1000, at most 192 bytes are copied. The int cast cannot overflow because the
                // result never exceeds 8192.
                int maxToCopy = (int) Math.min(byteCount, (long) (8192 - segment.limit));
                int bytesRead = this.input.read(segment.data, segment.limit, maxToCopy);
                if (bytesRead == -1) {
                    // Give back a segment that received no data.
                    if (segment.pos == segment.limit) {
                        // pop unlinks the segment and returns the one that should become the head,
                        // after which the pool can reuse the segment.
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }

                    return -1L;
                }

                // The limit and the buffer size advance together, so the reported size matches the
                // bytes held in segments.
                segment.limit += bytesRead;
                sink.setSize$okio(sink.size() + (long) bytesRead);
                return (long) bytesRead;
            } catch (AssertionError error) {
                // Only this particular Android AssertionError becomes an IOException; any other
                // error is rethrown unchanged.
                if (Okio.isAndroidGetsocknameError(error)) {
                    throw new IOException(error);
                }

                throw error;
            }
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public String toString() {
        return "source(" + this.input + ')';
    }

    public InputStreamSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }
}

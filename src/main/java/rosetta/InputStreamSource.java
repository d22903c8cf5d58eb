package rosetta;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

final class InputStreamSource implements ByteSource {

    private final InputStream input;

    private final TimeoutControl timeout;

    @Override
    public long read(ByteBuffer sink, long byteCount) throws IOException {
        Intrinsics.e(sink, "sink");
        if (byteCount == 0L) {
            return 0L;
        } else if (byteCount < 0L) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        } else {
            try {
                this.timeout.f();
                BufferSegment segment = sink.q0(1);
                int maxToCopy = (int) Math.min(byteCount, (long) (8192 - segment.c));
                int bytesRead = this.input.read(segment.a, segment.c, maxToCopy);
                if (bytesRead == -1) {
                    // Give back a segment that received no data.
                    if (segment.b == segment.c) {
                        sink.a = segment.b();
                        SegmentPool.recycle(segment);
                    }

                    return -1L;
                }

                segment.c += bytesRead;
                sink.X(sink.size() + (long) bytesRead);
                return (long) bytesRead;
            } catch (AssertionError error) {
                if (Okio.e(error)) {
                    throw new IOException(error);
                }

                throw error;
            }
        }
    }

    @Override
    public TimeoutControl timeout() {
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

    public InputStreamSource(InputStream input, TimeoutControl timeout) {
        Intrinsics.e(input, "input");
        Intrinsics.e(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }
}

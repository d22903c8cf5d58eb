package rosetta;

import okio.Source;

final class BufferKt {

    /**
     * Returns a new DefaultSink on every call; nothing is shared.
     */
    public static final Sink createBuffer() {
        return new DefaultSink();
    }

    /**
     * Returns a new buffered sink that writes to this sink.
     */
    public static final SwfWriter buffer(Sink $this$buffer) {
        Preconditions5.checkNotNullParameter($this$buffer, "$this$buffer");
        return new RealBufferedSink($this$buffer);
    }

    /**
     * Returns a new buffered source that reads from this source.
     */
    public static final BufferedByteSource bufferSource(Source $this$buffer) {
        // Rejects a null source before anything is wrapped.
        Preconditions5.checkNotNullParameter($this$buffer, "$this$buffer");
        return new BufferedByteSourceImpl($this$buffer);
    }
}

/*
 * Buffered writer over a Sink. Each write goes into an okio Buffer and is followed by align, which
 * passes only the buffer's complete segments to the sink and keeps the partial tail. flush sends
 * the whole buffer and then flushes the sink. close sends what remains, closes the sink and sets
 * closed; after that, the write methods, align and flush throw IllegalStateException.
 */
package rosetta;

import okio.Buffer;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements SwfWriter {
    public final Buffer buffer;
    public final Sink sink;
    /**
     * Only close sets this flag and nothing clears it, so a closed sink cannot be reopened.
     */
    public boolean closed;

    public RealBufferedSink(Sink sink) {
        Preconditions5.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer();
    }

    public SwfWriter writeString(String str, int beginIndex, int endIndex) throws IOException {
        Preconditions5.checkNotNullParameter(str, "string");
        if (!this.closed) {
            // beginIndex is inclusive and endIndex exclusive; the chars in that range are encoded
            // as UTF-8.
            this.buffer.writeUtf8(str, beginIndex, endIndex);
            align();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    public long writeFrom(Source source) throws IOException {
        Preconditions5.checkNotNullParameter(source, "source");
        long totalBytesRead = 0L;
        while (true) {
            // reads at most 8192 bytes per pass until the source is exhausted
            long readCount = source.read(this.buffer, 8192);
            // -1 marks the end of the source. The total counts only bytes read: passes of 8192 and
            // then 100 before -1 return 8292.
            if (readCount == -1L) {
                return totalBytesRead;
            }
            totalBytesRead += readCount;
            // Aligning after each pass sends full segments to the sink, so the buffer holds at
            // most one partial segment while the source is drained.
            align();
        }
    }

    public SwfWriter writeLong(long value) throws IOException {
        if (!this.closed) {
            // Writes eight bytes, most significant first, because okio's Buffer writes big-endian.
            this.buffer.writeLong(value);
            return align();
        }
        throw new IllegalStateException("closed".toString());
    }

    public SwfWriter writeInt(int value) throws IOException {
        if (!this.closed) {
            this.buffer.writeInt(value);
            align();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    public void close() {
        // A second close returns at once without touching the sink again.
        if (this.closed) {
            return;
        }
        // Keeps only the first failure: a write error wins over a close error, and the sink is
        // still closed when the write fails.
        Throwable thrown = null;
        try {
            if (this.buffer.size() > 0L) {
                this.sink.write(this.buffer, this.buffer.size());
            }
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            this.sink.close();
        } catch (Throwable e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        // closed is set before rethrowing, so a failed close still counts as closed and a later
        // close does nothing.
        this.closed = true;
        if (thrown != null) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, even though
            // close declares no exceptions. It always throws, so this throw statement is never
            // reached.
            throw sneakyThrow(thrown);
        }
    }

    public SwfWriter writeShort(int value) throws IOException {
        if (!this.closed) {
            // Only the low 16 bits are written, high byte first: 0x12345 writes 0x23 then 0x45.
            this.buffer.writeShort(value);
            align();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    public void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        // Unlike align, this also sends the partial last segment.
        if (this.buffer.size() > 0L) {
            this.sink.write(this.buffer, this.buffer.size());
        }
        this.sink.flush();
    }

    public Buffer getBuffer() {
        return this.buffer;
    }

    public boolean isOpen() {
        // XOR with true negates the flag, so the sink is open exactly when it is not closed.
        return this.closed ^ true;
    }

    public SwfWriter writeByte(int value) throws IOException {
        if (!this.closed) {
            // Only the low 8 bits are written: 0x1FF writes 0xFF.
            this.buffer.writeByte(value);
            return align();
        }
        throw new IllegalStateException("closed".toString());
    }

    public SwfWriter writeSize(long value) throws IOException {
        if (!this.closed) {
            // Writes the value as hexadecimal ASCII digits, not as binary; for example, 255 is
            // written as the two characters ff.
            this.buffer.writeHexadecimalUnsignedLong(value);
            return align();
        }
        throw new IllegalStateException("closed".toString());
    }

    public SwfWriter align() throws IOException {
        if (!this.closed) {
            // Counts only bytes in full segments: with okio's 8192-byte segments, 10000 buffered
            // bytes send 8192 and leave 1808.
            long byteCount = this.buffer.completeSegmentByteCount();
            if (byteCount > 0L) {
                this.sink.write(this.buffer, byteCount);
            }
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    public Timeout timeout() {
        // The timeout belongs to the underlying sink; this wrapper has none of its own.
        return this.sink.timeout();
    }

    public String toString() {
        return "buffer(" + this.sink + ")";
    }

    public SwfWriter writeBytes(ByteString byteString) throws IOException {
        Preconditions5.checkNotNullParameter(byteString, "byteString");
        if (!this.closed) {
            this.buffer.write(byteString);
            align();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    public int write(ByteBuffer byteBuffer) throws IOException {
        Preconditions5.checkNotNullParameter(byteBuffer, "source");
        if (!this.closed) {
            // Returns the number of bytes taken from the ByteBuffer, which is its remaining count;
            // its position advances past them.
            int written = this.buffer.write(byteBuffer);
            align();
            return written;
        }
        throw new IllegalStateException("closed".toString());
    }

    public SwfWriter write(byte[] source) throws IOException {
        Preconditions5.checkNotNullParameter(source, "source");
        if (!this.closed) {
            this.buffer.write(source);
            align();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    public SwfWriter write(byte[] source, int offset, int byteCount) throws IOException {
        Preconditions5.checkNotNullParameter(source, "source");
        if (!this.closed) {
            this.buffer.write(source, offset, byteCount);
            align();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    public SwfWriter writeString(String string) throws IOException {
        Preconditions5.checkNotNullParameter(string, "string");
        if (!this.closed) {
            this.buffer.writeUtf8(string);
            return align();
        }
        throw new IllegalStateException("closed".toString());
    }

    public void write(Buffer source, long byteCount) throws IOException {
        Preconditions5.checkNotNullParameter(source, "source");
        if (!this.closed) {
            // Moves byteCount bytes out of source into this buffer, so source shrinks by that
            // amount.
            this.buffer.write(source, byteCount);
            align();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Adapts okio's BufferedSource to BufferedByteSource. The constructor wraps the given Source once
 * in Okio.buffer, so every read shares one buffer and one position. Every method but readAllTo
 * forwards to a single matching call on that buffered source, and close closes the wrapped source
 * too.
 */
package rosetta;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Options;
import okio.Source;
import okio.Timeout;

/**
 * A BufferedByteSource over a source, read through okio's buffered source.
 */
final class BufferedByteSourceImpl implements BufferedByteSource {
    private final BufferedSource source;

    BufferedByteSourceImpl(Source source) {
        this.source = Okio.buffer(source);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Returns -1 once the source is exhausted; otherwise it returns the number of bytes moved,
        // at most byteCount.
        return source.read(sink, byteCount);
    }

    @Override
    public int read(ByteBuffer sink) throws IOException {
        return source.read(sink);
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public boolean isOpen() {
        return source.isOpen();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public long readNumber() throws IOException {
        // Reads an optional leading minus sign, then decimal digits. okio throws
        // NumberFormatException when no digit follows.
        return source.readDecimalLong();
    }

    @Override
    public InputStream asInputStream() {
        return source.inputStream();
    }

    @Override
    public int selectOption(Options options) throws IOException {
        // Returns the index of the option whose bytes come next and consumes those bytes, or
        // returns -1 and consumes nothing.
        return source.select(options);
    }

    @Override
    public String readLine() throws IOException {
        // Strict means the line must end in a line feed, or an EOFException is thrown.
        return source.readUtf8LineStrict();
    }

    @Override
    public byte[] readBytes(long byteCount) throws IOException {
        return source.readByteArray(byteCount);
    }

    @Override
    public void requireBytes(long byteCount) throws IOException {
        // Throws EOFException when fewer than byteCount bytes remain, where request below returns
        // false instead.
        source.require(byteCount);
    }

    @Override
    public ByteString readByteString(long byteCount) throws IOException {
        return source.readByteString(byteCount);
    }

    @Override
    public byte[] readAllBytes() throws IOException {
        return source.readByteArray();
    }

    @Override
    public boolean isExhausted() throws IOException {
        return source.exhausted();
    }

    @Override
    public long readLongValue() throws IOException {
        // Reads eight bytes big-endian, as the int and short reads below also do.
        return source.readLong();
    }

    @Override
    public Buffer getBuffer() {
        return source.getBuffer();
    }

    @Override
    public String readString(Charset charset) throws IOException {
        return source.readString(charset);
    }

    @Override
    public long indexOf(ByteString bytes) throws IOException {
        return source.indexOf(bytes);
    }

    @Override
    public ByteString readRemainingByteString() throws IOException {
        return source.readByteString();
    }

    @Override
    public long indexOfAny(ByteString bytes) throws IOException {
        // Gives the index of the first byte equal to any byte of the argument, or -1.
        return source.indexOfElement(bytes);
    }

    @Override
    public byte readByte() throws IOException {
        return source.readByte();
    }

    @Override
    public int readInt() throws IOException {
        return source.readInt();
    }

    @Override
    public short readShort() throws IOException {
        return source.readShort();
    }

    @Override
    public boolean request(long byteCount) throws IOException {
        return source.request(byteCount);
    }

    @Override
    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public String readText(long byteCount) throws IOException {
        return source.readUtf8(byteCount);
    }

    /**
     * Hands everything left in the source to the sink; returns the number of bytes written.
     */
    @Override
    public long readAllTo(Sink sink) throws IOException {
        long total = 0L;
        // exhausted() may block to refill the buffer, so each pass sees the next chunk. The loop
        // ends only when both the buffer and the source are empty, so the sink must take the bytes
        // it is handed.
        while (!source.exhausted()) {
            Buffer buffer = source.getBuffer();
            long byteCount = buffer.size();
            total += byteCount;
            // Example: 8 bytes buffered, then 4 more read, gives a total of 12.
            sink.write(buffer, byteCount);
        }
        return total;
    }
}

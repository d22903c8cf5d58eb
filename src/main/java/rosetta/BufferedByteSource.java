/*
 * Declares a buffered byte source with typed reads of bytes, numbers, strings and lines, plus byte
 * searching, option selection, skipping, draining into a sink and conversion to an InputStream,
 * all over an exposed okio Buffer.
 */
package rosetta;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Because it extends both okio's Source and NIO's ReadableByteChannel, any implementation must
 * also supply read(Buffer, long), read(ByteBuffer), isOpen and close.
 */
public interface BufferedByteSource extends Source, ReadableByteChannel {
    long readNumber() throws IOException;

    InputStream asInputStream();

    int selectOption(Options options) throws IOException;

    String readLine() throws IOException;

    byte[] readBytes(long byteCount) throws IOException;

    void requireBytes(long byteCount) throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    byte[] readAllBytes() throws IOException;

    boolean isExhausted() throws IOException;

    long readLongValue() throws IOException;

    Buffer getBuffer();

    String readString(Charset charset) throws IOException;

    long indexOf(ByteString bytes) throws IOException;

    ByteString readRemainingByteString() throws IOException;

    long indexOfAny(ByteString bytes) throws IOException;

    byte readByte() throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    String readText(long byteCount) throws IOException;

    long readAllTo(Sink sink) throws IOException;
}

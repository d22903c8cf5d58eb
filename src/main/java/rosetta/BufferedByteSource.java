package rosetta;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends DataSource, ReadableByteChannel {
    long readNumber() throws IOException;

    InputStream asInputStream();

    int selectOption(SelectOptions options) throws IOException;

    String readLine() throws IOException;

    byte[] readBytes(long byteCount) throws IOException;

    void requireBytes(long byteCount) throws IOException;

    ByteSequence readByteString(long byteCount) throws IOException;

    byte[] readAllBytes() throws IOException;

    boolean isExhausted() throws IOException;

    long readLongValue() throws IOException;

    DataBuffer getBuffer();

    String readString(Charset charset) throws IOException;

    long indexOf(ByteSequence bytes) throws IOException;

    ByteSequence readRemainingByteString() throws IOException;

    long indexOfAny(ByteSequence bytes) throws IOException;

    byte readByte() throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    String readText(long byteCount) throws IOException;

    long readAllTo(DataSink sink) throws IOException;
}

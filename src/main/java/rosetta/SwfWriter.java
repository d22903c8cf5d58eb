/*
 * Output contract that joins a Sink with a WritableByteChannel. Most writes return the writer so
 * calls can be chained, and getBuffer exposes the underlying okio Buffer. The interface also
 * declares align, flush and writeFrom, which reads from an okio Source and returns a long.
 */
package rosetta;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface SwfWriter extends Sink, WritableByteChannel {
   SwfWriter write(byte[] source) throws IOException;

   SwfWriter write(byte[] source, int offset, int byteCount) throws IOException;

   SwfWriter writeString(String value) throws IOException;

   @Override
   void flush() throws IOException;

   SwfWriter writeLong(long value) throws IOException;

   Buffer getBuffer();

   SwfWriter writeByte(int value) throws IOException;

   SwfWriter writeShort(int value) throws IOException;

   SwfWriter writeInt(int value) throws IOException;

   SwfWriter writeSize(long value) throws IOException;

   /**
    * Writes only the characters of value from beginIndex up to endIndex.
    */
   SwfWriter writeString(String value, int beginIndex, int endIndex) throws IOException;

   SwfWriter writeBytes(ByteString bytes) throws IOException;

   SwfWriter align() throws IOException;

   long writeFrom(Source source) throws IOException;
}

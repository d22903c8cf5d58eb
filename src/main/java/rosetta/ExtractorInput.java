/*
 * Input for media extractors that keeps a read position and a separately movable peek position.
 * The IfAvailable and OrEnd variants take allowEndOfInput and report success as a boolean.
 * Mp4BrandSniffer relies on a peek followed by a skip of the same length consuming exactly those
 * bytes. It also relies on getLength returning -1 when the length is unknown.
 */
package rosetta;

import java.io.IOException;

public interface ExtractorInput extends com.google.android.exoplayer2.upstream.DataReader {
    void advancePeekPosition(int length) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    boolean peekIfAvailable(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    boolean readIfAvailable(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    void resetPeekPosition();

    @Override // com.google.android.exoplayer2.upstream.DataReader
    int read(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    boolean skipFullyOrEnd(int length, boolean allowEndOfInput) throws IOException;
}

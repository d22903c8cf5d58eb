/*
 * Okio Sink that writes buffered bytes into a plain OutputStream and removes them from the source
 * Buffer one segment at a time. close, flush and toString delegate to the stream, and timeout
 * returns the Timeout given at construction.
 */
package rosetta;

import okio.Buffer;
import okio.Segment;
import okio.Timeout;

import java.io.IOException;
import java.io.OutputStream;

final class OkioSinkAdapter implements Sink {

  private final OutputStream outputStream;

  private final Timeout sinkTimeout;

  public OkioSinkAdapter(OutputStream out, Timeout timeout) {
    Preconditions5.checkNotNullParameter(out, "out");
    Preconditions5.checkNotNullParameter(timeout, "timeout");

    this.outputStream = out;
    this.sinkTimeout = timeout;
  }

  @Override
  public void close() throws IOException {
    outputStream.close();
  }

  @Override
  public void flush() throws IOException {
    outputStream.flush();
  }

  @Override
  public Timeout timeout() {
    return sinkTimeout;
  }

  @Override
  public String toString() {
    return "sink(" + outputStream + ")";
  }

  @Override
  public void write(Buffer source, long byteCount) throws IOException {
    Preconditions5.checkNotNullParameter(source, "source");
    // The requested count is checked against the source size before any byte is written.
    Util.checkOffsetAndCount(source.size(), 0L, byteCount);
    long longCount = byteCount;

    // Each pass first checks the deadline, so a reached timeout stops the copy between segments.
    // It then copies at most the bytes left in the head segment and consumes them by advancing pos
    // and shrinking the size. For example, byteCount 10 with a 6-byte head writes 6, then pops and
    // recycles that segment, then writes 4 from the next one.
    while (longCount > 0) {
      sinkTimeout.throwIfReached();

      Segment head = source.head;
      Preconditions5.checkNotNull(head);

      int toCopy = (int) Math.min(longCount, head.limit - head.pos);
      outputStream.write(head.data, head.pos, toCopy);

      head.pos += toCopy;
      longCount -= toCopy;

      source.setSize$okio(source.size() - toCopy);

      // A fully drained head is unlinked and passed to SegmentPool.recycle, so the next pass reads
      // the following segment.
      if (head.pos == head.limit) {
        source.head = head.pop();
        SegmentPool.recycle(head);
      }
    }
  }
}

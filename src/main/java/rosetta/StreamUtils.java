/*
 * Reads a whole InputStream into one array by filling buffers that double in size from 8192 bytes,
 * queued in order, then copying them into a single array of the exact length once the stream ends;
 * limitStream wraps a stream in a LimitedInputStream with a byte cap.
 */
package rosetta;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class StreamUtils {
    static {
        new NullOutputStream();
    }

    // 2147483639 is Integer.MAX_VALUE - 8, the largest array size used here.
    public static byte[] toByteArray(InputStream in) throws IOException {
        Preconditions5.checkNotNull(in);
        Queue<byte[]> strands = new ArrayDeque<>(20);
        int totalBytes = 0;
        // saturatedMultiply stops the doubling at Integer.MAX_VALUE instead of overflowing, and
        // the min below trims the last buffer so the total never passes the cap.
        for (int i = 8192; totalBytes < 2147483639; i = com.google.common.math.IntMath.saturatedMultiply(i, 2)) {
            int bytesToRead = Math.min(i, 2147483639 - totalBytes);
            byte[] strand = new byte[bytesToRead];
            strands.add(strand);
            int offset = 0;
            while (offset < bytesToRead) {
                int read = in.read(strand, offset, bytesToRead - offset);
                if (read == -1) {
                    // Example: 10000 bytes fill the 8192 buffer and 1808 bytes of the next 16384
                    // one; concatChunks copies just those 10000.
                    return concatChunks(strands, totalBytes);
                }
                offset += read;
                totalBytes += read;
            }
        }
        // At the cap, one more read tells an exactly full stream from an oversized one.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(strands, 2147483639);
    }

    private static byte[] concatChunks(Queue<byte[]> chunks, int totalBytes) {
        byte[] result = new byte[totalBytes];
        int currentOffset = totalBytes;
        while (currentOffset > 0) {
            byte[] chunk = chunks.remove();
            int chunkBytes = Math.min(currentOffset, chunk.length);
            System.arraycopy(chunk, 0, result, totalBytes - currentOffset, chunkBytes);
            currentOffset -= chunkBytes;
        }
        return result;
    }

    public static InputStream limitStream(InputStream in, long limitBytes) {
        return new LimitedInputStream(in, limitBytes);
    }
}

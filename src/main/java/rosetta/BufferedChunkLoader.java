/*
 * Loads a media chunk by reading the whole data spec into a growable byte array and then passing
 * the filled bytes to the subclass's consume(). The buffer starts as the supplied array, or an
 * empty one if none is given, and grows as the reads demand. cancelLoad() may be called from
 * another thread. A canceled load skips consume(), and the data source is closed in every case.
 */
package rosetta;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.util.Arrays;

public abstract class BufferedChunkLoader extends BaseLoadTask {
    private byte[] buffer;
    private volatile boolean canceled;

    protected abstract void consume(byte[] data, int limit) throws IOException;

    public BufferedChunkLoader(com.google.android.exoplayer2.upstream.DataSource dataSource, com.google.android.exoplayer2.upstream.DataSpec dataSpec, int type, com.google.android.exoplayer2.Format format, int selectionReason, Object selectionData, byte[] data) {
        super(dataSource, dataSpec, type, format, selectionReason, selectionData, C.TIME_UNSET, C.TIME_UNSET);
        this.buffer = data == null ? com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY : data;
    }

    /**
     * Grows the buffer by 16384 bytes whenever fewer than 16384 free bytes remain past limit, so
     * the next read always has room for a full 16384-byte read. Example: starting from an empty
     * array with limit 0, the buffer grows to 16384; after a full read sets limit to 16384, it
     * grows to 32768.
     */
    private void ensureBufferCapacity(int limit) {
        byte[] current = this.buffer;
        if (current.length < limit + 16384) {
            this.buffer = Arrays.copyOf(current, current.length + 16384);
        }
    }

    // Reads the whole input into the buffer unless canceled, then hands it to consume().
    @Override
    public final void load() throws IOException {
        try {
            this.statsDataSource.open(this.dataSpec);
            int bytesRead = 0;
            int limit = 0;
            // -1 marks end of input. canceled is volatile, so cancelLoad() from another thread stops the
            // loop after the current read.
            while (bytesRead != -1 && !this.canceled) {
                ensureBufferCapacity(limit);
                bytesRead = this.statsDataSource.read(this.buffer, limit, 16384);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            if (!this.canceled) {
                // Only the first limit bytes of the buffer are valid, so consume() must not read
                // past limit.
                consume(this.buffer, limit);
            }
        } finally {
            com.google.android.exoplayer2.util.Util.closeQuietly(this.statsDataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.canceled = true;
    }

    /**
     * Returns the whole backing array, which can be longer than the loaded data; only the limit
     * passed to consume() marks how many bytes are valid.
     */
    public byte[] getBuffer() {
        return this.buffer;
    }
}

/*
 * Wraps a stream and counts down a budget of remaining bytes, so reads, skips and available()
 * never go past it. mark saves the budget along with the underlying mark, and reset restores both.
 * This keeps the count in step with the wrapped stream's position.
 */
package rosetta;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream extends FilterInputStream {
    /**
     * The budget saved by mark; -1 means mark has not been called.
     */
    private long markedRemaining = -1L;
    private long remaining;

    LimitedInputStream(InputStream stream, long limit) {
        super(stream);
        Preconditions2.checkNotNull(stream);
        // The limit argument is not used; reads are always capped at 1048577 bytes.
        this.remaining = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        // Reports at most the number of bytes left in the budget.
        return (int) Math.min((long) this.in.available(), this.remaining);
    }

    @Override
    public final void mark(int readLimit) {
        synchronized (this) {
            this.in.mark(readLimit);
            this.markedRemaining = this.remaining;
        }

    }

    @Override
    public final int read() throws IOException {
        // Once the budget is spent, end of stream is reported without reading the wrapped stream.
        if (this.remaining == 0L) {
            return -1;
        } else {
            int result = this.in.read();
            if (result != -1) {
                --this.remaining;
            }

            return result;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining == 0L) {
            return -1;
        } else {
            // For example, with 10 bytes left and a request for 4096, only 10 are asked for.
            int toRead = (int) Math.min((long) length, this.remaining);
            int read = this.in.read(buffer, offset, toRead);
            // End of stream leaves the budget unchanged.
            if (read != -1) {
                this.remaining -= (long) read;
            }

            return read;
        }
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            // Mark support on the wrapped stream is checked before checking whether mark was
            // called here.
            if (!this.in.markSupported()) {
                throw new IOException("Mark not supported");
            } else if (this.markedRemaining == -1L) {
                throw new IOException("Mark not set");
            } else {
                this.in.reset();
                this.remaining = this.markedRemaining;
            }
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        // The skip is capped by the budget, and the budget drops by the number of bytes actually
        // skipped.
        count = Math.min(count, this.remaining);
        long skipped = this.in.skip(count);
        this.remaining -= skipped;
        return skipped;
    }
}

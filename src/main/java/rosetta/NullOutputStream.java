package rosetta;

import java.io.OutputStream;

/**
 * An OutputStream that discards whatever is written to it.
 */
final class NullOutputStream extends OutputStream {

    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
        Preconditions5.checkNotNull(b);
    }
}

/*
 * Holds a raw byte block of a caller-given length read from an SWFDecoder; toString shows only its
 * size.
 */
package rosetta;

import java.io.IOException;

public final class ShapeData implements SimpleShape {
    private final transient byte[] data;

    public ShapeData(int length, com.flagstone.transform.coder.SWFDecoder coder) throws IOException {
        // A negative length throws IllegalArgumentException before any allocation or read; a
        // length of zero allocates an empty array.
        if (length < 0) {
            throw new IllegalArgumentException();
        }
        this.data = new byte[length];
        coder.readBytes(this.data);
    }

    @Override
    public String toString() {
        return String.format("ShapeData: byte<%d> ...",
                Integer.valueOf(data.length));
    }
}

package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * A straight edge of a shape: a general line (both deltas) or a horizontal or vertical one (one
 * delta), read the way CurveRecord reads a curve.
 */
public final class EdgeRecord implements Marker {
    private transient int bits;
    private transient int deltaX;
    private transient int deltaY;

    public EdgeRecord(SWFDecoder coder) throws IOException {
        this.bits = coder.readBits(4, false) + 2;
        if (coder.readBits(1, false) == 1) {
            this.deltaX = coder.readBits(bits, true);
            this.deltaY = coder.readBits(bits, true);
        } else if (coder.readBits(1, false) == 1) {
            this.deltaY = coder.readBits(bits, true);
        } else {
            this.deltaX = coder.readBits(bits, true);
        }
    }

    @Override
    public String toString() {
        return String.format("Line: (%d, %d)", Integer.valueOf(deltaX), Integer.valueOf(deltaY));
    }
}

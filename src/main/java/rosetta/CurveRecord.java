/*
 * Reads one curved-edge record from an SWF bit stream. First comes a 4-bit unsigned field that
 * holds the width minus two. Then four signed fields of that width give the control point and the
 * anchor point, in that order.
 */
package rosetta;

import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

public final class CurveRecord implements Marker {
    private transient int bits;
    private transient int controlX;
    private transient int controlY;
    private transient int anchorX;
    private transient int anchorY;

    public CurveRecord(SWFDecoder coder) throws IOException {
        // A 4-bit value runs from 0 to 15, so each field is 2 to 17 bits wide. For example, a
        // stored 3 gives 5-bit fields.
        this.bits = coder.readBits(4, false) + 2;
        this.controlX = coder.readBits(bits, true);
        this.controlY = coder.readBits(bits, true);
        this.anchorX = coder.readBits(bits, true);
        this.anchorY = coder.readBits(bits, true);
    }

    @Override
    public String toString() {
        return String.format("Curve: (%d, %d) (%d, %d)", Integer.valueOf(controlX),
                Integer.valueOf(controlY), Integer.valueOf(anchorX), Integer.valueOf(anchorY));
    }
}

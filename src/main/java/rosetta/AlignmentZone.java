/*
 * Holds one alignment zone decoded from an SWF stream: two half-precision values, read coordinate
 * first and then range, with value-based equality, hashing and a readable text form.
 */
package rosetta;

import java.io.IOException;

public final class AlignmentZone {
    private final transient float coordinate;
    private final transient float range;

    public AlignmentZone(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        // Read order matters: the coordinate comes first in the stream and the range follows it.
        this.coordinate = decoder.readHalf();
        this.range = decoder.readHalf();
    }

    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AlignmentZone) {
                AlignmentZone other = (AlignmentZone) obj;
                if (!(this.coordinate == other.coordinate && this.range == other.range)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Combines the raw bit patterns of both floats using the usual multiplier of 31.
        return (Float.floatToIntBits(this.coordinate) * 31) + Float.floatToIntBits(this.range);
    }

    public String toString() {
        return String.format("AlignmentZone: { coordinate=%f; range=%f}", new Object[]{Float.valueOf(this.coordinate), Float.valueOf(this.range)});
    }
}

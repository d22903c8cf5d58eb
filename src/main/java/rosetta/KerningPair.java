/*
 * Reads one kerning pair, two glyph codes and a signed adjustment, from an SWFDecoder, and
 * provides value equality, hashing and a readable string over those three ints.
 */
package rosetta;

import java.io.IOException;

public final class KerningPair {
    private final transient int leftGlyph;
    private final transient int rightGlyph;
    private final transient int adjustment;

    public KerningPair(com.flagstone.transform.coder.SWFDecoder input, com.flagstone.transform.coder.Context flags) throws IOException {
        // When flags contains 4, each glyph code is read with readUnsignedShort, otherwise with
        // readByte; the adjustment is read with readSignedShort in both cases.
        if (flags.contains(4)) {
            leftGlyph = input.readUnsignedShort();
            rightGlyph = input.readUnsignedShort();
        } else {
            leftGlyph = input.readByte();
            rightGlyph = input.readByte();
        }
        adjustment = input.readSignedShort();
    }

    @Override
    public boolean equals(Object arg) {
        boolean result = false;
        // A null argument yields false; any other object must be a KerningPair with all three
        // fields equal.
        if (arg != null) {
            if (arg == this) {
                result = true;
            } else if (arg instanceof KerningPair) {
                KerningPair obj = (KerningPair) arg;
                result = (leftGlyph == obj.leftGlyph)
                        && (rightGlyph == obj.rightGlyph)
                        && (adjustment == obj.adjustment);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal pairs hash alike. For
        // example, glyphs 1 and 2 with adjustment -3 give ((0*31+1)*31+2)*31-3 = 1020.
        int result = 0;
        result = (result * 31) + leftGlyph;
        result = (result * 31) + rightGlyph;
        result = (result * 31) + adjustment;
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "Kerning: { leftGlyph=%d; rightGlyph=%d; adjustment=%d}",
                Integer.valueOf(leftGlyph),
                Integer.valueOf(rightGlyph),
                Integer.valueOf(adjustment));
    }
}

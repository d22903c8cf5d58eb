/*
 * Decodes an SWF color transform from a bit stream. Two flag bits say whether add and multiply
 * terms follow, and a 4-bit field gives the bit width shared by every term. An alpha term is read
 * for each group only when the decoding context reports alpha. Absent terms fall back to identity
 * values: 256 for multipliers, which is 1.0 after scaling, and 0 for additions. Getters expose the
 * multipliers as fractions of 256, and equality, hashing and toString cover all eight terms.
 */
package rosetta;

import java.io.IOException;

public final class ColorTransform {
    private transient boolean hasAlpha;
    private final transient boolean hasAddTerms;
    private final transient boolean hasMultTerms;
    /**
     * Shared width in bits of every term; it comes from a 4-bit field, so it ranges from 0 to 15.
     */
    private transient int bitsPerValue;
    private final transient int redMultiply;
    private final transient int greenMultiply;
    private final transient int blueMultiply;
    private final transient int alphaMultiply;
    private final transient int redAdd;
    private final transient int greenAdd;
    private final transient int blueAdd;
    private final transient int alphaAdd;

    public ColorTransform(com.flagstone.transform.coder.SWFDecoder decoder, com.flagstone.transform.coder.Context context) throws IOException {
        // Whether alpha terms are encoded is decided by the context, not by any bit in this
        // record.
        this.hasAlpha = context.contains(3);
        boolean z = false;
        // The first flag bit marks add terms and the second marks multiply terms; reading them in
        // the other order would misparse every term that follows.
        this.hasAddTerms = decoder.readBits(1, false) != 0;
        if (decoder.readBits(1, false) != 0) {
            z = true;
        }
        this.hasMultTerms = z;
        int i = decoder.readBits(4, false);
        this.bitsPerValue = i;
        if (this.hasMultTerms) {
            // Terms are read as signed values of bitsPerValue bits, in red, green, blue order,
            // with alpha last when present.
            this.redMultiply = decoder.readBits(i, true);
            this.greenMultiply = decoder.readBits(this.bitsPerValue, true);
            this.blueMultiply = decoder.readBits(this.bitsPerValue, true);
            if (this.hasAlpha) {
                this.alphaMultiply = decoder.readBits(this.bitsPerValue, true);
            } else {
                // With no alpha in the stream, the alpha multiplier defaults to 256, which
                // getAlphaMultiply reports as 1.0.
                this.alphaMultiply = 256;
            }
        } else {
            this.alphaMultiply = 256;
            this.blueMultiply = 256;
            this.greenMultiply = 256;
            this.redMultiply = 256;
        }
        if (this.hasAddTerms) {
            this.redAdd = decoder.readBits(this.bitsPerValue, true);
            this.greenAdd = decoder.readBits(this.bitsPerValue, true);
            this.blueAdd = decoder.readBits(this.bitsPerValue, true);
            if (this.hasAlpha) {
                this.alphaAdd = decoder.readBits(this.bitsPerValue, true);
            } else {
                this.alphaAdd = 0;
            }
        } else {
            this.alphaAdd = 0;
            this.blueAdd = 0;
            this.greenAdd = 0;
            this.redAdd = 0;
        }
        // Skips any leftover bits so that the next field starts on a byte boundary.
        decoder.alignToByte();
    }

    public float getAlphaMultiply() {
        // Multipliers are fixed point with 8 fractional bits: 128 gives 0.5, 256 gives 1.0 and
        // -256 gives -1.0.
        return ((float) this.alphaMultiply) / 256.0f;
    }

    public float getBlueMultiply() {
        return ((float) this.blueMultiply) / 256.0f;
    }

    public float getGreenMultiply() {
        return ((float) this.greenMultiply) / 256.0f;
    }

    public float getRedMultiply() {
        return ((float) this.redMultiply) / 256.0f;
    }

    public boolean equals(Object obj) {
        if (obj != null) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ColorTransform) {
                ColorTransform other = (ColorTransform) obj;
                // The flags and hasAlpha are not compared, so a transform whose terms were absent
                // equals one that explicitly encoded identity values such as 256 and 0.
                if (!(this.redAdd == other.redAdd && this.greenAdd == other.greenAdd && this.blueAdd == other.blueAdd && this.alphaAdd == other.alphaAdd && this.redMultiply == other.redMultiply && this.greenMultiply == other.greenMultiply && this.blueMultiply == other.blueMultiply && this.alphaMultiply == other.alphaMultiply)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Folds the eight terms in the same order that equals compares them, multiplying by 31 at
        // each step.
        return (((((((((((((this.redAdd * 31) + this.greenAdd) * 31) + this.blueAdd) * 31) + this.alphaAdd) * 31) + this.redMultiply) * 31) + this.greenMultiply) * 31) + this.blueMultiply) * 31) + this.alphaMultiply;
    }

    public String toString() {
        // Multipliers print as scaled fractions and additions as raw integers.
        return String.format("ColorTransform: {multiply=[%f, %f, %f, %f]; add=[%d, %d, %d, %d]}", new Object[]{Float.valueOf(getRedMultiply()), Float.valueOf(getGreenMultiply()), Float.valueOf(getBlueMultiply()), Float.valueOf(getAlphaMultiply()), Integer.valueOf(this.redAdd), Integer.valueOf(this.greenAdd), Integer.valueOf(this.blueAdd), Integer.valueOf(this.alphaAdd)});
    }
}

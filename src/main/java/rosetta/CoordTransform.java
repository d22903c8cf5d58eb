/*
 * Decodes a bit-packed two-dimensional transform from the decoder and exposes it as float scale
 * and shear factors plus integer translation. The constructor reads, in order, an optional scale
 * pair, an optional shear pair and a translate pair; each pair is preceded by a 5-bit width that
 * gives the bit count of both signed values. An absent scale defaults to 65536 and an absent shear
 * to 0. Aligning to a byte before and after reading keeps the record on byte boundaries for
 * whatever the decoder reads next.
 */
package rosetta;

import java.io.IOException;

public final class CoordTransform {
    private final transient int scaleX;
    private final transient int scaleY;
    private final transient int shearX;
    private final transient int shearY;
    private final transient int translateX;
    private final transient int translateY;
    /**
     * Flags and widths are only written while decoding; equals, hashCode and toString ignore them.
     */
    private transient boolean hasScale;
    private transient int scaleSize;
    private transient boolean hasShear;
    private transient int shearSize;
    private transient int translateSize;

    public CoordTransform(com.flagstone.transform.coder.SWFDecoder decoder) throws IOException {
        decoder.alignToByte();
        // The presence bit comes first, so the 5-bit width is read only when scale values follow.
        this.hasScale = decoder.readBits(1, false) != 0;
        if (this.hasScale) {
            this.scaleSize = decoder.readBits(5, false);
            this.scaleX = decoder.readBits(this.scaleSize, true);
            this.scaleY = decoder.readBits(this.scaleSize, true);
        } else {
            // 65536 makes getScaleX and getScaleY return exactly 1.0.
            this.scaleX = 65536;
            this.scaleY = 65536;
        }
        this.hasShear = decoder.readBits(1, false) != 0;
        if (this.hasShear) {
            this.shearSize = decoder.readBits(5, false);
            this.shearX = decoder.readBits(this.shearSize, true);
            this.shearY = decoder.readBits(this.shearSize, true);
        } else {
            this.shearX = 0;
            this.shearY = 0;
        }
        this.translateSize = decoder.readBits(5, false);
        this.translateX = decoder.readBits(this.translateSize, true);
        this.translateY = decoder.readBits(this.translateSize, true);
        decoder.alignToByte();
    }

    public float getScaleX() {
        // Stored values carry 16 fractional bits: a stored 98304 reads back as 1.5 and 32768 as
        // 0.5.
        return ((float) this.scaleX) / 65536.0f;
    }

    public float getScaleY() {
        return ((float) this.scaleY) / 65536.0f;
    }

    public float getShearX() {
        return ((float) this.shearX) / 65536.0f;
    }

    public float getShearY() {
        return ((float) this.shearY) / 65536.0f;
    }

    @Override
    public boolean equals(Object object) {
        if (object != null) {
            if (object == this) {
                return true;
            }
            if (object instanceof CoordTransform) {
                CoordTransform coordTransform = (CoordTransform) object;
                // Two transforms decoded with different field widths still compare equal when the
                // six values match.
                if (this.scaleX == coordTransform.scaleX && this.scaleY == coordTransform.scaleY && this.shearX == coordTransform.shearX && this.shearY == coordTransform.shearY && this.translateX == coordTransform.translateX && this.translateY == coordTransform.translateY) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The 31-multiplier hash covers the same six fields that equals compares, so equal
        // transforms hash alike; int overflow simply wraps.
        return ((((this.scaleX * 31 + this.scaleY) * 31 + this.shearX) * 31 + this.shearY) * 31 + this.translateX) * 31 + this.translateY;
    }

    @Override
    public String toString() {
        // Scale and shear print as converted floats, while translation prints as the raw integers.
        return String.format("CoordTransform: { scaleX=%f; scaleY=%f; shearX=%f; shearY=%f; transX=%d; transY=%d}", new Object[]{Float.valueOf(getScaleX()), Float.valueOf(getScaleY()), Float.valueOf(getShearX()), Float.valueOf(getShearY()), Integer.valueOf(this.translateX), Integer.valueOf(this.translateY)});
    }
}

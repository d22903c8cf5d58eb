/*
 * Decodes a glow filter from Flash binary data in a fixed order: a color, two 32-bit blur values,
 * a signed 16-bit strength, and one flag byte. The fields keep the raw encoded integers. The
 * getters turn the blurs from 16.16 and the strength from 8.8 fixed point into floats. equals and
 * hashCode compare the raw values, so two filters are equal exactly when their encoded fields
 * match.
 */
package rosetta;

import com.flagstone.transform.coder.Context;
import com.flagstone.transform.coder.SWFDecoder;

import java.io.IOException;

/**
 * Immutable class representing a Glow Filter.
 *
 */
public final class GlowFilter {

    private final transient Color2 color;
    private final transient int blurX;
    private final transient int blurY;
    private final transient int strength;
    private final transient int passes;
    private final transient int mode;

    public GlowFilter(final SWFDecoder decoder, final Context context) throws IOException {

        color = new Color2(decoder, context);
        blurX = decoder.readInt();
        blurY = decoder.readInt();
        strength = decoder.readSignedShort();
        // The one flag byte holds two fields. The low five bits are the pass count, and the top
        // three bits are the mode, which is kept unshifted. For example, flags 0xA3 gives passes 3
        // and mode 0xA0 (160).
        final int flags = decoder.readByte();
        passes = flags & 31;
        mode = flags & 0xE0;
    }

    /**
     * @return the amount of horizontal blur.
     */
    public float getBlurX() {
        // 16.16 fixed point: a raw value of 131072 gives 2.0, and 98304 gives 1.5.
        return blurX / 65536.0f;
    }

    /**
     * @return the amount of vertical blur.
     */
    public float getBlurY() {
        return blurY / 65536.0f;
    }

    /**
     * @return the strength of the glow.
     */
    public float getStrength() {
        // 8.8 fixed point: a raw strength of 384 gives 1.5.
        return strength / 256.0f;
    }

    @Override
    public boolean equals(final Object obj) {
        boolean equal = false;

        if (obj != null) {
            if (obj == this) {
                equal = true;
            } else if (obj instanceof GlowFilter) {
                final GlowFilter test = (GlowFilter)obj;
                equal = color.equals(test.color) &&
                    blurX == test.blurX &&
                    blurY == test.blurY &&
                    strength == test.strength &&
                    mode == test.mode &&
                    passes == test.passes;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Combines the same six raw fields that equals compares, so equal filters always produce
        // the same hash.
        int hash = color.hashCode();
        hash = 31 * hash + blurX;
        hash = 31 * hash + blurY;
        hash = 31 * hash + strength;
        hash = 31 * hash + mode;
        hash = 31 * hash + passes;
        return hash;
    }

    @Override
    public String toString() {
        // The mode is printed as its masked integer, for example 160, not as a name.
        return String.format("GlowFilter: { color=%s; blurX=%f; blurY=%f; " +
                             "strength=%f; mode=%s; passes=%d}",
                             color.toString(), getBlurX(), getBlurY(), getStrength(),
                             mode, passes);
    }
}

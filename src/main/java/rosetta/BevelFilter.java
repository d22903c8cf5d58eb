/*
 * Decodes a bevel filter from an SWF stream and exposes its numeric values scaled to floats. The
 * stream order is two colours, four ints, a signed short angle and a flags byte. equals and
 * hashCode both cover all nine fields.
 */
package rosetta;

import java.io.IOException;

public final class BevelFilter
{
    private final transient Color2 highlight;
    private final transient Color2 shadow;
    private final transient int angle;
    private final transient int blurX;
    private final transient int blurY;
    private final transient int distance;
    private final transient int mode;
    private final transient int passes;
    private final transient int strength;
    
    public BevelFilter(final com.flagstone.transform.coder.SWFDecoder coder, final com.flagstone.transform.coder.Context context) throws IOException {
        // Shadow is read before highlight, the reverse of the declaration order; swapping these
        // two lines would exchange the colours.
        this.shadow = new Color2(coder, context);
        this.highlight = new Color2(coder, context);
        this.distance = coder.readInt();
        this.strength = coder.readInt();
        this.blurX = coder.readInt();
        this.blurY = coder.readInt();
        this.angle = coder.readSignedShort();
        // One byte carries both passes (the low four bits) and mode (the bits under mask 0xD0);
        // for example 0xD3 gives passes 3 and mode 0xD0.
        final int j = coder.readByte();
        this.passes = (j & 0xF);
        this.mode = (j & 0xD0);
    }
    
    /**
     * A raw angle of 384 gives 384 / 256 = 1.5.
     */
    public float getAngle() {
        return this.angle / 256.0f;
    }
    
    /**
     * The blur, distance and strength getters divide by 65536, so a raw 98304 gives 1.5 and a raw
     * 65536 gives 1.0.
     */
    public float getBlurX() {
        return this.blurX / 65536.0f;
    }
    
    public float getBlurY() {
        return this.blurY / 65536.0f;
    }
    
    public float getDistance() {
        return this.distance / 65536.0f;
    }
    
    public float getStrength() {
        return this.strength / 65536.0f;
    }
    
    /**
     * Compares the raw ints rather than the scaled floats, so two filters are equal only when
     * every stored field matches exactly.
     */
    @Override
    public boolean equals(final Object o) {
        boolean b = false;
        if (o != null) {
            if (o == this) {
                b = true;
            }
            else {
                if (o instanceof BevelFilter) {
                    final BevelFilter bevelFilter = (BevelFilter)o;
                    if (this.shadow.equals(bevelFilter.shadow)) {
                        if (this.highlight.equals(bevelFilter.highlight)) {
                            if (this.distance == bevelFilter.distance) {
                                if (this.strength == bevelFilter.strength) {
                                    if (this.blurX == bevelFilter.blurX) {
                                        if (this.blurY == bevelFilter.blurY) {
                                            if (this.angle == bevelFilter.angle) {
                                                if (this.mode == bevelFilter.mode) {
                                                    final int passes = this.passes;
                                                    if (passes == bevelFilter.passes) {
                                                        b = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        // Combines the fields in the same order equals compares them, with a 31 multiplier at each
        // step, so equal filters produce equal hashes.
        return (((((((this.shadow.hashCode() * 31 + this.highlight.hashCode()) * 31 + this.distance) * 31 + this.strength) * 31 + this.blurX) * 31 + this.blurY) * 31 + this.angle) * 31 + this.mode) * 31 + this.passes;
    }
    
    @Override
    public String toString() {
        // mode is printed as a raw int through %s, while blur, angle, distance and strength appear
        // as the scaled getter values.
        return String.format("BevelFilter: { shadow=%s; highlight=%s; blurX=%f; blurY=%f; angle=%f; distance=%f; strength=%f; mode=%s; passes=%d}", this.shadow.toString(), this.highlight.toString(), this.getBlurX(), this.getBlurY(), this.getAngle(), this.getDistance(), this.getStrength(), this.mode, this.passes);
    }
}

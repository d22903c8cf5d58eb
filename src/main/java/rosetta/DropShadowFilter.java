/*
 * Decodes a drop-shadow filter record from an SWF stream and exposes its fixed-point fields as
 * floats. The constructor reads, in order, a colour, four 32-bit values (blur X, blur Y, angle,
 * distance), a signed 16-bit strength and one flag byte, so the reads must stay in stream order.
 * equals and hashCode work on the raw stored integers and the colour, while toString prints the
 * converted floats.
 */
package rosetta;

import java.io.IOException;

public final class DropShadowFilter {
    private final transient Color2 color;
    private final transient int blurX;
    private final transient int blurY;
    private final transient int angle;
    private final transient int distance;
    private final transient int strength;
    private final transient int passes;
    private final transient int mode;

    public DropShadowFilter(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context)
            throws IOException {
        this.color = new Color2(coder, context);
        this.blurX = coder.readInt();
        this.blurY = coder.readInt();
        this.angle = coder.readInt();
        this.distance = coder.readInt();
        this.strength = coder.readSignedShort();

        final int flags = coder.readByte();

        // The low five bits give passes (0 to 31), and mode keeps the top two bits unshifted, so
        // it is 0, 64, 128 or 192; for example flags 0xC3 gives passes 3 and mode 192.
        this.passes = flags & 0x1F;
        this.mode = flags & 0xC0;
    }

    public float getAngle() {
        // The angle, blur and distance getters treat their values as 16.16 fixed point; for
        // example 98304 (0x00018000) divided by 65536 gives 1.5.
        return angle / 65536.0F;
    }

    public float getBlurX() {
        return blurX / 65536.0F;
    }

    public float getBlurY() {
        return blurY / 65536.0F;
    }

    public float getDistance() {
        return distance / 65536.0F;
    }

    public float getStrength() {
        // Strength is 8.8 fixed point; for example 384 divided by 256 gives 1.5.
        return strength / 256.0F;
    }

    @Override
    public boolean equals(Object object) {

        if(object == null || !(object instanceof DropShadowFilter))
            return false;
        if(object == this)
            return true;

        DropShadowFilter filter = (DropShadowFilter) object;

        return
                this.color.equals(filter.color) &&
                        this.blurX == filter.blurX &&
                        this.blurY == filter.blurY &&
                        this.angle == filter.angle &&
                        this.distance == filter.distance &&
                        this.strength == filter.strength &&
                        this.mode == filter.mode &&
                        this.passes == filter.passes;
    }

    @Override
    public int hashCode() {
        return (((((this.color.hashCode() * 31 + this.blurX) * 31 + this.blurY) * 31 + this.angle * 31
                + this.distance) * 31 + this.strength) * 31 + this.mode) * 31 + this.passes;

    }

    @Override
    public String toString() {
        return String.format("DropShadowFilter: { color=%s; blurX=%f; blurY=%f; angle=%f; distance=%f; strength=%f; mode=%s; passes=%d}",
                color.toString(), getBlurX(), getBlurY(), getAngle(), getDistance(), getStrength(), mode, passes);
    }
}

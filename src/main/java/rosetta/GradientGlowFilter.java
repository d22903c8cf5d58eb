/*
 * Decodes a gradient glow filter record from a Flash byte stream and exposes its fixed-point
 * fields as floats. The constructor reads a color count, then all colors, then all ratios, pairs
 * them into GradientEntry objects, and reads blur, angle, distance, strength and a flag byte.
 * equals and hashCode compare the raw integer fields, not the converted floats.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GradientGlowFilter {

    private final transient List<GradientEntry> gradients;
    private final transient int blurX;
    private final transient int blurY;
    private final transient int angle;
    private final transient int distance;
    private final transient int strength;
    private final transient int passes;
    private final transient int mode;

    public GradientGlowFilter(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context context)
            throws IOException {
        // A count of 0 yields an empty gradient list and skips both loops.
        int count = coder.readByte();

        // The stream stores every color before any ratio, so both are buffered and paired
        // afterwards by index.
        final Color2[] colors = new Color2[count];
        final int[] ratios = new int[count];

        for (int i = 0; i < count; i++) {
            // Each color reads an alpha byte only if the caller's context contains key 3.
            colors[i] = new Color2(coder, context);
        }
        for (int i = 0; i < count; i++) {
            ratios[i] = coder.readByte();
        }

        this.gradients = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            this.gradients.add(new GradientEntry(ratios[i], colors[i]));
        }

        // These four are 16.16 fixed-point values, e.g. 98304 (0x00018000) / 65536 = 1.5 in the
        // getters.
        this.blurX = coder.readInt();
        this.blurY = coder.readInt();
        this.angle = coder.readInt();
        this.distance = coder.readInt();
        // Strength is 8.8 fixed-point, e.g. 384 / 256 = 1.5.
        this.strength = coder.readSignedShort();

        int flags = coder.readByte();

        // Passes use the low 4 bits, e.g. flags 0xD3 gives passes 3.
        this.passes = flags & 0x0F;
        // Mode keeps bits 0xD0 of the same byte, so flags 0xD3 gives mode 0xD0 (208).
        this.mode = flags & 0xD0;
    }

    public float getAngle() {
        return this.angle / 65536.0f;
    }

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
        return this.strength / 256.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof GradientGlowFilter) {
            final GradientGlowFilter filter = (GradientGlowFilter) obj;

            // Gradient lists compare element by element through GradientEntry.equals.
            return (this.gradients.equals(filter.gradients))
                    && (this.blurX == filter.blurX)
                    && (this.blurY == filter.blurY)
                    && (this.angle == filter.angle)
                    && (this.distance == filter.distance)
                    && (this.strength == filter.strength)
                    && (this.mode == filter.mode)
                    && (this.passes == filter.passes);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = this.gradients.hashCode();
        result = 31 * result + this.blurX;
        result = 31 * result + this.blurY;
        result = 31 * result + this.angle;
        result = 31 * result + this.distance;
        result = 31 * result + this.strength;
        result = 31 * result + this.mode;
        result = 31 * result + this.passes;
        return result;
    }

    @Override
    public String toString() {

        return String.format(
                "GradientGlowFilter: { gradients=%s; blurX=%f; blurY=%f; angle=%f; distance=%f; strength=%f; mode=%s; passes=%d}",
                this.gradients.toString(), Float.valueOf(this.getBlurX()),
                Float.valueOf(this.getBlurY()), Float.valueOf(this.getAngle()),
                Float.valueOf(this.getDistance()),
                Float.valueOf(this.getStrength()), Integer.valueOf(this.mode),
                Integer.valueOf(this.passes));
    }
}

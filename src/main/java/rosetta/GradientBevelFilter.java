/*
 * Decodes a gradient bevel filter from an SWF stream and keeps its values in their raw fixed-point
 * form. The constructor reads all colours, then all ratios, then pairs them by index into gradient
 * entries, followed by blur, angle, distance, strength and one settings byte. The getters turn the
 * raw integers into floats, and equals, hashCode and toString all work from the same fields.
 */
package rosetta;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GradientBevelFilter {
    private final transient int angle;
    private final transient int blurX;
    private final transient int blurY;
    private final transient int distance;
    private final transient List<GradientEntry> gradients;
    private final transient int mode;
    private final transient int passes;
    private final transient int strength;

    public GradientBevelFilter(com.flagstone.transform.coder.SWFDecoder coder, com.flagstone.transform.coder.Context coderContext) throws IOException {
        // The count comes from a single byte; a count of zero leaves the gradient list empty and
        // reads no colours or ratios.
        int nestedEntries = coder.readByte();
        Color2[] nestedObjects = new Color2[nestedEntries];
        int[] ratios = new int[nestedEntries];
        for (int i = 0; i < nestedEntries; i++) {
            nestedObjects[i] = new Color2(coder, coderContext);
        }
        // All colours are read before any ratio, so entry i pairs ratio i with colour i.
        for (int i2 = 0; i2 < nestedEntries; i2++) {
            ratios[i2] = coder.readByte();
        }
        this.gradients = new ArrayList<>(nestedEntries);
        for (int i3 = 0; i3 < nestedEntries; i3++) {
            this.gradients.add(new GradientEntry(ratios[i3], nestedObjects[i3]));
        }
        this.blurX = coder.readInt();
        this.blurY = coder.readInt();
        this.angle = coder.readInt();
        this.distance = coder.readInt();
        this.strength = coder.readSignedShort();
        int settings = coder.readByte();
        // Passes are the low four bits; for settings 83 this gives 3.
        this.passes = settings & 15;
        // Keeps the bits selected by 208 in their stored positions, unshifted; for settings 83
        // this gives 80.
        this.mode = settings & 208;
    }

    /**
     * Raw values are 16.16 fixed point; a raw angle of 98304 returns 1.5.
     */
    public float getAngle() {
        return ((float) this.angle) / 65536.0f;
    }

    public float getBlurX() {
        return ((float) this.blurX) / 65536.0f;
    }

    public float getBlurY() {
        return ((float) this.blurY) / 65536.0f;
    }

    public float getDistance() {
        return ((float) this.distance) / 65536.0f;
    }

    /**
     * Strength is 8.8 fixed point; a raw 384 returns 1.5.
     */
    public float getStrength() {
        return ((float) this.strength) / 256.0f;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof GradientBevelFilter) {
            GradientBevelFilter object = (GradientBevelFilter) obj;
            // Compares the raw integers rather than the converted floats, so equality is exact.
            if (this.gradients.equals(object.gradients) && this.blurX == object.blurX && this.blurY == object.blurY && this.angle == object.angle && this.distance == object.distance && this.strength == object.strength && this.mode == object.mode && this.passes == object.passes) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Folds every compared field with the multiplier 31, so equal filters give equal hashes.
        return (((((((((((((this.gradients.hashCode() * 31) + this.blurX) * 31) + this.blurY) * 31) + this.angle) * 31) + this.distance) * 31) + this.strength) * 31) + this.mode) * 31) + this.passes;
    }

    @Override
    public String toString() {
        // Shows converted float values while equals compares the raw integers.
        return String.format("GradientBevelFilter: { gradients=%s; blurX=%f; blurY=%f; angle=%f; distance=%f; strength=%f; mode=%s; passes=%d}", this.gradients.toString(), Float.valueOf(getBlurX()), Float.valueOf(getBlurY()), Float.valueOf(getAngle()), Float.valueOf(getDistance()), Float.valueOf(getStrength()), Integer.valueOf(this.mode), Integer.valueOf(this.passes));
    }
}

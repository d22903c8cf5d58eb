/*
 * ComputedLength that scales the bounds' height by a fixed ratio, and compares and hashes
 * instances by that ratio.
 */
package rosetta;

import android.graphics.RectF;

import java.util.Arrays;

public final class ProportionalHeight implements ComputedLength {
    private final float ratio;

    public ProportionalHeight(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float computeLength(RectF viewBounds) {
        // For example, ratio 0.25 with bounds 400 high gives 100; the width is ignored.
        return this.ratio * viewBounds.height();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProportionalHeight)) {
            return false;
        }
        ProportionalHeight other = (ProportionalHeight) o;
        return this.ratio == other.ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}

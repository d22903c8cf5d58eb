/*
 * Flattens any chain of nested adjustments into one wrapper when built, then evaluates the wrapped
 * length for the given bounds and applies the summed offset.
 */
package rosetta;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * ComputedLength that wraps another ComputedLength and adds or subtracts a given adjustment value to
 * it, never going below zero.
 */
public final class AdjustedCornerSize implements ComputedLength {

    private final ComputedLength cornerSize;
    private final float adjustment;

    public AdjustedCornerSize(float adjustment, ComputedLength cornerSize) {
        // E.g. new AdjustedCornerSize(-5, new AdjustedCornerSize(2, base)) stores adjustment -3
        // around base, so evaluation costs one delegate call however deep the nesting.
        while (cornerSize instanceof AdjustedCornerSize) {
            adjustment += ((AdjustedCornerSize) cornerSize).adjustment;
            cornerSize = ((AdjustedCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.adjustment = adjustment;
    }

    @Override
    public float computeLength(RectF bounds) {
        // With base 4 and adjustment -6 the sum -2 is clamped to 0.
        return (Math.max(0, cornerSize.computeLength(bounds) + adjustment));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize that = (AdjustedCornerSize) o;
        // Compares the flattened base and summed offset, so differently nested chains that reduce
        // to the same pair are equal.
        return cornerSize.equals(that.cornerSize) && adjustment == that.adjustment;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {cornerSize, adjustment});
    }
}

/*
 * Computes a single float length from a rectangle; how it is measured is up to each
 * implementation.
 */
package rosetta;

import android.graphics.RectF;

public interface ComputedLength {
    float computeLength(RectF rectF);
}

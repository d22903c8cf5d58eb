/*
 * Turns an animation fraction into an output by reading an evenly spaced table, where values[i] is
 * the output at input i / (n - 1). Inputs at or beyond the ends return 0 or 1, whatever the
 * table's end values are.
 */
package rosetta;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {

    private final float[] values;
    private final float step;

    protected LookupTableInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values so that step and the index pair below stay defined.
        step = 1f / (values.length - 1);
    }

    /**
     * Linearly interpolates between the two supplied values that surround the input.
     */
    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // With 5 values, step 0.25 and input 0.6, position is 2 and weight 0.4, giving values[2] +
        // 0.4 × (values[3] − values[2]). The min keeps position + 1 in range if float rounding
        // lands on the last index.
        final int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        final float quantized = position * step;
        final float difference = input - quantized;
        final float weight = difference / step;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}

/*
 * Animates between two ARGB colours. The red, green and blue channels are raised to the 2.2 power,
 * interpolated linearly, then raised to 1/2.2 and scaled back to 0 to 255, while alpha is
 * interpolated directly. evaluate keeps no state, so the single shared instance from getInstance
 * can serve any number of animators.
 */
package rosetta;

import android.animation.TypeEvaluator;

public class GammaColorEvaluator implements TypeEvaluator<Integer> {
    private static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();
    /**
     * Equal to 1 / 2.2, so it undoes the GAMMA power.
     */
    private static final double INVERSE_GAMMA = 0.45454545454545453d;
    private static final double GAMMA = 2.2d;

    public static GammaColorEvaluator getInstance() {
        return INSTANCE;
    }

    // Blends the color channels in linear space and converts the result back with the inverse gamma.
    @Override // android.animation.TypeEvaluator
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue.intValue();
        float startA = ((startInt >> 24) & 255) / 255.0f;
        int endInt = endValue.intValue();
        // Example at fraction 0.5 from black to white: the linear values 0 and 1 blend to 0.5, 0.5
        // to the power 0.4545 is about 0.7297, and times 255 this rounds to 186. Plain
        // interpolation would give 128.
        float startR = (float) Math.pow(((startInt >> 16) & 255) / 255.0f, GAMMA);
        float startG = (float) Math.pow(((startInt >> 8) & 255) / 255.0f, GAMMA);
        float startB = (float) Math.pow((startInt & 255) / 255.0f, GAMMA);
        float endR = (float) Math.pow(((endInt >> 16) & 255) / 255.0f, GAMMA);
        float endG = (float) Math.pow(((endInt >> 8) & 255) / 255.0f, GAMMA);
        float endB = (float) Math.pow((endInt & 255) / 255.0f, GAMMA);
        float red = (float) Math.pow(startR + (endR - startR) * fraction, INVERSE_GAMMA) * 255.0f;
        float green = (float) Math.pow(startG + (endG - startG) * fraction, INVERSE_GAMMA) * 255.0f;
        float blue = (float) Math.pow(startB + fraction * (endB - startB), INVERSE_GAMMA) * 255.0f;
        // Alpha is blended without the gamma step. Shifting 255 left by 24 sets the sign bit,
        // which is expected for an opaque ARGB int.
        int alpha = Math.round((startA + (((endInt >> 24) & 255) / 255.0f - startA) * fraction) * 255.0f) << 24;
        return Integer.valueOf(Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue));
    }
}

/*
 * Interpolates between two packed ARGB colors, blending the RGB channels in linear light and alpha
 * directly. blendColors scales each channel to 0..1 and runs RGB through toLinear. It then mixes
 * each channel by ratio, maps RGB back with toSrgb and repacks the result.
 */
package rosetta;

public class ColorBlendUtils {

    private static float toLinear(float val) {
        if (val <= 0.04045f) {
            return val / 12.92f;
        } else  {
            return (float) Math.pow((val + 0.055f)/1.055f, 2.4f);
        }
    }

    private static float toSrgb(float val) {
        if (val <= 0.0031308f) {
            return val * 12.92f;
        } else {
            return (float) (1.055f * Math.pow(val, 1/2.4f) - 0.055f);
        }
    }

    /**
     * Example: black 0xFF000000 to white 0xFFFFFFFF at ratio 0.5 gives a linear 0.5 per channel.
     * toSrgb turns that into about 0.7354, and times 255 it rounds to 188, so the result is
     * 0xFFBCBCBC rather than the 0xFF808080 of a plain per-byte mix.
     */
    public static int blendColors(float ratio, int colorStart, int colorEnd) {
        if (colorStart == colorEnd) {
            return colorStart;
        }

        float startA = ((colorStart >> 24) & 0xff) / 255.f;
        float startR = toLinear(((colorStart >> 16) & 0xff) / 255.f);
        float startG = toLinear(((colorStart >> 8) & 0xff) / 255.f);
        float startB = toLinear((colorStart & 0xff) / 255.f);

        float endA = ((colorEnd >> 24) & 0xff) / 255.f;
        float endR = toLinear(((colorEnd >> 16) & 0xff) / 255.f);
        float endG = toLinear(((colorEnd >> 8) & 0xff) / 255.f);
        float endB = toLinear((colorEnd & 0xff) / 255.f);

        float r = (endR - startR) * ratio + startR;
        float g = (endG - startG) * ratio + startG;
        float b = (endB - startB) * ratio + startB;
        float a = ratio * (endA - startA) + startA;

        int resultR = (Math.round(toSrgb(r)*255));
        int resultG = (Math.round(toSrgb(g)*255));
        int resultB = (Math.round(toSrgb(b)*255));

        int resultA = Math.round(a*255);

        return (resultA << 24) | (resultR << 16) | (resultG << 8) | resultB;
    }
}

/*
 * Works on int ARGB colours. blendColors composites the first colour over the second one channel
 * at a time, and withAlpha replaces a colour's alpha byte.
 */
package rosetta;

import android.graphics.Color;

public final class ColorUtils {

    static {
        new ThreadLocal<>();
    }

    private static int compositeChannel(int first, int firstAlpha, int second,
                                        int secondAlpha, int alpha) {
        // When both inputs are fully transparent the combined alpha is 0, and returning 0 avoids
        // dividing by zero.
        if (alpha == 0) {
            return 0;
        }
        return (first * 255 * firstAlpha + second * secondAlpha * (255 - firstAlpha))
            / (alpha * 255);
    }

    private static int screenChannel(int a, int b) {
        return 255 - (255 - b) * (255 - a) / 255;
    }

    public static int blendColors(int firstColor, int secondColor) {
        int secondAlpha = Color.alpha(secondColor);
        int firstAlpha = Color.alpha(firstColor);
        // Combined alpha is 255 minus the product of both transparencies. Alpha 128 over an opaque
        // colour gives 255, and red 255 over red 0 then yields 255*255*128/(255*255) = 128.
        int alpha = screenChannel(firstAlpha, secondAlpha);
        int red = compositeChannel(Color.red(firstColor), firstAlpha,
            Color.red(secondColor), secondAlpha, alpha);
        int green = compositeChannel(Color.green(firstColor), firstAlpha,
            Color.green(secondColor), secondAlpha, alpha);
        int blue = compositeChannel(Color.blue(firstColor), firstAlpha,
            Color.blue(secondColor), secondAlpha, alpha);
        return Color.argb(alpha, red, green, blue);
    }

    public static int withAlpha(int color, int alphaValue) {
        if (0 > alphaValue || alphaValue > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the RGB bits and ORs in the new alpha: 0xFF336699 with 0x80 gives 0x80336699.
        return (color & 0x00FFFFFF) | (alphaValue << 24);
    }
}

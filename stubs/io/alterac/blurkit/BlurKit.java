package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stands in for BlurKit (io.alterac.blurkit), which no registry serves: blurs a bitmap in place
 * with a box blur (a horizontal then a vertical pass) instead of RenderScript.
 */
public final class BlurKit {
    private static BlurKit instance;

    private BlurKit() {
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new BlurKit();
        }
    }

    public static BlurKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("BlurKit not initialized");
        }
        return instance;
    }

    /**
     * Any radius is taken here, clipped at the bitmap's edges, while the RenderScript blur behind
     * BlurKit rejects a radius outside 1 to 25.
     */
    public Bitmap blur(Bitmap src, int radius) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        boxPass(pixels, buffer, width, height, radius, true);
        boxPass(buffer, pixels, width, height, radius, false);
        src.setPixels(pixels, 0, width, 0, 0, width, height);
        return src;
    }

    private static void boxPass(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[horizontal ? line * width + k : k * width + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                out[horizontal ? line * width + i : i * width + line] =
                        (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}

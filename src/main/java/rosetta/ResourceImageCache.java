/*
 * Two tables keyed by resource id work together: sizes holds each slot's target size and bitmaps
 * holds decoded images under a memory budget. A size change evicts the image, so the next load
 * decodes at the new size.
 */
package rosetta;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.util.SparseIntArray;
import android.widget.ImageView;

import com.galneno.utils.ui.ScreenMetrics;

/**
 * Image slots keyed by drawable resource id: each id is decoded once, scaled down to the size its
 * slot was given (else the screen's shorter side), and kept until its slot is removed. Resources
 * that are not bitmaps (vectors) are set as they are.
 */
public final class ResourceImageCache implements ImageSlotListener {

    /**
     * One eighth of the heap limit in KB: a 256 MB limit gives 262144 / 8 = 32768 KB.
     */
    private static final int MAX_CACHE_KB = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);

    private final ScreenMetrics screenMetrics;
    private final SparseIntArray sizes = new SparseIntArray();
    private final LruCache<Integer, Bitmap> bitmaps = new LruCache<Integer, Bitmap>(MAX_CACHE_KB) {
        @Override
        protected int sizeOf(Integer key, Bitmap value) {
            // Counts KB to match the budget; a bitmap under 1 KB counts as 0.
            return value.getByteCount() / 1024;
        }
    };

    public ResourceImageCache(ScreenMetrics screenMetrics) {
        this.screenMetrics = screenMetrics;
    }

    @Override
    public void loadImage(int resId, ImageView iv) {
        Bitmap bitmap = bitmaps.get(resId);
        if (bitmap == null) {
            // Ids with no size use the shorter screen side, e.g. 1080 on a 1080x1920 screen.
            final int size = sizes.get(resId, Math.min(screenMetrics.getScreenWidth(), screenMetrics.getScreenHeight()));
            bitmap = decode(iv.getResources(), resId, size);
            if (bitmap == null) {
                // Not decodable as a bitmap, so it is set directly and left uncached; each later
                // call tries the decode again.
                iv.setImageResource(resId);
                return;
            }
            bitmaps.put(resId, bitmap);
        }
        iv.setImageBitmap(bitmap);
    }

    @Override
    public void removeImage(int resId) {
        bitmaps.remove(resId);
    }

    @Override
    public void updateDimensions(int resId, int size) {
        // -1 marks an id with no size; an unchanged size keeps the cached image.
        if (sizes.get(resId, -1) != size) {
            sizes.put(resId, size);
            bitmaps.remove(resId);
        }
    }

    private static Bitmap decode(Resources resources, int resId, int size) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Grows a power-of-two sample while the halved longest side stays at least size: 4000 px
        // with size 1080 stops at 2 (2000 px), since 1000 < 1080.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= size) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(resources, resId, options);
    }
}

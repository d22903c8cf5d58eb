/*
 * An RxJava Func1 that caches each emitted Bitmap under the key fixed at construction by calling
 * CachingImageLoader.cacheBitmap, emitting whatever that returns.
 */
package rosetta;

import android.graphics.Bitmap;

import rx.functions.Func1;

public final class BitmapKeyLoader implements Func1 {
    public final CachingImageLoader imageLoader;
    public final String key;

    public BitmapKeyLoader(CachingImageLoader imageLoader2, String str) {
        this.imageLoader = imageLoader2;
        this.key = str;
    }

    @Override
    public final Object call(Object obj) {
        return this.imageLoader.cacheBitmap(this.key, (Bitmap) obj);
    }
}

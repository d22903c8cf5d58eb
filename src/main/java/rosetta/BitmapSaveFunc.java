/*
 * Func1 that casts each input to Bitmap and returns imageStore.cacheBitmapResult for it, under the
 * image name fixed at construction.
 */
package rosetta;

import android.graphics.Bitmap;

import rx.functions.Func1;

public final class BitmapSaveFunc implements Func1 {

    public final CachingImageLoader imageStore;
    public final String imageName;

    public BitmapSaveFunc(CachingImageLoader imageStore, String imageName) {
        this.imageStore = imageStore;
        this.imageName = imageName;
    }

    @Override
    public final Object call(Object obj) {
        return imageStore.cacheBitmapResult(imageName, (Bitmap) obj);
    }
}

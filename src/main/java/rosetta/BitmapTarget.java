/*
 * Adapts an Rx Action1 callback to CachingImageLoader.applyBitmapWithFilter. It captures a weakly
 * held target, a size and a PorterDuff tint mode when built, and hands all of them to the loader
 * together with each emitted Bitmap.
 */
package rosetta;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public final class BitmapTarget implements Action1 {
    public final CachingImageLoader owner;
    public final WeakReference targetRef;
    public final int maxSize;
    public final PorterDuff.Mode tintMode;

    public BitmapTarget(CachingImageLoader imageLoader2, WeakReference weakReference, int i, PorterDuff.Mode mode) {
        owner = imageLoader2;
        targetRef = weakReference;
        maxSize = i;
        tintMode = mode;
    }

    @Override
    public final void call(Object obj) {
        // The emitted value is cast to Bitmap, so any other type fails here with
        // ClassCastException.
        owner.applyBitmapWithFilter(targetRef, maxSize, tintMode, (Bitmap) obj);
    }
}

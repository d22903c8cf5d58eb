/*
 * Rx callback that casts each emitted value to Bitmap and passes it to the owner's applyBitmap,
 * along with the weak image reference it was built with.
 */
package rosetta;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public final class BitmapSetter implements Action1 {
    public final CachingImageLoader owner;
    public final WeakReference imageRef;

    public BitmapSetter(CachingImageLoader owner, WeakReference imageRef) {
        this.owner = owner;
        this.imageRef = imageRef;
    }

    @Override
    public final void call(Object arg) {
        this.owner.applyBitmap(this.imageRef, (Bitmap)arg);
    }
}

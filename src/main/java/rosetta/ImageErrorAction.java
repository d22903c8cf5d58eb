/*
 * Rx action bound to a CachingImageLoader, an ImageView and a placeholder Drawable. Each call
 * casts its input to Throwable and passes it, with the view and placeholder, to
 * loader.showPlaceholderOnError.
 */
package rosetta;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import rx.functions.Action1;

public final class ImageErrorAction implements Action1 {
    public final CachingImageLoader loader;
    public final ImageView imageView;
    public final Drawable placeholder;

    public ImageErrorAction(CachingImageLoader loader, ImageView imageView, Drawable placeholder) {
        this.loader = loader;
        this.imageView = imageView;
        this.placeholder = placeholder;
    }

    @Override
    public final void call(Object value) {
        loader.showPlaceholderOnError(imageView, placeholder, (Throwable) value);
    }
}

package rosetta;

import rx.functions.Action1;

/**
 * Error callback. Passes the Throwable and the owner to CachingImageLoader.logError.
 */
public final class ImageLoadErrorAction implements Action1 {
    public final CachingImageLoader owner;

    public ImageLoadErrorAction(CachingImageLoader imageLoader2) {
        this.owner = imageLoader2;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        CachingImageLoader.logError(this.owner, (Throwable) obj);
    }
}

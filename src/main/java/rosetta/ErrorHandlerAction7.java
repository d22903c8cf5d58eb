package rosetta;

import rx.functions.Action1;

/**
 * Error callback. Passes the Throwable and the owner to CachingImageLoader.logError.
 */
public final class ErrorHandlerAction7 implements Action1 {
    public final CachingImageLoader owner;

    public ErrorHandlerAction7(CachingImageLoader imageLoader2) {
        this.owner = imageLoader2;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        CachingImageLoader.logError(this.owner, (Throwable) obj);
    }
}

package rosetta;

import rx.functions.Action1;

/**
 * Error callback. Passes the Throwable and the owner to ImageLoader2.logError.
 */
public final class ErrorHandlerAction7 implements Action1 {
    public final ImageLoader2 owner;

    public ErrorHandlerAction7(ImageLoader2 imageLoader2) {
        this.owner = imageLoader2;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ImageLoader2.logError(this.owner, (Throwable) obj);
    }
}

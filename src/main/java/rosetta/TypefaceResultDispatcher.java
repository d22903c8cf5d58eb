/*
 * Routes a FontFetcher.LoadResult to a FontRequestCallback: dispatchResult picks success or
 * failure, and the matching helper posts the callback to the handler, so it runs on the handler's
 * thread after dispatchResult returns.
 */
package rosetta;

import android.graphics.Typeface;
import android.os.Handler;

class TypefaceResultDispatcher {
    private final TypefaceCompat.FontRequestCallback callback;

    private final Handler handler;

    TypefaceResultDispatcher(TypefaceCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    private void notifyFailed(int failureCode) {
        final TypefaceCompat.FontRequestCallback callback = this.callback;
        // post only queues the Runnable; the callback fires later on the handler's looper thread,
        // or never if posting fails.
        handler.post(new Runnable() {
            @Override public void run() {
                callback.onFontRequestFailed(failureCode);
            }
        });
    }

    private void notifyTypefaceLoaded(Typeface typeface) {
        final TypefaceCompat.FontRequestCallback callback = this.callback;
        final Typeface typefaceLocal = typeface;
        handler.post(new Runnable() {
            @Override public void run() {
                callback.onFontRetrieved(typefaceLocal);
            }
        });
    }

    /**
     * result must be non-null, as it is dereferenced at once.
     */
    void dispatchResult(final FontFetcher.LoadResult result) {
        // Success delivers the typeface; any other result forwards resultCode as the failure code,
        // so one callback is posted per call.
        if(result.isSuccess()) {
            notifyTypefaceLoaded(result.typeface);
        } else {
            notifyFailed(result.resultCode);
        }
    }

}

/*
 * Callable that defers to the stored ResponseHandler's loadResult, so the load runs only when call
 * is invoked, and its exceptions propagate to the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class TrackingSettingsCallable implements Callable {
    public final ResponseHandler source;

    public TrackingSettingsCallable(ResponseHandler responseHandler) {
        this.source = responseHandler;
    }

    @Override
    public final Object call() throws Exception {
        return this.source.loadResult();
    }
}

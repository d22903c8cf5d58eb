/*
 * Callable that defers FlagUseCase.getFlag for a fixed UnitInfo2 until call runs, returns the flag
 * result and propagates any exception.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class RequestCallable implements Callable {
    public final FlagUseCase loader;
    public final UnitInfo2 request;

    public RequestCallable(FlagUseCase url, UnitInfo2 playerSessionRequest) {
        this.loader = url;
        this.request = playerSessionRequest;
    }

    @Override
    public final Object call() throws Exception {
        return this.loader.getFlag(this.request);
    }
}

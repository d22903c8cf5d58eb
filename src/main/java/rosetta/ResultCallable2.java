package rosetta;

import java.util.concurrent.Callable;

/**
 * Defers the handler's loadResult until call() runs; its exceptions reach the caller.
 */
public final class ResultCallable2 implements Callable {
    public final ResponseHandler source;

    public ResultCallable2(ResponseHandler responseHandler) {
        this.source = responseHandler;
    }

    @Override
    public final Object call() throws Exception {
        return this.source.loadResult();
    }
}

package rosetta;

import java.util.ArrayList;
import java.util.List;

public final class ChainedErrorHandler implements AnalyticsTracker2 {
    private final ErrorHandler fallbackHandler;
    /**
     * Handlers stay in the order addHandler was called, and duplicates are not filtered out.
     */
    private final List<ErrorHandler> handlers = new ArrayList<>();

    public ChainedErrorHandler(ErrorHandler fallback) {
        this.fallbackHandler = fallback;
    }

    static boolean access$3700(Throwable throwable, ErrorHandler errorHandler) {
        return errorHandler.canHandle(throwable);
    }

    @Override
    public StringPair9 handle(Throwable throwable) {
        // The throwable is checked against the registered handlers, with fallbackHandler given as
        // the alternative. The handler that is picked receives the same throwable.
        return ((ErrorHandler) Stream.h0(this.handlers).l(new ThrowableMatcher(throwable)).u().l(this.fallbackHandler)).handle(throwable);
    }

    @Override
    public void addHandler(ErrorHandler errorHandler) {
        this.handlers.add(errorHandler);
    }
}

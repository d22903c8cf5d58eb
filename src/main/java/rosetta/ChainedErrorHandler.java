/*
 * Passes a throwable to the first registered handler that reports it can handle it, and to the
 * handler given at construction when none match.
 */
package rosetta;

import java.util.ArrayList;
import java.util.List;

public final class ChainedErrorHandler implements AnalyticsTracker2 {
    private final ErrorDialogHandler fallbackHandler;
    private final List<ErrorDialogHandler> handlers = new ArrayList<>();

    public ChainedErrorHandler(ErrorDialogHandler fallback) {
        this.fallbackHandler = fallback;
    }

    static boolean access$3700(Throwable throwable, ErrorDialogHandler errorHandler) {
        return errorHandler.canHandle(throwable);
    }

    @Override
    public ErrorInfo handle(Throwable throwable) {
        // Handlers are tried in the order addHandler received them, so an earlier broad handler
        // shadows later ones; with none registered the fallback handles everything.
        return ((ErrorDialogHandler) Stream.of(this.handlers).filter(new ThrowableMatcher(throwable)).findFirst().orElse(this.fallbackHandler)).handle(throwable);
    }

    @Override
    public void addHandler(ErrorDialogHandler errorHandler) {
        this.handlers.add(errorHandler);
    }
}

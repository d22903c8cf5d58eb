package rosetta;

/**
 * The main error handler the presenters are given: turns a failure into the title and message of
 * the error dialog, using the first registered handler that can take it.
 */
public interface AnalyticsTracker2 {

    ErrorInfo handle(Throwable throwable);

    void addHandler(ErrorDialogHandler errorHandler);
}

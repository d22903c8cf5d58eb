/*
 * An Rx Action1 that casts each item it receives to Throwable and passes it, together with the
 * stored reporter, to ErrorReporter.reportError.
 */
package rosetta;

import rx.functions.Action1;

public final class ErrorHandlerAction implements Action1 {
    public final ErrorReporter presenter;

    public ErrorHandlerAction(ErrorReporter errorReporter) {
        this.presenter = errorReporter;
    }

    @Override
    public final void call(Object obj) {
        // An item that is not a Throwable fails here with ClassCastException.
        ErrorReporter.reportError(this.presenter, (Throwable) obj);
    }
}

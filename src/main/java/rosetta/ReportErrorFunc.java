/*
 * Rx mapping step that casts each value to Throwable and returns ErrorReporter.mapError's result
 * for it, using the held reporter.
 */
package rosetta;

import rx.functions.Func1;

public final class ReportErrorFunc implements Func1 {
    public final ErrorReporter handler;

    public ReportErrorFunc(ErrorReporter errorHandler) {
        this.handler = errorHandler;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return ErrorReporter.mapError(this.handler, (Throwable) obj);
    }
}

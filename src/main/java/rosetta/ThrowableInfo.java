/*
 * Snapshot of a throwable's message, class name and filtered stack trace, repeated recursively for
 * its cause chain with the same filter.
 */
package rosetta;

public class ThrowableInfo {

    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable, StackTraceFilter stackTraceFilter) {
        // getLocalizedMessage can return null, so message may be null.
        message = throwable.getLocalizedMessage();
        className = throwable.getClass().getName();
        stackTrace = stackTraceFilter.filter(
                throwable.getStackTrace());

        Throwable nonFilteredThrowableCause = throwable.getCause();
        // Recursion stops at the first null cause, and the deepest snapshot has cause null.
        cause = nonFilteredThrowableCause != null ?
                new ThrowableInfo(nonFilteredThrowableCause, stackTraceFilter) : null;
    }
}

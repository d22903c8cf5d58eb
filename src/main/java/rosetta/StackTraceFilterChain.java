/*
 * Shortens stack traces longer than maxDepth; shorter ones come back as the same array. Filters
 * run in order and the first result within the limit wins; failing that, the last result, or the
 * original with no filters, is trimmed from the middle by MiddleOutStrategy.
 */
package rosetta;

import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;

public class StackTraceFilterChain implements StackTraceFilter {

    private final int maxDepth;
    private final StackTraceFilter[] filters;
    private final MiddleOutStrategy truncator;

    public StackTraceFilterChain(int maxDepth, StackTraceFilter... filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        this.truncator = new MiddleOutStrategy(maxDepth);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] throwableStack) {
        if (throwableStack.length <= maxDepth) {
            return throwableStack;
        }

        // Each filter works on the original stack until one brings it within the limit
        StackTraceElement[] result = throwableStack;
        for (StackTraceFilter i : filters) {
            if (result.length <= maxDepth) {
                break;
            }

            result = i.filter(throwableStack);
        }

        // Example with maxDepth 3 and a 10-frame stack: filters returning 8 and then 5 frames
        // leave 5, which this step trims to 3.
        if (result.length > maxDepth) {
            result = truncator.getTrimmedStackTrace(result);
        }
        return result;
    }
}

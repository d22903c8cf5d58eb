/*
 * Shared Action1 that prints the stack trace of the Throwable it receives.
 */
package rosetta;

import rx.functions.Action1;

public final class StackTracePrinter implements Action1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    private StackTracePrinter() {
    }

    @Override
    public final void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}

/*
 * Shared stateless Rx action that casts each emitted item to Throwable and prints its stack trace.
 */
package rosetta;

import rx.functions.Action1;

public final class ThrowableLogger implements Action1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final void call(Object o) {
        ((Throwable) o).printStackTrace();
    }
}

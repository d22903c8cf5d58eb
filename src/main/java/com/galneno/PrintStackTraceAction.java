/*
 * Shared error callback that only prints the stack trace, used where a failure must not change any
 * state.
 */
package com.galneno;

import rx.functions.Action1;

public final class PrintStackTraceAction implements Action1 {
    public static final PrintStackTraceAction instance = new PrintStackTraceAction();

    private PrintStackTraceAction() {
    }

    @Override
    public final void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}

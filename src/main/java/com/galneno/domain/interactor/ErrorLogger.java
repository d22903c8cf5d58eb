/*
 * Stateless singleton Rx action that prints the stack trace of each Throwable it receives;
 * LessonFilter uses it as a doOnError hook.
 */
package com.galneno.domain.interactor;

import rx.functions.Action1;

public final class ErrorLogger implements Action1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}

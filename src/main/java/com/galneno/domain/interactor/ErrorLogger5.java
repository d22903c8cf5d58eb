/*
 * Stateless RxJava error action whose one shared instance hands each error it receives to
 * KneeReducer.logError, which prints it.
 */
package com.galneno.domain.interactor;

import rx.functions.Action1;

public final class ErrorLogger5 implements Action1 {
    public static final ErrorLogger5 INSTANCE = new ErrorLogger5();

    private ErrorLogger5() {
    }

    /**
     * Only logs; a non-Throwable input throws ClassCastException.
     */
    @Override
    public final void call(Object obj) {
        KneeReducer.logError((Throwable) obj);
    }
}

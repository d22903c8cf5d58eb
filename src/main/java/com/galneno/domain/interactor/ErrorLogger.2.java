package com.galneno.domain.interactor;

import rx.functions.Action1;

public final class ErrorLogger implements Action1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    /**
     * Only logs; a non-Throwable input throws ClassCastException.
     */
    @Override
    public final void call(Object obj) {
        KneeReducer.logError((Throwable) obj);
    }
}

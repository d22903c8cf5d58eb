package com.galneno.domain.interactor;

import rx.functions.Func1;

/**
 * Submits the language choice once the user name arrives. Input of any other type throws
 * ClassCastException.
 */
public final class SubmitProgressFunc implements Func1 {
    public final LessonProgressInteractor source;
    public final String key;
    public final boolean flag;

    public SubmitProgressFunc(LessonProgressInteractor source, String key, boolean flag) {
        this.source = source;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object call(Object value) {
        return source.submitProgress(key, flag, (String) value);
    }
}

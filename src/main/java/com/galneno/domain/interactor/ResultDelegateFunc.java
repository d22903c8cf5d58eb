/*
 * Func1 that casts each item to Pair2 and returns loader.resolveCourse for it; other input types
 * throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class ResultDelegateFunc implements Func1 {
    public final LanguageCourseLoader loader;

    public ResultDelegateFunc(LanguageCourseLoader languageCourseLoader) {
        this.loader = languageCourseLoader;
    }

    @Override
    public final Object call(Object data) {
        return this.loader.resolveCourse((Pair2) data);
    }
}

/*
 * Rx function that holds a CourseSummaryLoader; each value is cast to String and passed to
 * loadSummaryFor, whose result is returned.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class SummaryLoadFunc implements Func1 {
    public final CourseSummaryLoader loader;

    public SummaryLoadFunc(CourseSummaryLoader courseSummaryLoader) {
        this.loader = courseSummaryLoader;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.loader.loadSummaryFor((String) obj);
    }
}

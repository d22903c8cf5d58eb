/*
 * Two-source combiner that calls CourseSummaryLoader.createTitle with the first value as a List
 * and the second as a String. Swapping the sources throws ClassCastException.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func2;

public final class ListStringCombineFunc implements Func2 {
    public final CourseSummaryLoader service;

    public ListStringCombineFunc(CourseSummaryLoader service) {
        this.service = service;
    }

    @Override
    public final Object call(Object value, Object value2) {
        return service.createTitle((List) value, (String) value2);
    }
}

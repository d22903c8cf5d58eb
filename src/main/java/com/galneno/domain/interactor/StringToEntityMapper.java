/*
 * Func1 that casts each item to a String id and returns loader.getCourseData for it.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class StringToEntityMapper implements Func1 {
    public final LanguageCourseLoader loader;

    public StringToEntityMapper(LanguageCourseLoader languageCourseLoader) {
        this.loader = languageCourseLoader;
    }

    @Override
    public final Object call(Object id) {
        return this.loader.getCourseData((String) id);
    }
}

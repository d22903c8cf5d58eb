/*
 * Func1 that casts each emitted value to List and returns LanguageCourseLoader.firstCourseOrError
 * for the held loader and that list.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class FirstCourseMapper implements Func1 {

    public final LanguageCourseLoader owner;

    public FirstCourseMapper(LanguageCourseLoader languageCourseLoader) {
        this.owner = languageCourseLoader;
    }

    @Override
    public Object call(Object courseVersions) {
        return LanguageCourseLoader.firstCourseOrError(owner, (List) courseVersions);
    }
}

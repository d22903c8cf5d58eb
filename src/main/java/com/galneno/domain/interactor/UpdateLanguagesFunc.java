/*
 * Func1 that passes each emitted List, together with the identifier and FlaggedKey captured at
 * construction, to CourseSwitchPreparer.switchCourseWithList and emits whatever that returns.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.FlaggedKey;

import rx.functions.Func1;

public final class UpdateLanguagesFunc implements Func1 {
    public final CourseSwitchPreparer preparer;
    public final String identifier;
    public final FlaggedKey key;

    public UpdateLanguagesFunc(CourseSwitchPreparer courseSwitchPreparer, String str, FlaggedKey flaggedKey) {
        this.preparer = courseSwitchPreparer;
        this.identifier = str;
        this.key = flaggedKey;
    }

    @Override
    public final Object call(Object obj) {
        return this.preparer.switchCourseWithList(this.identifier, this.key, (List) obj);
    }
}

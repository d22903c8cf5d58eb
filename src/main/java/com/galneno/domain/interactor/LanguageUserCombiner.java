package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rosetta.CourseRequest;

import rx.functions.Func3;

public final class LanguageUserCombiner implements Func3 {
    public final ProgressStateInteractor userProgressLoader;

    public LanguageUserCombiner(ProgressStateInteractor progressStateInteractor) {
        this.userProgressLoader = progressStateInteractor;
    }

    /**
     * Zips the request, the flag and the user type, in that order, into
     * ProgressStateInteractor.resolveState.
     */
    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        return this.userProgressLoader.resolveState((CourseRequest) obj, (Boolean) obj2, (UserType) obj3);
    }
}

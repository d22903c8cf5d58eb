/*
 * Func1 that casts each item to UserType and returns interactor.getNamesForType for it; other
 * input types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rx.functions.Func1;

public final class UserTypeMapper implements Func1 {
    public final SupportedLanguagesInteractor interactor;

    public UserTypeMapper(SupportedLanguagesInteractor supportedLanguagesInteractor) {
        this.interactor = supportedLanguagesInteractor;
    }

    @Override
    public final Object call(Object data) {
        return this.interactor.getNamesForType((UserType) data);
    }
}

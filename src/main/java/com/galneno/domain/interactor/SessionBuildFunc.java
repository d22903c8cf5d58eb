package com.galneno.domain.interactor;

import rosetta.LocaleTag;

import rx.functions.Func2;

/**
 * Builds the session to save from the loaded locale tag and user id, with the params fixed when the
 * function was built.
 */
public final class SessionBuildFunc implements Func2 {
    public final SessionSaveUseCase useCase;
    public final SessionSaveUseCase.SessionSaveParams params;

    public SessionBuildFunc(SessionSaveUseCase useCase, SessionSaveUseCase.SessionSaveParams params) {
        this.useCase = useCase;
        this.params = params;
    }

    @Override
    public final Object call(Object localeTag, Object userId) {
        return useCase.createSession(params, (LocaleTag) localeTag, (String) userId);
    }
}

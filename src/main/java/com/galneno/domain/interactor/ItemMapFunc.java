package com.galneno.domain.interactor;

import rosetta.SignInCredentials;
import rosetta.UserProperties;

import rx.functions.Func1;

/**
 * Maps the loaded user info to mapper.fetchProgress, together with the sign-in credentials fixed when the
 * function was built.
 */
public final class ItemMapFunc implements Func1 {
    public final UserProgressFetcher mapper;
    public final SignInCredentials context;

    public ItemMapFunc(final UserProgressFetcher mapper, final SignInCredentials context) {
        this.mapper = mapper;
        this.context = context;
    }

    @Override
    public final Object call(final Object item) {
        return mapper.fetchProgress(context, (UserProperties) item);
    }
}

/*
 * Builds a UserSession from registration data, the provider's value and the repository's user id,
 * then stores it. saveSession zips the two sources through SessionBuildFunc, which is given this
 * use case and the params. It then hands the built session to SessionStoreFunc, which holds the
 * repository and yields a Completable.
 */
package com.galneno.domain.interactor;

import com.galneno.core.RegistrationData;

import rosetta.LocaleTag;
import rosetta.UserRepository2;
import rosetta.UserSession;
import rosetta.ValueSingleProvider;

import rx.Completable;
import rx.Single;

public final class SessionSaveUseCase {
    private final ValueSingleProvider sessionSource;
    private final UserRepository2 userService;

    public final static class SessionSaveParams {
        public final RegistrationData request;

        public SessionSaveParams(RegistrationData request) {
            this.request = request;
        }
    }

    public SessionSaveUseCase(ValueSingleProvider sessionManager, UserRepository2 userRepository) {
        this.sessionSource = sessionManager;
        this.userService = userRepository;
    }

    private UserSession buildSession(RegistrationData request, LocaleTag localeTag, String str) {
        // The argument order is email, password, first name, last name, locale tag string, user
        // id, country, opt-in and source. A null localeTag throws NullPointerException on .tag.
        return new UserSession(request.email, request.password, request.firstName, request.lastName, localeTag.tag,
                str, request.country, request.optIn, request.source);
    }

    public Completable saveSession(SessionSaveParams param) {
        // Both sources must succeed before storing starts, and an error from either fails the
        // Completable.
        return Single
                .zip(sessionSource.getValue(),
                        userService.fetchUserId(),
                        new SessionBuildFunc(this, param)
                )
                .flatMapCompletable(new SessionStoreFunc(userService));
    }

    public Completable saveSessionUntyped(Object param) {
        // A value that is not SessionSaveParams throws ClassCastException.
        return saveSession((SessionSaveParams) param);
    }

    public UserSession createSession(SessionSaveParams params, LocaleTag localeTag, String userId) {
        return buildSession(params.request, localeTag, userId);
    }
}

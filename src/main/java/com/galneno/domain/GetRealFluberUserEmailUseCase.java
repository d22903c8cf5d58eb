/*
 * Reads the settings email through getUberEmail2 at the moment execute is called and wraps it in
 * Single.just. A later subscription therefore sees that same captured value, not a fresh read.
 */
package com.galneno.domain;

import rosetta.Preconditions5;
import rosetta.UserSessionApi;

import rx.Single;

public final class GetRealFluberUserEmailUseCase {
    public GetRealFluberUserEmailUseCase(UserSessionApi appSettingsRepository) {
        Preconditions5.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        this.appSettingsRepository = appSettingsRepository;
    }

    public Single<String> execute() {
        Single<String> email = Single.just(this.appSettingsRepository.getSettings().getUberEmail2());
        Preconditions5.checkNotNullExpressionValue(email, "just(appSettingsRepository.getRealFluberUserEmail())");
        return email;
    }

    private final UserSessionApi appSettingsRepository;
}

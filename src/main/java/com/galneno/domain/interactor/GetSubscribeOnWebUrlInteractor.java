package com.galneno.domain.interactor;

import rosetta.LanguageRepositoryWrapper;
import rosetta.LocaleProvider;
import rosetta.ServerEnvironments;

import rx.Single;

/**
 * The web account page where the user can subscribe: the chosen environment's account URL for the
 * current learning language and the app's locale.
 */
public final class GetSubscribeOnWebUrlInteractor {
    private final LanguageRepositoryWrapper languageRepository;
    private final LocaleProvider localeProvider;

    public GetSubscribeOnWebUrlInteractor(LanguageRepositoryWrapper languageRepository, LocaleProvider localeProvider) {
        this.languageRepository = languageRepository;
        this.localeProvider = localeProvider;
    }

    public Single<String> execute() {
        // accountUrl's two %s take the language, then the locale.
        return languageRepository.getLanguage()
                .map(language -> String.format(ServerEnvironments.CURRENT.accountUrl, language.getLanguageId(),
                        localeProvider.getLocaleKey()));
    }
}

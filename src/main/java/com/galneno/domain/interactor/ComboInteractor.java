package com.galneno.domain.interactor;

/**
 * Built by AppModule from the collaborators it is given, which it keeps.
 */
public final class ComboInteractor {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final ComboSourceInteractor comboSourceInteractor;

    public ComboInteractor(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper,
            ComboSourceInteractor comboSourceInteractor) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.comboSourceInteractor = comboSourceInteractor;
    }
}

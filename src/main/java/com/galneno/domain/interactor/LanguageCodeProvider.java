package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LanguageCodeProvider {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;

    public LanguageCodeProvider(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
    }
}

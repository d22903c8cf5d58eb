package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LanguageCourseInteractor {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;

    public LanguageCourseInteractor(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
    }
}

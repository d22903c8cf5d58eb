package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LanguageAvailabilityInteractor {
    private final com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker;

    public LanguageAvailabilityInteractor(com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker) {
        this.languageEnabledChecker = languageEnabledChecker;
    }
}

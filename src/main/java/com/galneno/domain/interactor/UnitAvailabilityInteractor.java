package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UnitAvailabilityInteractor {
    private final com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor;

    public UnitAvailabilityInteractor(com.galneno.domain.interactor.ProgressStateInteractor languageAccessInteractor) {
        this.languageAccessInteractor = languageAccessInteractor;
    }
}

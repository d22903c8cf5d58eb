/*
 * Keeps the active-user use case, label interactor and domain settings as final fields, each
 * assigned exactly once by the constructor.
 */
package com.galneno.domain;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UserSessionStore {
    private final rosetta.ActiveUserUseCase activeUserUseCase;
    private final com.galneno.domain.interactor.LabelInteractor labelInteractor;
    private final com.galneno.domain.DomainSettings domainSettings;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public UserSessionStore(rosetta.ActiveUserUseCase activeUserUseCase, com.galneno.domain.interactor.LabelInteractor labelInteractor, com.galneno.domain.DomainSettings domainSettings) {
        this.activeUserUseCase = activeUserUseCase;
        this.labelInteractor = labelInteractor;
        this.domainSettings = domainSettings;
    }
}

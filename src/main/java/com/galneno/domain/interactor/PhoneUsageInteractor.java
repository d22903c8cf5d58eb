package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PhoneUsageInteractor {
    private final com.galneno.core.utils.PhoneStateProvider phoneStateProvider;
    private final com.galneno.domain.interactor.PhoneStateInteractor phoneStateInteractor;

    public PhoneUsageInteractor(com.galneno.core.utils.PhoneStateProvider phoneStateProvider, com.galneno.domain.interactor.PhoneStateInteractor phoneStateInteractor) {
        this.phoneStateProvider = phoneStateProvider;
        this.phoneStateInteractor = phoneStateInteractor;
    }
}

package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PhoneStateInteractor {
    private final com.galneno.core.utils.PhoneStateProvider phoneStateProvider;

    public PhoneStateInteractor(com.galneno.core.utils.PhoneStateProvider phoneStateProvider) {
        this.phoneStateProvider = phoneStateProvider;
    }
}

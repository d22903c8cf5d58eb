package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PhoneCourseUseCase {
    private final com.galneno.core.utils.PhoneStateProvider phoneStateProvider;

    public PhoneCourseUseCase(com.galneno.core.utils.PhoneStateProvider phoneStateProvider) {
        this.phoneStateProvider = phoneStateProvider;
    }
}

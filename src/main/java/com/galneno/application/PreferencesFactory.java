/*
 * Supplies a PreferencesRequest that DomainModule.providePreferencesRequest builds with no inputs,
 * passing it through Preconditions2 before returning it.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.PreferencesRequest;
import rosetta.Factory;

public final class PreferencesFactory implements Factory<PreferencesRequest> {
    private final DomainModule module;

    public PreferencesFactory(DomainModule module) {
        this.module = module;
    }

    public static PreferencesFactory create(DomainModule domainModule) {
        return new PreferencesFactory(domainModule);
    }

    /**
     * With no dependencies, the result depends only on the module. Whether repeated calls share
     * one request is decided by providePreferencesRequest.
     */
    public static PreferencesRequest providePreferences(DomainModule domainModule) {
        PreferencesRequest providePreferencesRequest = domainModule.providePreferencesRequest();
        Preconditions2.checkNonNullProvidesReturn(providePreferencesRequest);
        return providePreferencesRequest;
    }

    @Override
    public PreferencesRequest get() {
        return providePreferences(this.module);
    }
}

/*
 * Supplies a GdprEligibilityChecker that DomainModule.provideGdprEligibilityChecker builds from a
 * PhoneStateProvider. The instance method get() fetches that provider's current value and hands it
 * to the static provideInstance, so the provider path and the direct path give the same
 * construction.
 */
package com.galneno.application;

import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.domain.interactor.GdprEligibilityChecker;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class GdprEligibilityCheckerFactory implements Factory<GdprEligibilityChecker> {
    private final DomainModule module;
    private final Provider<PhoneStateProvider> phoneStateProviderProvider;

    public GdprEligibilityCheckerFactory(DomainModule domainModule, Provider<PhoneStateProvider> phoneStateProviderProvider) {
        this.module = domainModule;
        this.phoneStateProviderProvider = phoneStateProviderProvider;
    }

    public static GdprEligibilityCheckerFactory create(DomainModule domainModule, Provider<PhoneStateProvider> phoneStateProviderProvider) {
        return new GdprEligibilityCheckerFactory(domainModule, phoneStateProviderProvider);
    }

    /**
     * Static path for callers that already hold the phone state provider. The module's result is
     * passed to Preconditions2.checkNonNullProvidesReturn before return.
     */
    public static GdprEligibilityChecker provideInstance(DomainModule domainModule, PhoneStateProvider phoneStateProvider) {
        GdprEligibilityChecker gdprEligibilityChecker = domainModule.provideGdprEligibilityChecker(phoneStateProvider);
        // The return value of the check is ignored, and the method returns the module's own
        // reference.
        Preconditions2.checkNonNullProvidesReturn(gdprEligibilityChecker);
        return gdprEligibilityChecker;
    }

    @Override
    public GdprEligibilityChecker get() {
        // The factory keeps no instance, so every get() queries the provider and calls the module
        // again.
        return provideInstance(this.module, this.phoneStateProviderProvider.get());
    }
}

/*
 * Produces OfflineModeGate objects from DomainModule by pairing a LanguageEnabledChecker with a
 * UserCapabilityInteractor. get() draws both from stored providers on each call and then defers to
 * the static method, which calls the module and runs the check. Nothing is cached between calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.UserCapabilityInteractor;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class OfflineModeGateFactory implements Factory<OfflineModeGate> {
    /**
     * Same module for every get(); reuse of gates, if any, is up to
     * DomainModule.provideOfflineModeGate.
     */
    private final DomainModule module;

    private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;

    private final Provider<UserCapabilityInteractor> userCapabilityInteractorProvider;

    public OfflineModeGateFactory(
            DomainModule module,
            Provider<LanguageEnabledChecker> languageEnabledCheckerProvider,
            Provider<UserCapabilityInteractor> userCapabilityInteractorProvider) {

        this.module = module;
        this.languageEnabledCheckerProvider = languageEnabledCheckerProvider;
        this.userCapabilityInteractorProvider = userCapabilityInteractorProvider;
    }

    @Override
    public OfflineModeGate get() {
        // The language checker is fetched before the capability interactor, matching the module's
        // parameter order.
        return provideOfflineModeGate(module, languageEnabledCheckerProvider.get(),
                userCapabilityInteractorProvider.get());
    }

    public static OfflineModeGateFactory create(
            DomainModule module,
            Provider<LanguageEnabledChecker> languageEnabledCheckerProvider,
            Provider<UserCapabilityInteractor> userCapabilityInteractorProvider) {

        // Only wraps the constructor; a null argument is not caught until get() dereferences it.
        return new OfflineModeGateFactory(module, languageEnabledCheckerProvider, userCapabilityInteractorProvider);
    }

    /**
     * This static form takes both dependencies directly. The module's result passes through Preconditions2.checkNonNullProvidesReturn
     * before it is returned.
     */
    public static OfflineModeGate provideOfflineModeGate(
            DomainModule module,
            LanguageEnabledChecker languageEnabledChecker,
            UserCapabilityInteractor userCapabilityInteractor) {
        OfflineModeGate gate = module.provideOfflineModeGate(languageEnabledChecker, userCapabilityInteractor);
        // The gate is returned as-is after this call; the check's return value is not used.
        Preconditions2.checkNonNullProvidesReturn(gate);
        return gate;
    }
}

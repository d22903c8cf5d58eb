/*
 * Yields a PurchaseEligibilityUseCase from DomainModule, fed with a UserCapabilityInteractor and a
 * LanguageEnabledChecker. Each get() takes one value from each provider, user capability first,
 * and hands both to the static proxy. The proxy calls providePurchaseEligibilityUseCase, passes
 * the result through Preconditions2.checkNonNullProvidesReturn and returns it. No result is kept,
 * so every get() reaches the module again.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.UserCapabilityInteractor;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class PurchaseEligibilityUseCaseFactory implements Factory<PurchaseEligibilityUseCase> {
    private final DomainModule module;
    private final Provider<UserCapabilityInteractor> userCapabilityInteractorProvider;
    private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;

    public PurchaseEligibilityUseCaseFactory(DomainModule domainModule, Provider<UserCapabilityInteractor> provider, Provider<LanguageEnabledChecker> provider2) {
        this.module = domainModule;
        this.userCapabilityInteractorProvider = provider;
        this.languageEnabledCheckerProvider = provider2;
    }

    public static PurchaseEligibilityUseCaseFactory create(DomainModule domainModule, Provider<UserCapabilityInteractor> provider, Provider<LanguageEnabledChecker> provider2) {
        return new PurchaseEligibilityUseCaseFactory(domainModule, provider, provider2);
    }

    /**
     * Callable without a factory instance. The argument order here, capability interactor then
     * language checker, is the order the module method receives them in.
     */
    public static PurchaseEligibilityUseCase proxyProvidePurchaseEligibilityUseCase(DomainModule domainModule, UserCapabilityInteractor userCapabilityInteractor, LanguageEnabledChecker languageEnabledChecker) {
        PurchaseEligibilityUseCase providePurchaseEligibilityUseCase = domainModule.providePurchaseEligibilityUseCase(userCapabilityInteractor, languageEnabledChecker);
        Preconditions2.checkNonNullProvidesReturn(providePurchaseEligibilityUseCase);
        return providePurchaseEligibilityUseCase;
    }

    @Override
    public PurchaseEligibilityUseCase get() {
        return proxyProvidePurchaseEligibilityUseCase(this.module, this.userCapabilityInteractorProvider.get(), this.languageEnabledCheckerProvider.get());
    }
}

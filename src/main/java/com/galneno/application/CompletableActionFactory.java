package com.galneno.application;

import javax.inject.Provider;

import rosetta.CompletableAction;
import rosetta.StringActionCompletable;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Exposes a StringActionCompletable from its provider as a CompletableAction. DomainModule is
 * called, but the object that reaches the caller is always the provider's.
 */
public final class CompletableActionFactory implements Factory<CompletableAction> {
    private final DomainModule module;
    private final Provider<StringActionCompletable> completableActionImplProvider;

    public CompletableActionFactory(DomainModule domainModule, Provider<StringActionCompletable> provider) {
        this.module = domainModule;
        this.completableActionImplProvider = provider;
    }

    public static CompletableActionFactory create(DomainModule domainModule, Provider<StringActionCompletable> provider) {
        return new CompletableActionFactory(domainModule, provider);
    }

    public static CompletableAction proxyProvideCompletableAction(DomainModule domainModule, StringActionCompletable completableActionImpl) {
        // the provided binding is the argument itself
        domainModule.provideCompletableAction(completableActionImpl);
        Preconditions2.checkNonNullProvidesReturn(completableActionImpl);
        return (CompletableAction) completableActionImpl;
    }

    @Override
    public CompletableAction get() {
        // Each get() takes a StringActionCompletable from the provider; whether it is shared depends
        // on that provider.
        return proxyProvideCompletableAction(this.module, this.completableActionImplProvider.get());
    }
}

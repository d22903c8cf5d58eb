/*
 * Supplies a NameLookupLoader that DomainModule.provideNameLookupLoader makes from a
 * ProgressRepository4. get() takes the repository from its provider and calls the static
 * provideInstance, which callers holding the repository can also use directly.
 */
package com.galneno.application;

import com.galneno.domain.interactor.NameLookupLoader;

import javax.inject.Provider;

import rosetta.ProgressRepository4;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class NameLookupLoaderFactory implements Factory<NameLookupLoader> {
    private final DomainModule module;
    private final Provider<ProgressRepository4> progressRepositoryProvider;

    public NameLookupLoaderFactory(DomainModule domainModule, Provider<ProgressRepository4> progressRepositoryProvider) {
        this.module = domainModule;
        this.progressRepositoryProvider = progressRepositoryProvider;
    }

    public static NameLookupLoaderFactory create(DomainModule domainModule, Provider<ProgressRepository4> progressRepositoryProvider) {
        return new NameLookupLoaderFactory(domainModule, progressRepositoryProvider);
    }

    /**
     * Usable without providers. The module's result is handed to Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static NameLookupLoader provideInstance(DomainModule domainModule, ProgressRepository4 progressRepository4) {
        NameLookupLoader nameLookupLoader = domainModule.provideNameLookupLoader(progressRepository4);
        // The check's return value is ignored; the method returns the module's reference
        // unchanged.
        Preconditions2.checkNonNullProvidesReturn(nameLookupLoader);
        return nameLookupLoader;
    }

    @Override
    public NameLookupLoader get() {
        // The repository is fetched again on every call because nothing is stored beyond the
        // provider.
        return provideInstance(this.module, this.progressRepositoryProvider.get());
    }
}

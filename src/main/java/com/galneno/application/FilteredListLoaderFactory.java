/*
 * On each get() call, resolves a UserRepository2 and a StringListSource and has
 * DomainModule.provideFilteredListLoader combine them into a FilteredListLoader. Preconditions2
 * receives the loader before it is returned unchanged.
 */
package com.galneno.application;

import com.galneno.domain.StringListSource;
import com.galneno.domain.interactor.FilteredListLoader;

import rosetta.Preconditions2;
import rosetta.UserRepository2;
import rosetta.Factory;

/**
 * Supplies a FilteredListLoader built by DomainModule from a UserRepository2 and a
 * StringListSource.
 */
public final class FilteredListLoaderFactory implements Factory<FilteredListLoader> {
    private final DomainModule module;
    /**
     * Both dependencies are held as providers, so nothing is resolved when the factory is
     * constructed. Resolution waits until get().
     */
    private final javax.inject.Provider<UserRepository2> userRepositoryProvider;
    private final javax.inject.Provider<StringListSource> stringListSourceProvider;

    public FilteredListLoaderFactory(DomainModule module, javax.inject.Provider<UserRepository2> userRepositoryProvider, javax.inject.Provider<StringListSource> stringListSourceProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.stringListSourceProvider = stringListSourceProvider;
    }

    public static FilteredListLoaderFactory create(DomainModule domainModule, javax.inject.Provider<UserRepository2> provider, javax.inject.Provider<StringListSource> provider2) {
        return new FilteredListLoaderFactory(domainModule, provider, provider2);
    }

    /**
     * The static entry point takes resolved dependencies, the repository first and the list source
     * second, matching the module method.
     */
    public static FilteredListLoader provideUserSession(DomainModule domainModule, UserRepository2 userRepository2, StringListSource stringListSource) {
        FilteredListLoader provideUserSessionUseCase = domainModule.provideFilteredListLoader(userRepository2, stringListSource);
        Preconditions2.checkNonNullProvidesReturn(provideUserSessionUseCase);
        return provideUserSessionUseCase;
    }

    @Override
    public FilteredListLoader get() {
        // A null module causes a NullPointerException inside provideUserSession rather than here,
        // since this line only forwards the field.
        return provideUserSession(this.module, this.userRepositoryProvider.get(), this.stringListSourceProvider.get());
    }
}

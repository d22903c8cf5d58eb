/*
 * Produces a LevelToCourseIdMapper via DomainModule from a LanguageRepositoryWrapper. get()
 * resolves the wrapper from its provider and delegates to the static provide method, which holds
 * the module call and the result check.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LevelToCourseIdMapper;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LevelToCourseIdMapperFactory implements Factory<LevelToCourseIdMapper> {
    private final DomainModule module;
    /**
     * Kept as a Provider so the wrapper is obtained on each get() call, not when the factory is
     * built.
     */
    private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

    public LevelToCourseIdMapperFactory(DomainModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
        this.module = module;
        this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
    }

    public static LevelToCourseIdMapperFactory create(DomainModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
        // Same as the constructor; it exists as a static entry and resolves nothing.
        return new LevelToCourseIdMapperFactory(module, languageRepositoryWrapperProvider);
    }

    /**
     * Static so a caller that already holds a LanguageRepositoryWrapper can build the mapper
     * without a Provider. The module result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static LevelToCourseIdMapper provideLevelToCourseIdMapper(DomainModule module, LanguageRepositoryWrapper languageRepositoryWrapper) {
        LevelToCourseIdMapper instance = module.provideLevelToCourseIdMapper(languageRepositoryWrapper);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public LevelToCourseIdMapper get() {
        // No instance is cached here, so repeated get() calls repeat the module call.
        return provideLevelToCourseIdMapper(module, languageRepositoryWrapperProvider.get());
    }
}

/*
 * Builds ConfigLoader instances from a DomainModule: get pulls a CourseRepository4 and then a
 * CurrentLanguageIdentifier from its two providers and passes them to the static
 * provideLoginInteractor, which asks module.provideConfigLoader for the loader and runs the result
 * through Preconditions2.checkNonNullProvidesReturn. This class keeps no instance, so every get
 * call asks the module again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.CurrentLanguageIdentifier;
import rosetta.Preconditions2;
import rosetta.Factory;

import com.galneno.domain.interactor.ConfigLoader;

public final class ConfigLoaderFactory implements Factory<ConfigLoader> {
    private final DomainModule module;
    private final Provider<CourseRepository4> sessionProvider;
    private final Provider<CurrentLanguageIdentifier> schedulerProvider;

    public ConfigLoaderFactory(DomainModule module, Provider<CourseRepository4> sessionProvider, Provider<CurrentLanguageIdentifier> schedulerProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ConfigLoaderFactory create(DomainModule module, Provider<CourseRepository4> sessionProvider, Provider<CurrentLanguageIdentifier> schedulerProvider) {
        return new ConfigLoaderFactory(module, sessionProvider, schedulerProvider);
    }

    /**
     * Passes the repository first and the language identifier second, the order
     * module.provideConfigLoader takes them.
     */
    public static ConfigLoader provideLoginInteractor(DomainModule module, CourseRepository4 session, CurrentLanguageIdentifier scheduler) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideConfigLoader(session, scheduler));
    }

    @Override
    public ConfigLoader get() {
        return provideLoginInteractor(this.module, this.sessionProvider.get(), this.schedulerProvider.get());
    }
}

/*
 * Produces a ProgressUpdater: get() resolves a CourseRepository5 from its Provider and passes it
 * through the static proxy to AppModule.provideProgressUpdater, whose result goes through
 * Preconditions2.checkNonNullProvidesReturn before being returned. No instance is cached here.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.ProgressUpdater;

public final class ProvideProgressUpdaterFactory implements Factory<ProgressUpdater> {
    private final AppModule module;

    private final Provider<CourseRepository5> provider;

    public ProvideProgressUpdaterFactory(AppModule module, Provider<CourseRepository5> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideProgressUpdaterFactory create(
	AppModule module, Provider<CourseRepository5> provider) {
        return new ProvideProgressUpdaterFactory(module, provider);
    }

    public static ProgressUpdater proxyProvideProgressUpdater(AppModule instance, CourseRepository5 courseRepository5) {
        ProgressUpdater progressUpdater = instance.provideProgressUpdater(courseRepository5);
        Preconditions2.checkNonNullProvidesReturn(progressUpdater);
        return progressUpdater;
    }

    @Override
    public ProgressUpdater get() {
        // A fresh provider.get() happens on every call, so sharing of the repository is decided by
        // that Provider.
        return proxyProvideProgressUpdater(module,provider.get());
    }
}

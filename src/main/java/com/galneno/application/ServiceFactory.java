/*
 * Gives out the LessonSessionFactory that ComponentModule builds from a SessionInfoSource, which a
 * Provider supplies at the time of the request.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LessonSessionFactory;
import rosetta.Preconditions2;
import rosetta.SessionInfoSource;

public final class ServiceFactory implements Factory<LessonSessionFactory> {
    private final ComponentModule module;
    private final Provider<SessionInfoSource> sourceProvider;

    public ServiceFactory(ComponentModule module, Provider<SessionInfoSource> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static ServiceFactory create(ComponentModule module, Provider<SessionInfoSource> source) {
        return new ServiceFactory(module, source);
    }

    /**
     * For callers that already hold a SessionInfoSource. The module's result goes to
     * Preconditions2.checkNonNullProvidesReturn and is then returned unchanged.
     */
    public static LessonSessionFactory provideChecked(ComponentModule instance, SessionInfoSource source) {
        LessonSessionFactory result = instance.provideLessonSessionFactory(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public LessonSessionFactory get() {
        // Every call reads the provider and asks the module again.
        return provideChecked(module, sourceProvider.get());
    }
}

/*
 * Adapts DomainModule.provideDomainManager to the Factory interface so a
 * StoryDownloadStatusProvider can be built on request. The instance form stores a module and three
 * providers, and the static form lets callers skip both the factory instance and the providers.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.StoryDownloadStatusProvider;
import com.galneno.domain.interactor.StoryRepositoryInteractor;

import rosetta.AnalyticsLogger2;
import rosetta.EventTracker;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * This is the factory for StoryDownloadStatusProvider from DomainModule. The three providers are asked for again
 * on each get() rather than being captured once at construction.
 */
public final class DomainManagerFactory implements Factory<StoryDownloadStatusProvider> {
    /**
     * Every get() uses this same module. No result is cached here, so whether repeated get() calls
     * yield new objects depends on DomainModule.provideDomainManager.
     */
    private final DomainModule module;

    private final Provider<StoryRepositoryInteractor> storyRepositoryInteractorProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    public DomainManagerFactory(
            DomainModule module,
            Provider<StoryRepositoryInteractor> storyRepositoryInteractorProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<AnalyticsLogger2> analyticsLoggerProvider) {

        this.module = module;
        this.storyRepositoryInteractorProvider = storyRepositoryInteractorProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public StoryDownloadStatusProvider get() {
        // Values are pulled from the providers in argument order (interactor, tracker, logger)
        // before the module is called. An exception from any provider stops the build before the
        // module runs.
        return provideDomainManager(module, storyRepositoryInteractorProvider.get(), eventTrackerProvider.get(),
                analyticsLoggerProvider.get());
    }

    public static DomainManagerFactory create(
            DomainModule module,
            Provider<StoryRepositoryInteractor> storyRepositoryInteractorProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        // Does nothing beyond the constructor and checks no argument, so a null module or provider
        // surfaces only as a NullPointerException inside get().
        return new DomainManagerFactory(module, storyRepositoryInteractorProvider, eventTrackerProvider,
                analyticsLoggerProvider);
    }

    /**
     * This static form is for callers that already hold the three dependencies. The module's
     * result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static StoryDownloadStatusProvider provideDomainManager(
            DomainModule instance,
            StoryRepositoryInteractor storyRepositoryInteractor,
            EventTracker eventTracker,
            AnalyticsLogger2 analyticsLogger) {
        StoryDownloadStatusProvider domainManager =
                instance.provideDomainManager(storyRepositoryInteractor, eventTracker, analyticsLogger);
        // The check's return value is ignored; the same domainManager reference is returned.
        Preconditions2.checkNonNullProvidesReturn(domainManager);
        return domainManager;
    }
}

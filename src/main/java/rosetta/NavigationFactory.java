/*
 * Dependency-injection factory for LearningSessionManager that delegates construction to
 * AppModule4. get() resolves all eight providers and hands the values to the static
 * provideSessionManager, which asks the module for the manager and rejects a null one. Nothing is
 * cached here: each get() resolves every provider again and asks the module again.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class NavigationFactory implements Factory<LearningSessionManager> {
    /**
     * The module is the only dependency held directly; every other dependency is held as a
     * provider and resolved when get() is called.
     */
    private final AppModule4 module;
    private final Provider<ProgressStore2> remoteRepositoryProvider;
    private final Provider<Scheduler> backgroundSchedulerProvider;
    private final Provider<OnlineStatusProvider> connectivityMonitorProvider;
    private final Provider<Presenter> localRepositoryProvider;
    private final Provider<UserRepository> syncManagerProvider;
    private final Provider<LearningItemResolver> sessionCacheProvider;
    private final Provider<AnalyticsLogger2> analyticsServiceProvider;
    private final Provider<UserSessionApi> userManagerProvider;

    public NavigationFactory(AppModule4 module, Provider<ProgressStore2> remoteRepositoryProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<OnlineStatusProvider> connectivityMonitorProvider, Provider<Presenter> localRepositoryProvider, Provider<UserRepository> syncManagerProvider, Provider<LearningItemResolver> sessionCacheProvider, Provider<AnalyticsLogger2> analyticsServiceProvider, Provider<UserSessionApi> userManagerProvider) {
        this.module = module;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.syncManagerProvider = syncManagerProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Builds a factory from the same arguments, in the same order as the constructor.
     */
    public static NavigationFactory create(AppModule4 module, Provider<ProgressStore2> remoteRepositoryProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<OnlineStatusProvider> connectivityMonitorProvider, Provider<Presenter> localRepositoryProvider, Provider<UserRepository> syncManagerProvider, Provider<LearningItemResolver> sessionCacheProvider, Provider<AnalyticsLogger2> analyticsServiceProvider, Provider<UserSessionApi> userManagerProvider) {
        return new NavigationFactory(module, remoteRepositoryProvider, backgroundSchedulerProvider, connectivityMonitorProvider, localRepositoryProvider, syncManagerProvider, sessionCacheProvider, analyticsServiceProvider, userManagerProvider);
    }

    /**
     * Static so a manager can be built from values that are already resolved, without a factory
     * instance.
     */
    public static LearningSessionManager provideSessionManager(AppModule4 module, ProgressStore2 remoteRepository, Scheduler backgroundScheduler, OnlineStatusProvider connectivityMonitor, Presenter localRepository, UserRepository syncManager, LearningItemResolver sessionCache, AnalyticsLogger2 analyticsService, UserSessionApi userManager) {
        LearningSessionManager sessionManager = module.provideSessionManager(remoteRepository, backgroundScheduler, connectivityMonitor, localRepository, syncManager, sessionCache, analyticsService, userManager);
        // A null manager from the module fails here instead of reaching the injection site.
        Preconditions2.checkNonNullProvidesReturn(sessionManager);
        return sessionManager;
    }

    @Override
    public LearningSessionManager get() {
        // Java evaluates the arguments left to right, so the providers are asked in field order;
        // if one throws, the later providers and the module are not called.
        return provideSessionManager(module, remoteRepositoryProvider.get(), backgroundSchedulerProvider.get(), connectivityMonitorProvider.get(), localRepositoryProvider.get(), syncManagerProvider.get(), sessionCacheProvider.get(), analyticsServiceProvider.get(), userManagerProvider.get());
    }
}

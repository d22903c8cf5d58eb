/*
 * Injection factory for TaskFactory. It keeps a RepositoryModule and providers for a session
 * repository, an analytics logger and two schedulers. On each get, it calls every provider and
 * asks the module to build the component. create is a static route to a factory, and
 * provideComponent calls the module directly for callers that already hold the dependencies.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class ModuleProvideFactory implements Factory<TaskFactory> {
    private final RepositoryModule module;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<AnalyticsLogger2> logSinkProvider;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;

    public ModuleProvideFactory(RepositoryModule module, Provider<SessionRepository> sessionRepositoryProvider,
            Provider<AnalyticsLogger2> logSinkProvider, Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider) {
        this.module = module;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.logSinkProvider = logSinkProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    public static ModuleProvideFactory create(RepositoryModule module, Provider<SessionRepository> sessionRepositoryProvider,
            Provider<AnalyticsLogger2> logSinkProvider, Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider) {
        return new ModuleProvideFactory(module, sessionRepositoryProvider, logSinkProvider, subscribeSchedulerProvider,
                observeSchedulerProvider);
    }

    public static TaskFactory provideComponent(RepositoryModule module, SessionRepository sessionRepository,
            AnalyticsLogger2 logSink, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        TaskFactory component = module.provideSessionComponent(sessionRepository, logSink, subscribeScheduler,
                observeScheduler);
        // Passes the module's result through Preconditions2.checkNotNull before returning it, so
        // the check happens here rather than later where the component is used.
        Preconditions2.checkNotNull(component);
        return component;
    }

    @Override
    public TaskFactory get() {
        // The providers are called on every get and in argument order. The two Scheduler providers
        // are told apart only by position, so swapping them changes which scheduler the module
        // receives for subscribing and which for observing.
        return provideComponent(module, sessionRepositoryProvider.get(),
                logSinkProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
    }
}

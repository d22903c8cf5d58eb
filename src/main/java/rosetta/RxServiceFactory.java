/*
 * Injection factory that builds a ProgressRepository4 by handing nine dependencies to the module's
 * provideContentSource. The constructor stores one Provider per dependency. Each get call asks
 * every Provider for its value and forwards the results to the static provideService. That method
 * passes the module's result through a non-null precondition before returning it. Nothing is
 * cached here, so each get call goes back to the module.
 */
package rosetta;

import com.galneno.data.parser.StoryParser;

import javax.inject.Provider;

import rx.Scheduler;

public final class RxServiceFactory implements Factory<ProgressRepository4> {
    private final AppModule2 module;
    private final Provider<ConversationRepository> dataSourceProvider;
    private final Provider<StoryParser> parserProvider;
    private final Provider<EncryptedRepository> networkProvider;
    private final Provider<CourseDataConverter> analyticsProvider;
    private final Provider<CourseRepository5> preferencesProvider;
    private final Provider<ProgressStore> storageProvider;
    private final Provider<CourseModelOperations> resourceProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<UserSessionApi> configProvider;

    public RxServiceFactory(
        AppModule2 module,
        Provider<ConversationRepository> dataSourceProvider,
        Provider<StoryParser> parserProvider,
        Provider<EncryptedRepository> networkProvider,
        Provider<CourseDataConverter> analyticsProvider,
        Provider<CourseRepository5> preferencesProvider,
        Provider<ProgressStore> storageProvider,
        Provider<CourseModelOperations> resourceProvider,
        Provider<Scheduler> schedulerProvider,
        Provider<UserSessionApi> configProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.parserProvider = parserProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.storageProvider = storageProvider;
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static creator that passes the providers to the constructor unchanged and in the same order.
     */
    public static RxServiceFactory create(
        AppModule2 module,
        Provider<ConversationRepository> dataSourceProvider,
        Provider<StoryParser> parserProvider,
        Provider<EncryptedRepository> networkProvider,
        Provider<CourseDataConverter> analyticsProvider,
        Provider<CourseRepository5> preferencesProvider,
        Provider<ProgressStore> storageProvider,
        Provider<CourseModelOperations> resourceProvider,
        Provider<Scheduler> schedulerProvider,
        Provider<UserSessionApi> configProvider
    ) {
        return new RxServiceFactory(module, dataSourceProvider, parserProvider, networkProvider,
                analyticsProvider, preferencesProvider, storageProvider, resourceProvider,
                schedulerProvider, configProvider);
    }

    /**
     * Takes dependencies that are already resolved rather than providers, so a service can be
     * built without a factory instance.
     */
    public static ProgressRepository4 provideService(
        AppModule2 module,
        ConversationRepository dataSource,
        StoryParser parser,
        EncryptedRepository network,
        CourseDataConverter analytics,
        CourseRepository5 preferences,
        ProgressStore storage,
        CourseModelOperations resource,
        Scheduler scheduler,
        UserSessionApi config
    ) {
        // The module is only the receiver of this call and is not passed on; the other nine
        // arguments keep this method's parameter order.
        ProgressRepository4 service = module.provideContentSource(
                dataSource,
                parser,
                network,
                analytics,
                preferences,
                storage,
                resource,
                scheduler,
                config
        );
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn; that call's
        // return value is ignored, and the same object is returned.
        Preconditions2.checkNonNullProvidesReturn(service);
        return service;
    }

    @Override
    public ProgressRepository4 get() {
        // Each Provider is asked for its value at call time, in parameter order, so a Provider
        // that throws stops the build before the module is reached.
        return provideService (
                module,
                dataSourceProvider.get(),
                parserProvider.get(),
                networkProvider.get(),
                analyticsProvider.get(),
                preferencesProvider.get(),
                storageProvider.get(),
                resourceProvider.get(),
                schedulerProvider.get(),
                configProvider.get()
        );
    }
}

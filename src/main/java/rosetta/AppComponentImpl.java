package rosetta;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import javax.inject.Provider;

import org.apache.http.client.CookieStore;

import rx.Scheduler;

/**
 * Wires the app's object graph. Values owned by AppDependencies are fetched through it on demand,
 * and the rest come from factories built over AppModule4 in initialize.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<ProgressStore2> serviceProvider;

    private Provider<NetworkClient> analyticsProvider;

    private Provider<CookieStore> cookieProvider;

    private Provider<com.galneno.core.utils.CollectionHelper> resourceProvider;

    private Provider<AnalyticsLogger2> loggerProvider;

    private Provider<Scheduler> schedulerHolder;

    private Provider<DeviceInfoProvider> networkProvider;

    private Provider<OnlineStatusProvider> activityHolder;

    private Provider<SecureDataRepository> repositoryProvider;

    private Provider<com.galneno.domain.StringListSource> domainSession;

    private Provider<ServerEnvironments> appProviderTask;

    private Provider<UserSessionApi> navigationProvider;

    private Provider<com.galneno.secure_preferences.SecurePreferencesProvider> secureStoreProvider;

    private Provider<Application> applicationProvider;

    private Provider<com.galneno.core.utils.NullSafeOps> settingsProvider;

    private Provider<WelcomePacketStore> preferencesProvider;

    private Provider<Context> contextHolder;

    private Provider<LearningItemResolver> executorProvider;

    private Provider<UserRepository> lessonProvider;

    private Provider<com.galneno.core.LocalizedStrings> appCoreProvider;

    private Provider<com.google.gson.f> gsonProvider;

    private Provider<SingleStringProvider> progressProvider;

    private Provider<Presenter> unitProvider;

    /**
     * Source of every value not built here. Getters that read it directly ask it again on each
     * call and keep no result.
     */
    private final AppDependencies component;

    private Provider<CourseModelOperations> utilsProvider2;

    private Provider<DeviceIdProvider> reviewProvider;

    private Provider<CacheClearer> cacheProvider;

    private Provider<SessionManager2> sessionManagerProvider;

    /**
     * Only reachable through Builder.build, which supplies a default module and checks that the
     * dependencies were set.
     */
    private AppComponentImpl(AppModule4 appModule, AppDependencies appDependencies) {
        this.component = appDependencies;
        initialize(appModule, appDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each factory receives the provider fields as they are at the moment it is
     * created, so a field must be assigned before any line that passes it. Moving a line above its
     * inputs hands that factory null.
     */
    private void initialize(final AppModule4 appModule, final AppDependencies appDependencies) {
        this.appProviderTask = Providers.of(EnvironmentFactory.create(appModule));
        this.domainSession = Providers.of(DomainFactory.create(appModule));
        // Constructing these adapters fetches nothing. They read AppDependencies only when get is
        // called.
        this.applicationProvider = new ApplicationProvider(appDependencies);
        this.loggerProvider = Providers.of(SessionFactory4.create(appModule));
        this.secureStoreProvider = Providers.of(SecurePreferencesFactory.create(appModule, loggerProvider));
        this.gsonProvider = new GsonProvider(appDependencies);

        this.executorProvider = Providers.of(ConfigFactory.create(appModule));
        // Needs executorProvider, applicationProvider, secureStoreProvider and gsonProvider, so
        // all of them are assigned above it.
        this.repositoryProvider = Providers.of(RepositoryFactory3.create(appModule, applicationProvider, secureStoreProvider, gsonProvider, executorProvider));
        this.resourceProvider = Providers.of(CollectionHelperFactory.create(appModule));
        this.utilsProvider2 = Providers.of(ClientFactory.create(appModule, resourceProvider));
        this.navigationProvider = Providers.of(PreferencesStoreFactory.create(appModule, repositoryProvider, secureStoreProvider, applicationProvider, utilsProvider2, executorProvider));
        this.settingsProvider = new SettingsProvider(appDependencies);
        this.preferencesProvider = Providers.of(PreferencesFactory.create(appModule, loggerProvider, applicationProvider));
        this.lessonProvider = Providers.of(UserRepositoryFactory.create(appModule, navigationProvider, settingsProvider, domainSession, preferencesProvider));
        this.cacheProvider = Providers.of(StorageModuleProvideFactory.create(appModule, gsonProvider, applicationProvider, loggerProvider, secureStoreProvider));
        this.unitProvider = Providers.of(PresenterFactory6.create(appModule, utilsProvider2, resourceProvider, cacheProvider, executorProvider));
        this.contextHolder = new ContextProvider(appDependencies);
        this.appCoreProvider = Providers.of(CoreComponentFactory.create(appModule, contextHolder, loggerProvider));
        this.networkProvider = Providers.of(DeviceInfoFactory.create(appModule, contextHolder, appCoreProvider));
        // Backed by getCookieJar, not getCookieStore, so the store given to ProgressStoreFactory
        // is the cookie-jar one.
        this.cookieProvider = new CookieStoreProvider(appDependencies);
        this.analyticsProvider = Providers.of(AnalyticsFactory.create(appModule, applicationProvider, loggerProvider));
        this.serviceProvider = Providers.of(ProgressStoreFactory.create(appModule, contextHolder, networkProvider, cookieProvider, analyticsProvider));
        // Backed by getIoScheduler, not getScheduler, so the scheduler given to NavigationFactory
        // is the IO one.
        this.schedulerHolder = new SchedulerProvider(appDependencies);
        this.activityHolder = new ActivityProvider(appDependencies);
        // Takes nine providers, so it must stay after all of them, including serviceProvider and
        // lessonProvider.
        this.sessionManagerProvider = Providers.of(NavigationFactory.create(appModule, serviceProvider, schedulerHolder, activityHolder, unitProvider, lessonProvider, executorProvider, loggerProvider, navigationProvider));
        this.reviewProvider = Providers.of(ModuleFactory4.create(appModule, unitProvider));
        this.progressProvider = Providers.of(ServiceFactory3.create(appModule, lessonProvider));
    }

    /**
     * Provider-backed getters call get on each request. Whether that yields a shared instance
     * depends on the provider.
     */
    @Override
    public LearningItemResolver getStatisticsRepository() {
        return this.executorProvider.get();
    }

    @Override
    public UserSessionApi getCourseRepository() {
        return this.navigationProvider.get();
    }

    /**
     * Pass-through to AppDependencies. The value goes through checkNonNullComponentReturn before
     * it reaches the caller.
     */
    @Override
    public com.galneno.core.utils.DeviceFeatures getUtils() {
        return Preconditions2.checkNonNullComponentReturn(component.getUtils());
    }

    @Override
    public OnlineStatusProvider getActivity() {
        return Preconditions2.checkNonNullComponentReturn(component.getActivity());
    }

    @Override
    public Handler getHandler() {
        return Preconditions2.checkNonNullComponentReturn(component.getHandler());
    }

    @Override
    public com.google.gson.f getGson() {
        return Preconditions2.checkNonNullComponentReturn(component.getGson());
    }

    @Override
    public com.galneno.core.utils.ApolloRxExecutor getResources() {
        return Preconditions2.checkNonNullComponentReturn(component.getResources());
    }

    /**
     * Served by serviceProvider, the ProgressStoreFactory output.
     */
    @Override
    public ProgressStore2 getSchedulerHolder() {
        return this.serviceProvider.get();
    }

    @Override
    public Context getContext() {
        return Preconditions2.checkNonNullComponentReturn(component.getContext());
    }

    @Override
    public com.galneno.core.utils.RetryScheduler getClock() {
        return Preconditions2.checkNonNullComponentReturn(component.getClock());
    }

    @Override
    public com.galneno.core.utils.ResourceProvider getFormatter() {
        return Preconditions2.checkNonNullComponentReturn(component.getFormatter());
    }

    @Override
    public PlayerHolder getAudio() {
        return Preconditions2.checkNonNullComponentReturn(component.getAudio());
    }

    @Override
    public Application getApplication() {
        return Preconditions2.checkNonNullComponentReturn(component.getApplication());
    }

    @Override
    public AnalyticsLogger2 getPreferences() {
        return this.loggerProvider.get();
    }

    @Override
    public ServerEnvironments getCourseCache() {
        return this.appProviderTask.get();
    }

    @Override
    public CourseModelOperations getNetworkState() {
        return this.utilsProvider2.get();
    }

    /**
     * Separate from getIoScheduler. Only getIoScheduler feeds the graph built in initialize.
     */
    @Override
    public Scheduler getScheduler() {
        return Preconditions2.checkNonNullComponentReturn(component.getScheduler());
    }

    @Override
    public ErrorDialogProvider getLogger() {
        return Preconditions2.checkNonNullComponentReturn(component.getLogger());
    }

    @Override
    public DeviceIdProvider getSessionApi() {
        return this.reviewProvider.get();
    }

    @Override
    public UserRepository getProgressStore() {
        return this.lessonProvider.get();
    }

    @Override
    public SessionRepository getPlayer() {
        return Preconditions2.checkNonNullComponentReturn(component.getPlayer());
    }

    @Override
    public EventStream getSpeech() {
        return Preconditions2.checkNonNullComponentReturn(component.getSpeech());
    }

    @Override
    public com.galneno.core.LocalizedStrings getCoreComponent() {
        return this.appCoreProvider.get();
    }

    @Override
    public com.galneno.core.utils.BitmapDecoder getPermissions() {
        return Preconditions2.checkNonNullComponentReturn(component.getPermissions());
    }

    /**
     * Separate from getCookieJar. Only getCookieJar feeds the graph built in initialize.
     */
    @Override
    public CookieStore getCookieStore() {
        return Preconditions2.checkNonNullComponentReturn(component.getCookieStore());
    }

    @Override
    public com.galneno.secure_preferences.SecurePreferencesProvider getSecureStore() {
        return this.secureStoreProvider.get();
    }

    @Override
    public CountryProvider getMedia() {
        return Preconditions2.checkNonNullComponentReturn(component.getMedia());
    }

    @Override
    public com.galneno.core.utils.CollectionHelper getCoreUtils() {
        return this.resourceProvider.get();
    }

    @Override
    public com.galneno.core.utils.PhoneStateProvider getStorage() {
        return Preconditions2.checkNonNullComponentReturn(component.getStorage());
    }

    @Override
    public com.galneno.domain.StringListSource getDomainSession() {
        return this.domainSession.get();
    }

    @Override
    public com.galneno.core.utils.TextSpanFormatter getDeviceInfo() {
        return Preconditions2.checkNonNullComponentReturn(component.getDeviceInfo());
    }

    @Override
    public SessionManager2 getSessionManager() {
        return this.sessionManagerProvider.get();
    }

    @Override
    public com.galneno.core.utils.PercentageCalculator getNetwork() {
        return Preconditions2.checkNonNullComponentReturn(component.getNetwork());
    }

    @Override
    public CookieStore getCookieJar() {
        return Preconditions2.checkNonNullComponentReturn(component.getCookieJar());
    }

    @Override
    public WelcomePacketStore getCacheStore() {
        return this.preferencesProvider.get();
    }

    @Override
    public Presenter getReviewRepository() {
        return this.unitProvider.get();
    }

    @Override
    public SingleStringProvider getProgressApi() {
        return this.progressProvider.get();
    }

    @Override
    public com.galneno.core.utils.NullSafeOps getSettings() {
        return Preconditions2.checkNonNullComponentReturn(component.getSettings());
    }

    @Override
    public DeviceInfoProvider getNavigation() {
        return this.networkProvider.get();
    }

    @Override
    public Scheduler getIoScheduler() {
        return Preconditions2.checkNonNullComponentReturn(component.getIoScheduler());
    }

    /**
     * Adapts AppDependencies.getActivity to a Provider so factories can take it. Each get asks the
     * dependency again.
     */
    private static class ActivityProvider implements Provider<OnlineStatusProvider> {
        private final AppDependencies component;

        ActivityProvider(AppDependencies appDependencies) {
            this.component = appDependencies;
        }

        @Override
        public OnlineStatusProvider get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getActivity());
        }
    }

    private static class SchedulerProvider implements Provider<Scheduler> {
        private final AppDependencies component;

        SchedulerProvider(AppDependencies appDependencies) {
            this.component = appDependencies;
        }

        @Override
        public Scheduler get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getIoScheduler());
        }
    }

    private static class CookieStoreProvider implements Provider<CookieStore> {
        private final AppDependencies component;

        CookieStoreProvider(AppDependencies appDependencies) {
            this.component = appDependencies;
        }

        @Override
        public CookieStore get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getCookieJar());
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppDependencies component;

        ContextProvider(AppDependencies appDependencies) {
            this.component = appDependencies;
        }

        @Override
        public Context get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getContext());
        }
    }

    private static class SettingsProvider implements Provider<com.galneno.core.utils.NullSafeOps> {
        private final AppDependencies component;

        SettingsProvider(AppDependencies appDependencies) {
            this.component = appDependencies;
        }

        @Override
        public com.galneno.core.utils.NullSafeOps get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getSettings());
        }
    }

    private static class GsonProvider implements Provider<com.google.gson.f> {
        private final AppDependencies component;

        GsonProvider(AppDependencies appDependencies) {
            this.component = appDependencies;
        }

        @Override
        public com.google.gson.f get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getGson());
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppDependencies component;

        ApplicationProvider(AppDependencies appDependencies) {
            this.component = appDependencies;
        }

        @Override
        public Application get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getApplication());
        }
    }

    /**
     * module is optional and defaults to a fresh AppModule4. dependencies has no default and must
     * be set before build.
     */
    public static final class Builder {
        private AppModule4 appModule2;

        private AppDependencies utils;

        private Builder() {}

        public AppComponent build() {
            // A module that was not supplied is created here, so calling module is needed only to
            // substitute one.
            if (this.appModule2 == null) {
                this.appModule2 = new AppModule4();
            }
            // build stops here when dependencies was never called.
            Preconditions2.checkMustBeSet(this.utils, AppDependencies.class);
            return new AppComponentImpl(this.appModule2, this.utils);
        }

        public Builder dependencies(AppDependencies appDependencies) {
            // A null argument is checked here at the call, not deferred to build.
            this.utils = Preconditions2.checkNotNull(appDependencies);
            return this;
        }

        public Builder module(AppModule4 appModule) {
            this.appModule2 = Preconditions2.checkNotNull(appModule);
            return this;
        }
    }

}

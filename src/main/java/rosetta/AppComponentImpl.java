/*
 * Builds the whole object graph once, during construction, and then serves it through the
 * AppComponent getters. initialize and initializeFeatures each assign one Provider field per
 * binding. Most of these fields are DoubleCheck wrappers over a module factory, so each value is
 * made on its first get and reused afterwards. The small adapter classes at the bottom instead
 * forward to BaseComponent on every get. The constructor is private, so Builder is the only way to
 * obtain an instance.
 */
package rosetta;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.apache.http.client.CookieStore;

import rx.Scheduler;

/**
 * Wires the app's object graph. Values owned by BaseComponent are fetched through it on demand,
 * and the rest come from factories built over AppModule4 in initialize.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Every Provider field is assigned once, inside initialize or initializeFeatures, and both run
     * from the constructor. So no getter can observe a null field.
     */
    private Provider<ProgressStore2> serviceProvider;

    private Provider<HttpClientFactory> analyticsProvider;

    private Provider<CookieStore> cookieProvider;

    private Provider<com.galneno.core.utils.CollectionHelper> resourceProvider;

    private Provider<AnalyticsLogger2> loggerProvider;

    private Provider<Scheduler> schedulerHolder;

    private Provider<DeviceInfoProvider> networkProvider;

    private Provider<OnlineStatusProvider> activityHolder;

    private Provider<UserSessionStoreProvider> repositoryProvider;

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

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<SingleStringProvider> progressProvider;

    private Provider<Presenter> unitProvider;

    /**
     * This is stored before initialize runs. The pass-through getters and every adapter read this
     * same BaseComponent instance.
     */
    private final BaseComponent component;

    private Provider<CourseModelOperations> utilsProvider2;

    private Provider<DeviceIdProvider> reviewProvider;

    private Provider<PresenterDependency> cacheProvider;

    private Provider<LearningSessionManager> sessionManagerProvider;

    private Provider<PracticeStore> featureTogglesProvider;

    private Provider<FeatureGateUseCase> featureGatesProvider;

    private Provider<FeatureToggleUseCase> featureRulesProvider;

    /**
     * The fields are assigned in this order, and no getter works until both initialization calls
     * have returned.
     */
    private AppComponentImpl(AppModule4 appModule, FeatureModule featureModule, BaseComponent baseComponent) {
        this.component = baseComponent;
        initialize(appModule, baseComponent);
        initializeFeatures(featureModule);
    }

    /**
     * Each call returns a separate Builder. Each build yields a new AppComponentImpl with its own
     * DoubleCheck caches, so values are not shared between components.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of these assignments matters. Each factory is created with the current value of
     * the provider fields passed to it. Moving the loggerProvider assignment below the
     * secureStoreProvider one, for example, would hand SecurePreferencesFactory a null provider.
     */
    private void initialize(final AppModule4 appModule, final BaseComponent baseComponent) {
        // DoubleCheck.provider memoizes the wrapped factory. The module method runs at most once
        // per component, and every later get returns that cached instance.
        this.appProviderTask = DoubleCheck.provider(ServerEnvironmentsFactory.create(appModule));
        this.domainSession = DoubleCheck.provider(StringListSourceFactory.create(appModule));
        // Constructing these adapters fetches nothing. They read BaseComponent only when get is
        // called.
        this.applicationProvider = new ApplicationProvider(baseComponent);
        this.loggerProvider = DoubleCheck.provider(AnalyticsLoggerFactory.create(appModule));
        this.secureStoreProvider = DoubleCheck.provider(SecurePreferencesFactory.create(appModule, loggerProvider));
        this.gsonProvider = new GsonProvider(baseComponent);

        this.executorProvider = DoubleCheck.provider(ConfigFactory.create(appModule));
        // This needs four providers assigned above: two BaseComponent adapters and two memoized
        // bindings. The resulting store is itself cached.
        this.repositoryProvider = DoubleCheck.provider(SessionStoreFactory.create(appModule, applicationProvider, secureStoreProvider, gsonProvider, executorProvider));
        this.resourceProvider = DoubleCheck.provider(CollectionHelperFactory.create(appModule));
        this.utilsProvider2 = DoubleCheck.provider(ClientFactory.create(appModule, resourceProvider));
        // All five providers this uses are assigned earlier. Together with repositoryProvider, it
        // forms the base of the lessonProvider and sessionManagerProvider chains further down.
        this.navigationProvider = DoubleCheck.provider(PreferencesStoreFactory.create(appModule, repositoryProvider, secureStoreProvider, applicationProvider, utilsProvider2, executorProvider));
        this.settingsProvider = new SettingsProvider(baseComponent);
        this.preferencesProvider = DoubleCheck.provider(PreferencesFactory.create(appModule, loggerProvider, applicationProvider));
        // This mixes memoized bindings with the unwrapped settingsProvider adapter. The
        // NullSafeOps it receives is therefore whatever BaseComponent returns on each lookup.
        this.lessonProvider = DoubleCheck.provider(ModuleProvideUserRepositoryFactory.create(appModule, navigationProvider, settingsProvider, domainSession, preferencesProvider));
        this.cacheProvider = DoubleCheck.provider(StorageModuleProvideFactory.create(appModule, gsonProvider, applicationProvider, loggerProvider, secureStoreProvider));
        // The same unitProvider instance is later passed to sessionManagerProvider and
        // reviewProvider. The getters built on them all share one cached Presenter.
        this.unitProvider = DoubleCheck.provider(SyncRepositoryFactory.create(appModule, utilsProvider2, resourceProvider, cacheProvider, executorProvider));
        // contextHolder must be assigned before appCoreProvider, networkProvider and
        // serviceProvider, because all three factories take it.
        this.contextHolder = new ContextProvider(baseComponent);
        this.appCoreProvider = DoubleCheck.provider(LocalizedStringsFactory.create(appModule, contextHolder, loggerProvider));
        this.networkProvider = DoubleCheck.provider(DeviceInfoFactory.create(appModule, contextHolder, appCoreProvider));
        // Backed by getPersistedCookieStore, not getBasicCookieStore, so the store given to ProgressStore2Factory
        // is the cookie-jar one.
        this.cookieProvider = new CookieStoreProvider(baseComponent);
        this.analyticsProvider = DoubleCheck.provider(AnalyticsClientFactory.create(appModule, applicationProvider, loggerProvider));
        // This combines the context adapter, the memoized device-info and analytics bindings, and
        // the cookie adapter. All four are assigned above.
        this.serviceProvider = DoubleCheck.provider(ProgressStore2Factory.create(appModule, contextHolder, networkProvider, cookieProvider, analyticsProvider));
        // Backed by getBackgroundScheduler2, not getMainScheduler, so the scheduler given to NavigationFactory
        // is the IO one.
        this.schedulerHolder = new SchedulerProvider(baseComponent);
        // This is not wrapped in DoubleCheck, so each get asks BaseComponent for the connectivity
        // monitor again.
        this.activityHolder = new ActivityProvider(baseComponent);
        // This takes eight providers, including serviceProvider, unitProvider and lessonProvider.
        // It therefore has to come after all of them.
        this.sessionManagerProvider = DoubleCheck.provider(NavigationFactory.create(appModule, serviceProvider, schedulerHolder, activityHolder, unitProvider, lessonProvider, executorProvider, loggerProvider, navigationProvider));
        // reviewProvider and progressProvider reuse unitProvider and lessonProvider rather than
        // building their own.
        this.reviewProvider = DoubleCheck.provider(ModuleFactory4.create(appModule, unitProvider));
        this.progressProvider = DoubleCheck.provider(SyncMapperFactory.create(appModule, lessonProvider));
    }

    /**
     * The feature toggles need applicationProvider and secureStoreProvider, so this runs after
     * initialize.
     */
    private void initializeFeatures(final FeatureModule featureModule) {
        this.featureTogglesProvider = DoubleCheck.provider(PracticeStoreFactory.create(featureModule, applicationProvider, secureStoreProvider));
        // Gates and rules are both built over the same memoized featureTogglesProvider. Within one
        // component they see a single PracticeStore.
        this.featureGatesProvider = DoubleCheck.provider(FeatureGateUseCaseFactory.create(featureModule, featureTogglesProvider));
        this.featureRulesProvider = DoubleCheck.provider(FeatureToggleUseCaseFactory.create(featureModule, featureTogglesProvider));
    }

    @Override
    public DeviceIdProvider getDeviceIdProvider() {
        // The first call creates and caches the value, and later calls return that same instance.
        // The same holds for every getter below that reads a DoubleCheck field.
        return this.reviewProvider.get();
    }

    @Override
    public ServerEnvironments getTrackingService() {
        return this.appProviderTask.get();
    }

    @Override
    public UserSessionApi getUserManager() {
        return this.navigationProvider.get();
    }

    @Override
    public UserRepository getSyncManager() {
        return this.lessonProvider.get();
    }

    @Override
    public WelcomePacketStore getUpdateService() {
        return this.preferencesProvider.get();
    }

    @Override
    public DeviceInfoProvider getDeviceInfo() {
        return this.networkProvider.get();
    }

    @Override
    public com.galneno.core.LocalizedStrings getAppSettings() {
        return this.appCoreProvider.get();
    }

    @Override
    public LearningItemResolver getSessionCache() {
        // executorProvider is the same provider passed to several factories in initialize, so this
        // getter returns the cached instance held by that provider.
        return this.executorProvider.get();
    }

    @Override
    public LearningSessionManager getNetworkClient() {
        return this.sessionManagerProvider.get();
    }

    @Override
    public com.galneno.core.utils.CollectionHelper getClock() {
        return this.resourceProvider.get();
    }

    @Override
    public SingleStringProvider getSyncCallbackFactory() {
        return this.progressProvider.get();
    }

    @Override
    public CourseModelOperations getEncryptor() {
        return this.utilsProvider2.get();
    }

    @Override
    public ProgressStore2 getRemoteRepository() {
        return this.serviceProvider.get();
    }

    @Override
    public Presenter getLocalRepository() {
        return this.unitProvider.get();
    }

    @Override
    public AnalyticsLogger2 getAnalytics() {
        // loggerProvider is passed to many factories in initialize. This getter hands out the same
        // cached AnalyticsLogger2.
        return this.loggerProvider.get();
    }

    @Override
    public com.galneno.domain.StringListSource getDomainCache() {
        return this.domainSession.get();
    }

    @Override
    public com.galneno.secure_preferences.SecurePreferencesProvider getSecurePreferences() {
        return this.secureStoreProvider.get();
    }

    @Override
    public FeatureGateUseCase getFeatureGates() {
        return this.featureGatesProvider.get();
    }

    @Override
    public PracticeStore getFeatureToggles() {
        return this.featureTogglesProvider.get();
    }

    @Override
    public FeatureToggleUseCase getFeatureRules() {
        return this.featureRulesProvider.get();
    }

    /**
     * Pass-through to the base component. The value goes through checkNonNullComponentReturn before
     * it is returned.
     */
    @Override
    public Application application() {
        return Preconditions2.checkNonNullComponentReturn(component.application());
    }

    @Override
    public Context context() {
        return Preconditions2.checkNonNullComponentReturn(component.context());
    }

    @Override
    public ErrorDialogProvider resourceBridge() {
        return Preconditions2.checkNonNullComponentReturn(component.resourceBridge());
    }

    @Override
    public EventStream resourceHelper() {
        return Preconditions2.checkNonNullComponentReturn(component.resourceHelper());
    }

    @Override
    public PlayerHolder getConnectivityManagerWrapper() {
        return Preconditions2.checkNonNullComponentReturn(component.getConnectivityManagerWrapper());
    }

    @Override
    public OnlineStatusProvider getConnectivityMonitor() {
        return Preconditions2.checkNonNullComponentReturn(component.getConnectivityMonitor());
    }

    @Override
    public SessionRepository getNetworkUtils() {
        return Preconditions2.checkNonNullComponentReturn(component.getNetworkUtils());
    }

    @Override
    public CookieStore getBasicCookieStore() {
        // This is only passed through. No provider in initialize reads getBasicCookieStore.
        return Preconditions2.checkNonNullComponentReturn(component.getBasicCookieStore());
    }

    @Override
    public CookieStore getPersistedCookieStore() {
        return Preconditions2.checkNonNullComponentReturn(component.getPersistedCookieStore());
    }

    @Override
    public com.google.gson.Gson getGson() {
        // There is no caching here. Like gsonProvider, this asks BaseComponent each time it is
        // called.
        return Preconditions2.checkNonNullComponentReturn(component.getGson());
    }

    @Override
    public com.galneno.core.utils.BitmapDecoder getBitmapDecoder() {
        return Preconditions2.checkNonNullComponentReturn(component.getBitmapDecoder());
    }

    @Override
    public com.galneno.core.utils.NullSafeOps getNullSafeOps() {
        return Preconditions2.checkNonNullComponentReturn(component.getNullSafeOps());
    }

    @Override
    public com.galneno.core.utils.PercentageCalculator getPercentageCalculator() {
        return Preconditions2.checkNonNullComponentReturn(component.getPercentageCalculator());
    }

    @Override
    public com.galneno.core.utils.ResourceProvider getResourceUtils() {
        return Preconditions2.checkNonNullComponentReturn(component.getResourceUtils());
    }

    @Override
    public com.galneno.core.utils.ApolloRxExecutor getRxApolloUtils() {
        return Preconditions2.checkNonNullComponentReturn(component.getRxApolloUtils());
    }

    @Override
    public CountryProvider getTelephonyInfo() {
        return Preconditions2.checkNonNullComponentReturn(component.getTelephonyInfo());
    }

    @Override
    public com.galneno.core.utils.DeviceFeatures getResourceWrapper() {
        return Preconditions2.checkNonNullComponentReturn(component.getResourceWrapper());
    }

    @Override
    public com.galneno.core.utils.PhoneStateProvider getTelephonyManagerWrapper() {
        return Preconditions2.checkNonNullComponentReturn(component.getTelephonyManagerWrapper());
    }

    @Override
    public com.galneno.core.utils.RetryScheduler getRetryScheduler() {
        return Preconditions2.checkNonNullComponentReturn(component.getRetryScheduler());
    }

    @Override
    public com.galneno.core.utils.TextSpanFormatter getTextSpanFormatter() {
        return Preconditions2.checkNonNullComponentReturn(component.getTextSpanFormatter());
    }

    @Override
    public Scheduler getMainScheduler() {
        // This is only passed through. No binding in initialize is built on the main scheduler.
        return Preconditions2.checkNonNullComponentReturn(component.getMainScheduler());
    }

    @Override
    public Scheduler getBackgroundScheduler2() {
        return Preconditions2.checkNonNullComponentReturn(component.getBackgroundScheduler2());
    }

    @Override
    public Handler getHandler() {
        return Preconditions2.checkNonNullComponentReturn(component.getHandler());
    }

    /**
     * Adapts BaseComponent.getConnectivityMonitor to a Provider so factories can take it. Each get asks the
     * dependency again.
     */
    private static class ActivityProvider implements Provider<OnlineStatusProvider> {
        private final BaseComponent component;

        ActivityProvider(BaseComponent baseComponent) {
            this.component = baseComponent;
        }

        @Override
        public OnlineStatusProvider get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getConnectivityMonitor());
        }
    }

    /**
     * This forwards every get without caching. NavigationFactory receives it unwrapped.
     */
    private static class SchedulerProvider implements Provider<Scheduler> {
        private final BaseComponent component;

        SchedulerProvider(BaseComponent baseComponent) {
            this.component = baseComponent;
        }

        @Override
        public Scheduler get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getBackgroundScheduler2());
        }
    }

    /**
     * This is unwrapped, so ProgressStore2Factory re-reads the persisted store from BaseComponent
     * on each get.
     */
    private static class CookieStoreProvider implements Provider<CookieStore> {
        private final BaseComponent component;

        CookieStoreProvider(BaseComponent baseComponent) {
            this.component = baseComponent;
        }

        @Override
        public CookieStore get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getPersistedCookieStore());
        }
    }

    /**
     * Its only consumers are appCoreProvider, networkProvider and serviceProvider.
     */
    private static class ContextProvider implements Provider<Context> {
        private final BaseComponent component;

        ContextProvider(BaseComponent baseComponent) {
            this.component = baseComponent;
        }

        @Override
        public Context get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.context());
        }
    }

    /**
     * Only lessonProvider is built with this adapter.
     */
    private static class SettingsProvider implements Provider<com.galneno.core.utils.NullSafeOps> {
        private final BaseComponent component;

        SettingsProvider(BaseComponent baseComponent) {
            this.component = baseComponent;
        }

        @Override
        public com.galneno.core.utils.NullSafeOps get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getNullSafeOps());
        }
    }

    /**
     * Both repositoryProvider and cacheProvider receive this adapter.
     */
    private static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final BaseComponent component;

        GsonProvider(BaseComponent baseComponent) {
            this.component = baseComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.getGson());
        }
    }

    /**
     * This is passed to more factories than any other adapter, including the feature-toggle store
     * in initializeFeatures.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final BaseComponent component;

        ApplicationProvider(BaseComponent baseComponent) {
            this.component = baseComponent;
        }

        @Override
        public Application get() {
            return Preconditions2.checkNonNullComponentReturn(this.component.application());
        }
    }

    /**
     * Collects the three inputs. AppModule4 is optional, while FeatureModule and BaseComponent
     * must be supplied before build.
     */
    public static final class Builder {
        private AppModule4 appModule2;

        private FeatureModule featureModule;

        private BaseComponent utils;

        private Builder() {}

        public AppComponent build() {
            // A default AppModule4 is created only when module was never called. It is stored in
            // the builder, so a later build reuses that same object.
            if (this.appModule2 == null) {
                this.appModule2 = new AppModule4();
            }
            // build stops here when featureModule or dependencies was never called.
            Preconditions2.checkMustBeSet(this.featureModule, FeatureModule.class);
            Preconditions2.checkMustBeSet(this.utils, BaseComponent.class);
            return new AppComponentImpl(this.appModule2, this.featureModule, this.utils);
        }

        /**
         * The argument goes through checkNotNull before it is stored. Calling this again replaces
         * the earlier value.
         */
        public Builder dependencies(BaseComponent baseComponent) {
            this.utils = Preconditions2.checkNotNull(baseComponent);
            return this;
        }

        public Builder featureModule(FeatureModule featureModule) {
            this.featureModule = Preconditions2.checkNotNull(featureModule);
            return this;
        }

        public Builder module(AppModule4 appModule) {
            this.appModule2 = Preconditions2.checkNotNull(appModule);
            return this;
        }
    }

}

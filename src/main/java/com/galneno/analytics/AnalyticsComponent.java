/*
 * Builds and hands out analytics dependencies: most accessors forward to an AppComponent, while
 * four return objects made by module factories. The Builder collects two module instances and an
 * AppComponent, supplies default modules when they are unset, and build() passes all three to the
 * private constructor, which stores the AppComponent and runs initialize. initialize wraps
 * AppComponent accessors in small nested Provider adapters that query the component again on every
 * get(). It then feeds those adapters into module factories and wraps each factory in DoubleCheck,
 * which caches the first result for the life of this component. Accessors that delegate to
 * AppComponent pass each result through Preconditions2.checkNonNullComponentReturn before
 * returning it.
 */
package com.galneno.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import com.galneno.core.LocaleProvider;
import com.galneno.core.LocalizedStrings;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ApolloRxExecutor;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.StringListSource;
import com.galneno.secure_preferences.SecurePreferencesProvider;

import rosetta.AnalyticsTrackerFactory;
import rosetta.AnalyticsModule;
import rosetta.AnalyticsLogger2;
import rosetta.FirebaseUserProperties;
import rosetta.AnalyticsProvider;
import rosetta.AppComponent;
import rosetta.ComponentProvider;
import rosetta.CountryProvider;
import rosetta.CourseModelOperations;
import rosetta.DeviceIdProvider;
import rosetta.DeviceInfoProvider;
import rosetta.ErrorDialogProvider;
import rosetta.EventStream;
import rosetta.FnServiceFactory;
import rosetta.InAppMessageListener;
import rosetta.InAppMessageListenerFactory;
import rosetta.LearningItemResolver;
import rosetta.OnlineStatusProvider;
import rosetta.PlayerHolder;
import rosetta.Preconditions2;
import rosetta.FirebaseUserPropertiesFactory;
import rosetta.Presenter;
import rosetta.ProgressStore2;
import rosetta.RemoteConfigFactory;
import rosetta.RequestFactory;
import rosetta.ServerEnvironments;
import rosetta.LearningSessionManager;
import rosetta.SessionRepository;
import rosetta.SingleStringProvider;
import rosetta.UserRepository;
import rosetta.UserSessionApi;
import rosetta.ValueStore;
import rosetta.WelcomePacketStore;

import org.apache.http.client.CookieStore;

import rx.Scheduler;

/**
 * Every field except appComponent is assigned only in initialize, and only the constructor calls
 * initialize, so the provider graph is fixed once a component exists; fields fed by module
 * factories hold DoubleCheck wrappers, the rest hold the nested AppComponent adapters below.
 */
public final class AnalyticsComponent implements AnalyticsComponent2 {
    /**
     * Backed by appComponent.getSyncManager(); its only reader is the AnalyticsTrackerFactory call
     * in initialize.
     */
    private Provider<UserRepository> sessionProvider;
    /**
     * Backed by getBackgroundScheduler2(); mainSchedulerProvider on the next line is backed by
     * getMainScheduler().
     */
    private Provider<Scheduler> backgroundSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    /**
     * Supplies the AnalyticsLogger2 from appComponent.getAnalytics(); both
     * FirebaseUserPropertiesFactory and AnalyticsTrackerFactory read it.
     */
    private Provider<AnalyticsLogger2> serviceClientProvider;
    /**
     * Supplies LocalizedStrings from appComponent.getAppSettings(); the same two factories share
     * it.
     */
    private Provider<LocalizedStrings> coreProvider;
    /**
     * Supplies ResourceProvider from getResourceUtils(); only AnalyticsTrackerFactory uses it.
     */
    private Provider<ResourceProvider> loggerProvider;
    private Provider<TextSpanFormatter> textSpanFormatterProvider;
    private Provider<PercentageCalculator> percentageCalculatorProvider;
    /**
     * Its only reader is InAppMessageListenerFactory, so it reaches the tracker only indirectly,
     * through trackerProvider.
     */
    private Provider<EventStream> sessionConfigProvider;
    private Provider<InAppMessageListener> trackerProvider;
    /**
     * Cached AnalyticsTracker2 from ProvidesAnalyticsFactory; the only provider built from
     * configModule rather than analyticsModule.
     */
    private Provider<AnalyticsTracker2>  tracesProvider;
    /**
     * Cached ValueStore from RemoteConfigFactory, built from analyticsModule with no other inputs.
     */
    private Provider<ValueStore> settingsProvider;
    private Provider<DeviceFeatures> deviceFeaturesProvider;
    private Provider<LocaleProvider> localeProvider;
    private Provider<FirebaseUserProperties> analyticsPresenterProvider;
    /**
     * Cached tracker returned by getAnalyticsService; it is built from analyticsModule plus
     * thirteen providers, the largest set of inputs in the graph.
     */
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Cached CurrencyParser from AnalyticsProvider, built from analyticsModule only and returned
     * by getAnalyticsSink.
     */
    private Provider<CurrencyParser> trackingProvider;
    /**
     * Cached RequestFactory from FnServiceFactory, returned by getFnService.
     */
    private Provider<RequestFactory> requestFactoryProvider;
    /**
     * The only final field; the delegating accessors read it on every call instead of caching what
     * it returns.
     */
    private final AppComponent appComponent;
    /**
     * Shared by ProvidesAnalyticsFactory and AnalyticsTrackerFactory; each get() calls
     * appComponent.application() again.
     */
    private Provider<Application> applicationProvider;

    /**
     * Reachable only through builder() because its constructor is private; setters return this for
     * chaining and may run in any order, since build() reads all three fields at once.
     */
    public static final class Builder {
        private AnalyticsModule analyticsModule;
        /**
         * Written fully qualified because the single-type import of rosetta.AnalyticsModule
         * shadows this package's AnalyticsModule; the two are distinct types and must not be
         * swapped.
         */
        private com.galneno.analytics.AnalyticsModule configModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Calling this again replaces the earlier value; the argument goes through checkNotNull
         * before it is stored.
         */
        public Builder setAnalyticsModule(AnalyticsModule analyticsModule2) {
            Preconditions2.checkNotNull(analyticsModule2);
            this.analyticsModule = analyticsModule2;
            return this;
        }

        public Builder setConfigModule(com.galneno.analytics.AnalyticsModule configModule2) {
            Preconditions2.checkNotNull(configModule2);
            this.configModule = configModule2;
            return this;
        }

        /**
         * Each call creates a new component with fresh DoubleCheck wrappers, so two components
         * built from one Builder share the modules and the AppComponent but no cached instances.
         */
        public AnalyticsComponent2 build() {
            // Example: a Builder given only setAppComponent gets a new rosetta AnalyticsModule
            // here and a new local AnalyticsModule below; the defaults are stored in the Builder,
            // so a second build() reuses them.
            if (this.analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (this.configModule == null) {
                this.configModule = new com.galneno.analytics.AnalyticsModule();
            }
            // appComponent has no default; it goes through checkMustBeSet instead of being created
            // here.
            Preconditions2.checkMustBeSet(this.appComponent, AppComponent.class);
            return new AnalyticsComponent(this.analyticsModule, this.configModule, this.appComponent);
        }

        /**
         * The one input build() does not substitute, so call this before build().
         */
        public Builder setAppComponent(AppComponent appComponent2) {
            Preconditions2.checkNotNull(appComponent2);
            this.appComponent = appComponent2;
            return this;
        }
    }

    /**
     * Order matters: every field read as a factory argument must be assigned earlier in this
     * method, because fields not yet assigned are still null; e.g. moving the
     * sessionConfigProvider line below trackerProvider would pass null to
     * InAppMessageListenerFactory.create.
     */
    private void initialize(AnalyticsModule analyticsModule, com.galneno.analytics.AnalyticsModule configModule, AppComponent appComponent2) {
        // Constructing these nested adapters only stores appComponent; nothing is fetched from it
        // until a get() call.
        this.applicationProvider = new ApplicationProvider(appComponent2);
        this.sessionProvider = new SessionManagerProvider(appComponent2);
        // The background and main scheduler providers have the same type, Provider<Scheduler>.
        // Swapping their positions in the AnalyticsTrackerFactory.create call still compiles but hands
        // over the wrong scheduler.
        this.backgroundSchedulerProvider = new BackgroundSchedulerProvider(appComponent2);
        this.mainSchedulerProvider = new MainSchedulerProvider(appComponent2);
        this.serviceClientProvider = new ServiceClientProvider(appComponent2);
        this.coreProvider = new CoreProvider(appComponent2);
        this.loggerProvider = new LoggerProvider(appComponent2);
        this.textSpanFormatterProvider = new TextSpanFormatterProvider(appComponent2);
        this.percentageCalculatorProvider = new PercentageCalculatorProvider(appComponent2);
        this.sessionConfigProvider = new SessionConfigProvider(appComponent2);
        // From here on, module factories are wrapped in DoubleCheck.provider. A get() on these
        // fields goes through that wrapper rather than straight to the factory.
        this.trackerProvider = DoubleCheck.provider(InAppMessageListenerFactory.create(analyticsModule, this.sessionConfigProvider));
        // configModule's only use: ProvidesAnalyticsFactory receives it together with
        // applicationProvider.
        this.tracesProvider = DoubleCheck.provider(ProvidesAnalyticsFactory.create(configModule, this.applicationProvider));
        this.settingsProvider = DoubleCheck.provider(RemoteConfigFactory.create(analyticsModule));
        // Not DoubleCheck-wrapped, unlike the providers around it, so each get() queries
        // appComponent again.
        this.deviceFeaturesProvider = new DeviceFeaturesProvider(appComponent2);
        // Kept in a local so the same wrapper is both stored in localeProvider and passed to
        // FirebaseUserPropertiesFactory on the next line.
        Provider<LocaleProvider> locale = DoubleCheck.provider(ComponentProvider.create(analyticsModule, this.textSpanFormatterProvider));
        this.localeProvider = locale;
        // Same pattern: the wrapper passed to AnalyticsTrackerFactory below is the one stored in
        // analyticsPresenterProvider.
        Provider<FirebaseUserProperties> presenter = DoubleCheck.provider(FirebaseUserPropertiesFactory.create(analyticsModule, this.deviceFeaturesProvider, this.coreProvider, locale, this.serviceClientProvider));
        this.analyticsPresenterProvider = presenter;
        // Every AppComponent adapter except deviceFeaturesProvider and sessionConfigProvider is
        // passed in directly; those two reach the tracker only through presenter and
        // trackerProvider respectively.
        this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(analyticsModule, this.applicationProvider, this.sessionProvider, this.backgroundSchedulerProvider, this.mainSchedulerProvider, this.serviceClientProvider, this.coreProvider, this.loggerProvider, this.textSpanFormatterProvider, this.percentageCalculatorProvider, this.trackerProvider, this.tracesProvider, this.settingsProvider, presenter));
        // This provider and requestFactoryProvider on the next line depend only on
        // analyticsModule, so no earlier assignment in this method has to precede them.
        this.trackingProvider = DoubleCheck.provider(AnalyticsProvider.create(analyticsModule));
        this.requestFactoryProvider = DoubleCheck.provider(FnServiceFactory.create(analyticsModule));
    }

    /**
     * Returns a new, empty Builder on each call; builders share nothing.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build(); appComponent is assigned first, though
     * initialize reads its parameter rather than the field.
     */
    private AnalyticsComponent(AnalyticsModule analyticsModule, com.galneno.analytics.AnalyticsModule configModule, AppComponent appComponent2) {
        this.appComponent = appComponent2;
        initialize(analyticsModule, configModule, appComponent2);
    }

    @Override
    public EventStream resourceHelper() {
        // This accessor and every other one that calls appComponent follow one pattern: fetch,
        // pass the result to checkNonNullComponentReturn, return that same reference; nothing is
        // cached, so each call asks appComponent again.
        EventStream resourceHelper = this.appComponent.resourceHelper();
        Preconditions2.checkNonNullComponentReturn(resourceHelper);
        return resourceHelper;
    }

    @Override
    public DeviceIdProvider getDeviceIdProvider() {
        DeviceIdProvider deviceIdProvider = this.appComponent.getDeviceIdProvider();
        Preconditions2.checkNonNullComponentReturn(deviceIdProvider);
        return deviceIdProvider;
    }

    @Override
    public RequestFactory getFnService() {
        // Cached: the first call makes DoubleCheck obtain a RequestFactory from FnServiceFactory,
        // and every later call on this component returns that same object.
        return this.requestFactoryProvider.get();
    }

    @Override
    public LocalizedStrings getAppSettings() {
        LocalizedStrings localizedStrings = this.appComponent.getAppSettings();
        Preconditions2.checkNonNullComponentReturn(localizedStrings);
        return localizedStrings;
    }

    @Override
    public CourseModelOperations getEncryptor() {
        CourseModelOperations encryptor = this.appComponent.getEncryptor();
        Preconditions2.checkNonNullComponentReturn(encryptor);
        return encryptor;
    }

    @Override
    public OnlineStatusProvider getConnectivityMonitor() {
        OnlineStatusProvider connectivityMonitor = this.appComponent.getConnectivityMonitor();
        Preconditions2.checkNonNullComponentReturn(connectivityMonitor);
        return connectivityMonitor;
    }

    @Override
    public Context context() {
        Context context = this.appComponent.context();
        Preconditions2.checkNonNullComponentReturn(context);
        return context;
    }

    @Override
    public DeviceInfoProvider getDeviceInfo() {
        DeviceInfoProvider deviceInfo = this.appComponent.getDeviceInfo();
        Preconditions2.checkNonNullComponentReturn(deviceInfo);
        return deviceInfo;
    }

    @Override
    public PlayerHolder getConnectivityManagerWrapper() {
        PlayerHolder connectivityManagerWrapper = this.appComponent.getConnectivityManagerWrapper();
        Preconditions2.checkNonNullComponentReturn(connectivityManagerWrapper);
        return connectivityManagerWrapper;
    }

    @Override
    public ProgressStore2 getRemoteRepository() {
        ProgressStore2 networkClient = this.appComponent.getRemoteRepository();
        Preconditions2.checkNonNullComponentReturn(networkClient);
        return networkClient;
    }

    @Override
    public UserSessionApi getUserManager() {
        UserSessionApi userManager = this.appComponent.getUserManager();
        Preconditions2.checkNonNullComponentReturn(userManager);
        return userManager;
    }

    @Override
    public DeviceFeatures getResourceWrapper() {
        DeviceFeatures resourceWrapper = this.appComponent.getResourceWrapper();
        Preconditions2.checkNonNullComponentReturn(resourceWrapper);
        return resourceWrapper;
    }

    @Override
    public ErrorDialogProvider resourceBridge() {
        ErrorDialogProvider resourceBridge = this.appComponent.resourceBridge();
        Preconditions2.checkNonNullComponentReturn(resourceBridge);
        return resourceBridge;
    }

    @Override
    public com.google.gson.Gson getGson() {
        com.google.gson.Gson gson = this.appComponent.getGson();
        Preconditions2.checkNonNullComponentReturn(gson);
        return gson;
    }

    @Override
    public WelcomePacketStore getUpdateService() {
        WelcomePacketStore updateService = this.appComponent.getUpdateService();
        Preconditions2.checkNonNullComponentReturn(updateService);
        return updateService;
    }

    @Override
    public Scheduler getMainScheduler() {
        Scheduler mainScheduler = this.appComponent.getMainScheduler();
        Preconditions2.checkNonNullComponentReturn(mainScheduler);
        return mainScheduler;
    }

    @Override
    public ValueStore getRemoteConfig() {
        // Shares settingsProvider with AnalyticsTrackerFactory, so callers and the tracker both read
        // from the same wrapper.
        return this.settingsProvider.get();
    }

    @Override
    public Application application() {
        Application application = this.appComponent.application();
        Preconditions2.checkNonNullComponentReturn(application);
        return application;
    }

    @Override
    public UserRepository getSyncManager() {
        UserRepository syncManager = this.appComponent.getSyncManager();
        Preconditions2.checkNonNullComponentReturn(syncManager);
        return syncManager;
    }

    @Override
    public BitmapDecoder getBitmapDecoder() {
        BitmapDecoder bitmapDecoder = this.appComponent.getBitmapDecoder();
        Preconditions2.checkNonNullComponentReturn(bitmapDecoder);
        return bitmapDecoder;
    }

    @Override
    public Presenter getLocalRepository() {
        Presenter remoteRepository = this.appComponent.getLocalRepository();
        Preconditions2.checkNonNullComponentReturn(remoteRepository);
        return remoteRepository;
    }

    @Override
    public SessionRepository getNetworkUtils() {
        SessionRepository networkUtils = this.appComponent.getNetworkUtils();
        Preconditions2.checkNonNullComponentReturn(networkUtils);
        return networkUtils;
    }

    @Override
    public ApolloRxExecutor getRxApolloUtils() {
        ApolloRxExecutor connectionManager = this.appComponent.getRxApolloUtils();
        Preconditions2.checkNonNullComponentReturn(connectionManager);
        return connectionManager;
    }

    @Override
    public LearningItemResolver getSessionCache() {
        LearningItemResolver sessionStore = this.appComponent.getSessionCache();
        Preconditions2.checkNonNullComponentReturn(sessionStore);
        return sessionStore;
    }

    @Override
    public RetryScheduler getRetryScheduler() {
        RetryScheduler retryScheduler = this.appComponent.getRetryScheduler();
        Preconditions2.checkNonNullComponentReturn(retryScheduler);
        return retryScheduler;
    }

    @Override
    public Scheduler getBackgroundScheduler2() {
        Scheduler backgroundScheduler = this.appComponent.getBackgroundScheduler2();
        Preconditions2.checkNonNullComponentReturn(backgroundScheduler);
        return backgroundScheduler;
    }

    @Override
    public ResourceProvider getResourceUtils() {
        ResourceProvider resourceUtils = this.appComponent.getResourceUtils();
        Preconditions2.checkNonNullComponentReturn(resourceUtils);
        return resourceUtils;
    }

    @Override
    public CookieStore getBasicCookieStore() {
        CookieStore cookieStore = this.appComponent.getBasicCookieStore();
        Preconditions2.checkNonNullComponentReturn(cookieStore);
        return cookieStore;
    }

    @Override
    public SecurePreferencesProvider getSecurePreferences() {
        SecurePreferencesProvider securePreferences = this.appComponent.getSecurePreferences();
        Preconditions2.checkNonNullComponentReturn(securePreferences);
        return securePreferences;
    }

    @Override
    public CollectionHelper getClock() {
        CollectionHelper clock = this.appComponent.getClock();
        Preconditions2.checkNonNullComponentReturn(clock);
        return clock;
    }

    @Override
    public Handler getHandler() {
        Handler handler = this.appComponent.getHandler();
        Preconditions2.checkNonNullComponentReturn(handler);
        return handler;
    }

    @Override
    public PhoneStateProvider getTelephonyManagerWrapper() {
        PhoneStateProvider telephonyManagerWrapper = this.appComponent.getTelephonyManagerWrapper();
        Preconditions2.checkNonNullComponentReturn(telephonyManagerWrapper);
        return telephonyManagerWrapper;
    }

    @Override
    public NullSafeOps getNullSafeOps() {
        NullSafeOps nullSafeOps = this.appComponent.getNullSafeOps();
        Preconditions2.checkNonNullComponentReturn(nullSafeOps);
        return nullSafeOps;
    }

    @Override
    public AnalyticsLogger2 getAnalytics() {
        AnalyticsLogger2 localeProvider = this.appComponent.getAnalytics();
        Preconditions2.checkNonNullComponentReturn(localeProvider);
        return localeProvider;
    }

    @Override
    public ServerEnvironments getTrackingService() {
        ServerEnvironments trackingService = this.appComponent.getTrackingService();
        Preconditions2.checkNonNullComponentReturn(trackingService);
        return trackingService;
    }

    @Override
    public TextSpanFormatter getTextSpanFormatter() {
        TextSpanFormatter textSpanFormatter = this.appComponent.getTextSpanFormatter();
        Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
        return textSpanFormatter;
    }

    @Override
    public AnalyticsTracker getAnalyticsService() {
        // Returns the DoubleCheck-cached tracker, so repeated calls on this component yield one
        // AnalyticsTracker.
        return this.analyticsTrackerProvider.get();
    }

    @Override
    public StringListSource getDomainCache() {
        StringListSource domainCache = this.appComponent.getDomainCache();
        Preconditions2.checkNonNullComponentReturn(domainCache);
        return domainCache;
    }

    @Override
    public PercentageCalculator getPercentageCalculator() {
        PercentageCalculator percentageCalculator = this.appComponent.getPercentageCalculator();
        Preconditions2.checkNonNullComponentReturn(percentageCalculator);
        return percentageCalculator;
    }

    @Override
    public CurrencyParser getAnalyticsSink() {
        // Cached CurrencyParser from AnalyticsProvider; one instance per component.
        return this.trackingProvider.get();
    }

    @Override
    public LearningSessionManager getNetworkClient() {
        LearningSessionManager syncService = this.appComponent.getNetworkClient();
        Preconditions2.checkNonNullComponentReturn(syncService);
        return syncService;
    }

    @Override
    public CookieStore getPersistedCookieStore() {
        CookieStore sessionCookies = this.appComponent.getPersistedCookieStore();
        Preconditions2.checkNonNullComponentReturn(sessionCookies);
        return sessionCookies;
    }

    @Override
    public CountryProvider getTelephonyInfo() {
        CountryProvider countryProvider = this.appComponent.getTelephonyInfo();
        Preconditions2.checkNonNullComponentReturn(countryProvider);
        return countryProvider;
    }

    @Override
    public SingleStringProvider getSyncCallbackFactory() {
        SingleStringProvider singleStringProvider = this.appComponent.getSyncCallbackFactory();
        Preconditions2.checkNonNullComponentReturn(singleStringProvider);
        return singleStringProvider;
    }

    /**
     * Static nested, so it keeps no reference to the enclosing component, only the AppComponent;
     * get() fetches application() again on every call, and each adapter below follows the same
     * pattern.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public Application get() {
            Application application = this.component.application();
            Preconditions2.checkNonNullComponentReturn(application);
            return application;
        }
    }

    /**
     * Adapts getSyncManager() for sessionProvider.
     */
    private static class SessionManagerProvider implements Provider<UserRepository> {
        private final AppComponent component;

        SessionManagerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public UserRepository get() {
            UserRepository syncManager = this.component.getSyncManager();
            Preconditions2.checkNonNullComponentReturn(syncManager);
            return syncManager;
        }
    }

    /**
     * Wraps getBackgroundScheduler2(); MainSchedulerProvider below wraps getMainScheduler(), and
     * initialize keeps the two in separate fields.
     */
    private static class BackgroundSchedulerProvider implements Provider<Scheduler> {
        private final AppComponent component;

        BackgroundSchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public Scheduler get() {
            Scheduler backgroundScheduler = this.component.getBackgroundScheduler2();
            Preconditions2.checkNonNullComponentReturn(backgroundScheduler);
            return backgroundScheduler;
        }
    }

    private static class MainSchedulerProvider implements Provider<Scheduler> {
        private final AppComponent component;

        MainSchedulerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public Scheduler get() {
            Scheduler mainScheduler = this.component.getMainScheduler();
            Preconditions2.checkNonNullComponentReturn(mainScheduler);
            return mainScheduler;
        }
    }

    /**
     * Wraps appComponent.getAnalytics() as a Provider<AnalyticsLogger2>, the type
     * FirebaseUserPropertiesFactory and AnalyticsTrackerFactory receive.
     */
    private static class ServiceClientProvider implements Provider<AnalyticsLogger2> {
        private final AppComponent component;

        ServiceClientProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public AnalyticsLogger2 get() {
            AnalyticsLogger2 localeProvider = this.component.getAnalytics();
            Preconditions2.checkNonNullComponentReturn(localeProvider);
            return localeProvider;
        }
    }

    /**
     * Wraps getAppSettings() into a Provider<LocalizedStrings>.
     */
    private static class CoreProvider implements Provider<LocalizedStrings> {
        private final AppComponent component;

        CoreProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public LocalizedStrings get() {
            LocalizedStrings appSettings = this.component.getAppSettings();
            Preconditions2.checkNonNullComponentReturn(appSettings);
            return appSettings;
        }
    }

    /**
     * Wraps getResourceUtils() into a Provider<ResourceProvider>.
     */
    private static class LoggerProvider implements Provider<ResourceProvider> {
        private final AppComponent component;

        LoggerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public ResourceProvider get() {
            ResourceProvider resourceUtils = this.component.getResourceUtils();
            Preconditions2.checkNonNullComponentReturn(resourceUtils);
            return resourceUtils;
        }
    }

    /**
     * Used twice in initialize: once by ComponentProvider and once by AnalyticsTrackerFactory.
     */
    private static class TextSpanFormatterProvider implements Provider<TextSpanFormatter> {
        private final AppComponent component;

        TextSpanFormatterProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public TextSpanFormatter get() {
            // Not cached here; each get() returns whatever appComponent returns at that moment.
            TextSpanFormatter textSpanFormatter = this.component.getTextSpanFormatter();
            Preconditions2.checkNonNullComponentReturn(textSpanFormatter);
            return textSpanFormatter;
        }
    }

    /**
     * Wraps getPercentageCalculator(); only AnalyticsTrackerFactory reads it.
     */
    private static class PercentageCalculatorProvider implements Provider<PercentageCalculator> {
        private final AppComponent component;

        PercentageCalculatorProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public PercentageCalculator get() {
            PercentageCalculator percentageCalculator = this.component.getPercentageCalculator();
            Preconditions2.checkNonNullComponentReturn(percentageCalculator);
            return percentageCalculator;
        }
    }

    /**
     * Read only by FirebaseUserPropertiesFactory in initialize.
     */
    private static class DeviceFeaturesProvider implements Provider<DeviceFeatures> {
        private final AppComponent component;

        DeviceFeaturesProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public DeviceFeatures get() {
            DeviceFeatures resourceWrapper = this.component.getResourceWrapper();
            Preconditions2.checkNonNullComponentReturn(resourceWrapper);
            return resourceWrapper;
        }
    }

    /**
     * Wraps resourceHelper() into a Provider<EventStream>.
     */
    private static class SessionConfigProvider implements Provider<EventStream> {
        private final AppComponent component;

        SessionConfigProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override // javax.inject.Provider
        public EventStream get() {
            EventStream resourceHelper = this.component.resourceHelper();
            Preconditions2.checkNonNullComponentReturn(resourceHelper);
            return resourceHelper;
        }
    }
}

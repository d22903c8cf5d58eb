/*
 * Builds the app-wide object graph: each provide method takes its collaborators as parameters and
 * returns a new instance, and AppComponent lists the types exposed to callers. Five methods need
 * no inputs (provideClock, provideSessionCache, provideDomainCache, provideTrackingService,
 * provideEnvironment); the rest combine these with outside inputs such as Application, Context,
 * Gson, schedulers and a cookie store. The AnalyticsLogger2 from provideEnvironment feeds secure
 * preferences, the HTTP client factory, LocalizedStrings, WelcomePacketStore and
 * PresenterDependency. The CollectionHelper from provideClock feeds CourseModelOperations, which
 * in turn feeds Presenter and UserSessionApi, and LearningSessionManager sits at the end of the
 * chain.
 */
package rosetta;

import android.app.Application;
import android.content.Context;

import javax.inject.Named;

import org.apache.http.client.CookieStore;

import rx.Scheduler;

public class AppModule4 {

    /**
     * Several getter names differ from the type they return (getClock yields a CollectionHelper,
     * getEncryptor a CourseModelOperations, getLocalRepository a Presenter), so go by the return
     * type when working out what a getter hands out.
     */
    public interface AppComponent {
        DeviceIdProvider getDeviceIdProvider();

        ServerEnvironments getTrackingService();

        UserSessionApi getUserManager();

        UserRepository getSyncManager();

        WelcomePacketStore getUpdateService();

        DeviceInfoProvider getDeviceInfo();

        com.galneno.core.LocalizedStrings getAppSettings();

        LearningItemResolver getSessionCache();

        LearningSessionManager getNetworkClient();

        com.galneno.core.utils.CollectionHelper getClock();

        SingleStringProvider getSyncCallbackFactory();

        CourseModelOperations getEncryptor();

        ProgressStore2 getRemoteRepository();

        Presenter getLocalRepository();

        AnalyticsLogger2 getAnalytics();

        com.galneno.domain.StringListSource getDomainCache();

        com.galneno.secure_preferences.SecurePreferencesProvider getSecurePreferences();
    }

    /**
     * Presenter takes the CourseModelOperations and LearningItemResolver types that
     * provideUserManager also takes, plus the PresenterDependency built in provideSyncService.
     */
    Presenter provideSyncRepository(CourseModelOperations encryptor, com.galneno.core.utils.CollectionHelper clock, PresenterDependency localRepositoryConfig, LearningItemResolver domainCache) {
        return new PresenterImpl(encryptor, clock, localRepositoryConfig, domainCache);
    }

    PresenterDependency provideSyncService(com.google.gson.Gson gson, Application application, AnalyticsLogger2 analyticsService, com.galneno.secure_preferences.SecurePreferencesProvider securePreferences) {
        return new PresenterDependencyImpl(gson, application, analyticsService, securePreferences);
    }

    ServerEnvironments provideTrackingService() {
        return new EnvironmentParser();
    }

    WelcomePacketStore provideUpdateService(AnalyticsLogger2 analyticsService, Application application) {
        return new WelcomePacketStore(analyticsService, application);
    }

    UserSessionApi provideUserManager(UserSessionStoreProvider sessionStore, com.galneno.secure_preferences.SecurePreferencesProvider securePreferences, Application application, CourseModelOperations encryptor, LearningItemResolver domainCache) {
        return new UserSessionManager(sessionStore, securePreferences, application, encryptor, domainCache);
    }

    com.galneno.core.utils.CollectionHelper provideClock() {
        return new com.galneno.core.utils.CollectionUtils();
    }

    CourseModelOperations provideEncryptor(com.galneno.core.utils.CollectionHelper clock) {
        return new CourseTransformer(clock);
    }

    /**
     * The ClientInfo from getSqrlInfo gets the microphone enabled and a sample rate of 16000
     * before the provider is returned, so whoever receives this DeviceInfoProvider gets it already
     * configured; provideNetworkClient later reads getSqrlInfo from it.
     */
    DeviceInfoProvider provideDeviceInfo(Context context, com.galneno.core.LocalizedStrings localizedStrings) {
        final DeviceInfoProvider deviceInfo = new DeviceInfoProvider(context, localizedStrings);
        com.galneno.activity.ClientInfo clientInfo = deviceInfo.getSqrlInfo();
        clientInfo.setAudioMicEnabled(true);
        clientInfo.setAudioMicSampleRate(16000);
        return deviceInfo;
    }

    /**
     * The device ID is read through the Presenter, so this provider also depends on everything
     * provideSyncRepository needs.
     */
    DeviceIdProvider provideDeviceIdProvider(Presenter syncRepository) {
        return new DeviceIdProvider(syncRepository);
    }

    /**
     * UserRepository sits on top of UserSessionApi from provideUserManager; provideSyncMapper then
     * wraps it in a SingleStringProvider.
     */
    UserRepository provideSyncManager(UserSessionApi localeProvider, com.galneno.core.utils.NullSafeOps coreUtils, com.galneno.domain.StringListSource appSettings, WelcomePacketStore updateService) {
        return new UserRepositoryImpl(localeProvider, coreUtils, appSettings, updateService);
    }

    SingleStringProvider provideSyncMapper(UserRepository syncManager) {
        return new SingleStringProvider(syncManager);
    }

    LearningItemResolver provideSessionCache() {
        return new CourseDataMapper();
    }

    com.galneno.domain.StringListSource provideDomainCache() {
        return new CoreStateNames();
    }

    /**
     * The store returned here is a direct input of provideUserManager, and both take secure
     * preferences and a LearningItemResolver.
     */
    UserSessionStoreProvider provideSessionStore(Application application, com.galneno.secure_preferences.SecurePreferencesProvider securePreferences, com.google.gson.Gson gson, LearningItemResolver domainCache) {
        return new UserSessionStoreProvider(application, securePreferences, gson, domainCache);
    }

    /**
     * The Scheduler used is the one qualified as background_scheduler; the session manager also
     * depends on the results of provideNetworkClient, provideSyncRepository and
     * provideSyncManager.
     */
    LearningSessionManager provideSessionManager(ProgressStore2 remoteRepository, @Named("background_scheduler") Scheduler backgroundScheduler, OnlineStatusProvider sessionSettings, Presenter localRepository, UserRepository syncManager, LearningItemResolver sessionCache, AnalyticsLogger2 analyticsService, UserSessionApi userManager) {
        return new LearningSessionManagerImpl(remoteRepository, backgroundScheduler, sessionSettings, localRepository, syncManager, sessionCache, analyticsService, userManager);
    }

    ProgressStore2 provideNetworkClient(Context context, DeviceInfoProvider deviceInfo, @Named("persisted_basic_cookie_store") CookieStore appCookieStore, HttpClientFactory httpClient) {
        // Passes ServerEnvironments.CURRENT, the constant 2, the DeviceInfoProvider's ClientInfo,
        // the persisted cookie store and a client from httpClient.create(), which is called once
        // for each ProgressStore2 built.
        return new ThriftSessionService(context, ServerEnvironments.CURRENT, 2, deviceInfo.getSqrlInfo(), appCookieStore, httpClient.create());
    }

    com.galneno.core.LocalizedStrings provideCoreSettings(Context context, AnalyticsLogger2 localeProvider) {
        return new AppInfoProvider(context, localeProvider);
    }

    AnalyticsLogger2 provideEnvironment() {
        return new CrashlyticsLogger();
    }

    com.galneno.secure_preferences.SecurePreferencesProvider provideSecurePreferences(AnalyticsLogger2 localeProvider) {
        return new com.galneno.secure_preferences.SecurePreferencesProvider(localeProvider);
    }

    /**
     * Returns the HttpClientFactory whose create() provideNetworkClient calls; it takes the same
     * AnalyticsLogger2 type as the other logging-aware providers.
     */
    HttpClientFactory provideAnalytics(Application application, AnalyticsLogger2 localeProvider) {
        return new HttpClientFactoryImpl(application, localeProvider);
    }
}

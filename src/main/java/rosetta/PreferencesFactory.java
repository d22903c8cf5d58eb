/*
 * Factory that builds a WelcomePacketStore from the app module, an analytics logger and the
 * Application. The logger and Application are pulled from their providers when get is called.
 * AppComponentImpl wraps this factory in DoubleCheck, so there it runs at most once.
 */
package rosetta;

import android.app.Application;

import javax.inject.Provider;

/**
 * Provides the WelcomePacketStore from the app module.
 */
public final class PreferencesFactory implements Factory<WelcomePacketStore> {
    private final AppModule4 module;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;
    private final Provider<Application> applicationProvider;

    public PreferencesFactory(AppModule4 module, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<Application> applicationProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PreferencesFactory create(AppModule4 module, Provider<AnalyticsLogger2> analyticsLoggerProvider, Provider<Application> applicationProvider) {
        return new PreferencesFactory(module, analyticsLoggerProvider, applicationProvider);
    }

    public static WelcomePacketStore provideWelcomePacketStore(AppModule4 module, AnalyticsLogger2 analyticsLogger, Application application) {
        // The module method's result goes through checkNonNullProvidesReturn before it is handed
        // back.
        WelcomePacketStore analyticsLogger2Service = module.provideUpdateService(analyticsLogger, application);
        Preconditions2.checkNonNullProvidesReturn(analyticsLogger2Service);
        return analyticsLogger2Service;
    }

    @Override
    public WelcomePacketStore get() {
        // Both providers are read on every call, in argument order, and the module method is
        // invoked each time.
        return provideWelcomePacketStore(module, analyticsLoggerProvider.get(), applicationProvider.get());
    }
}

/*
 * Injection factory yielding the HttpClientFactory that AppModule4.provideAnalytics builds from
 * the Application and an AnalyticsLogger2; the static create and provideAnalytics allow use
 * without an instance, and get joins them to the providers.
 */
package rosetta;

import android.app.Application;

import javax.inject.Provider;

public final class AnalyticsClientFactory implements Factory<HttpClientFactory> {
    private final AppModule4 module;
    private final Provider<Application> applicationProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    public AnalyticsClientFactory(AppModule4 module, Provider<Application> applicationProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static AnalyticsClientFactory create(AppModule4 module, Provider<Application> applicationProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        return new AnalyticsClientFactory(module, applicationProvider, analyticsLoggerProvider);
    }

    public static HttpClientFactory provideAnalytics(AppModule4 module, Application application, AnalyticsLogger2 analyticsLogger) {
        HttpClientFactory analytics = module.provideAnalytics(application, analyticsLogger);
        Preconditions2.checkNonNullProvidesReturn(analytics);
        return analytics;
    }

    @Override
    public HttpClientFactory get() {
        // Pulls both inputs from their providers and asks the module again on every call; no built
        // instance is kept.
        return provideAnalytics(module, applicationProvider.get(), analyticsLoggerProvider.get());
    }
}

/*
 * Factory that builds an AnalyticsTracker2 by passing the Application from its provider to
 * AnalyticsModule.provideAnalytics. Nothing is cached, so each get() asks the provider and the
 * module again.
 */
package com.galneno.analytics;

import android.app.Application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ProvidesAnalyticsFactory implements Factory<AnalyticsTracker2> {
    private final AnalyticsModule module;
    private final Provider<Application> applicationProvider;

    public ProvidesAnalyticsFactory(AnalyticsModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ProvidesAnalyticsFactory create(AnalyticsModule module, Provider<Application> applicationProvider) {
        return new ProvidesAnalyticsFactory(module, applicationProvider);
    }

    @Override
    public AnalyticsTracker2 get() {
        return provideAnalytics(module, applicationProvider.get());
    }

    public static AnalyticsTracker2 provideAnalytics(AnalyticsModule instance, Application application) {
        AnalyticsTracker2 analytics = instance.provideAnalytics(application);
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn before it is
        // handed out; the static provideAnalytics lets callers do this without building a factory.
        Preconditions2.checkNonNullProvidesReturn(analytics);
        return analytics;
    }
}

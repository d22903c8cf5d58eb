/*
 * Supplies a ThemeProvider built by AppModule.provideThemeProvider from a ValueStore, an
 * AnalyticsTracker and an AnalyticsLogger2. get() resolves the three Providers in that order and
 * delegates to the static provideThemeProvider, which makes the module call and runs
 * Preconditions2.checkNonNullProvidesReturn on the result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.ThemeProvider;
import rosetta.ValueStore;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ThemeProviderFactory implements Factory<ThemeProvider> {
    private final AppModule module;
    private final Provider<ValueStore> valueStoreProvider;
    private final Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider;
    /**
     * Both this logger and the tracker above are handed to the module; the factory does not use
     * either itself.
     */
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    /**
     * Assigns without checks; the three Provider types differ, so the compiler catches a swapped
     * argument.
     */
    public ThemeProviderFactory(AppModule appModule, Provider<ValueStore> provider, Provider<com.galneno.analytics.AnalyticsTracker> provider2, Provider<AnalyticsLogger2> provider3) {
        this.module = appModule;
        this.valueStoreProvider = provider;
        this.analyticsProvider = provider2;
        this.analyticsLoggerProvider = provider3;
    }

    public static ThemeProviderFactory create(AppModule appModule, Provider<ValueStore> provider, Provider<com.galneno.analytics.AnalyticsTracker> provider2, Provider<AnalyticsLogger2> provider3) {
        return new ThemeProviderFactory(appModule, provider, provider2, provider3);
    }

    public static ThemeProvider provideThemeProvider(AppModule appModule, 
                                        ValueStore valueStore, 
                                        com.galneno.analytics.AnalyticsTracker analyticsTracker,
                                        AnalyticsLogger2 analyticsLogger) 
    {
        ThemeProvider result = appModule.provideThemeProvider(valueStore, analyticsTracker, analyticsLogger);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public ThemeProvider get() {
        // A new round of lookups and a module call happens on every invocation; nothing is cached.
        return provideThemeProvider(module, valueStoreProvider.get(), analyticsProvider.get(), analyticsLoggerProvider.get());
    }
}

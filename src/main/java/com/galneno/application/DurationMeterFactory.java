/*
 * Supplies a DurationMeter built by AppModule.provideSpeechService from an Android Context and an
 * AnalyticsLogger2. Both are resolved from providers on every get() call, and the module's result
 * passes through Preconditions2 and is returned unchanged.
 */
package com.galneno.application;

import android.content.Context;

import rosetta.AnalyticsLogger2;
import rosetta.DurationMeter;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class DurationMeterFactory implements Factory<DurationMeter> {
    /**
     * The Context arrives through a provider, so the injector picks which Context is used at each
     * get() call, not at construction.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AnalyticsLogger2> loggerProvider;
    private final AppModule module;

    public DurationMeterFactory(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsLogger2> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    public static DurationMeterFactory create(AppModule appModule, javax.inject.Provider<Context> provider, javax.inject.Provider<AnalyticsLogger2> provider2) {
        return new DurationMeterFactory(appModule, provider, provider2);
    }

    /**
     * Static form for callers already holding a Context and a logger. It delegates to
     * provideSpeechService and keeps no reference to either argument.
     */
    public static DurationMeter provideAudioPlayer(AppModule appModule, Context context, AnalyticsLogger2 analyticsLogger2) {
        DurationMeter provideSpeechService = appModule.provideSpeechService(context, analyticsLogger2);
        Preconditions2.checkNonNullProvidesReturn(provideSpeechService);
        return provideSpeechService;
    }

    @Override
    public DurationMeter get() {
        return provideAudioPlayer(this.module, this.contextProvider.get(), this.loggerProvider.get());
    }
}

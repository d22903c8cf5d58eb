package com.galneno.application;

import com.galneno.jukebox.MediaPlayerEngine;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Backed by AppModule, not DomainModule. It builds the jukebox MediaPlayerEngine from an analytics
 * logger.
 */
public final class MediaPlayerEngineFactory implements Factory<MediaPlayerEngine> {
    private final CoreModule module;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    public MediaPlayerEngineFactory(CoreModule appModule, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        this.module = appModule;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    public static MediaPlayerEngineFactory create(CoreModule appModule, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        return new MediaPlayerEngineFactory(appModule, analyticsLoggerProvider);
    }

    /**
     * Static path for callers holding the logger. The result passes through Preconditions2.checkNonNullProvidesReturn before it is
     * returned.
     */
    public static MediaPlayerEngine provideInstance(CoreModule appModule, AnalyticsLogger2 analyticsLogger2) {
        MediaPlayerEngine provideJukeboxMediaPlayer = appModule.provideJukeboxMediaPlayer(analyticsLogger2);
        Preconditions2.checkNonNullProvidesReturn(provideJukeboxMediaPlayer);
        return provideJukeboxMediaPlayer;
    }

    @Override
    public MediaPlayerEngine get() {
        // The logger provider is resolved on every call, so each get() asks the module again.
        return provideInstance(this.module, this.analyticsLoggerProvider.get());
    }
}

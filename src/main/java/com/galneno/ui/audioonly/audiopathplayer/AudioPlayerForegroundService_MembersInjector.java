/*
 * Static setters that write dependencies into AudioPlayerForegroundService fields, one field per
 * method, with no checks or required order. Several field names differ from the type they receive.
 * Three setters carry @Named qualifiers that choose which binding of a type is supplied.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.core.utils.BitmapDecoder;

import javax.inject.Named;

import rosetta.ResourceLoader3;
import rosetta.BaselineChecker;
import rosetta.LessonNavigator;
import rosetta.AnalyticsLogger2;
import rosetta.MembersInjector;

import rx.Scheduler;

public final class AudioPlayerForegroundService_MembersInjector implements MembersInjector<AudioPlayerForegroundService> {
    public static void injectLessonNavigator(AudioPlayerForegroundService audioPlayerForegroundService, LessonNavigator lessonNavigator) {
        // lessonNavigator receives the same LessonNavigator type that AudioControlsAdapter
        // delegates to.
        audioPlayerForegroundService.lessonNavigator = lessonNavigator;
    }

    public static void injectNotificationController(AudioPlayerForegroundService audioPlayerForegroundService, AudioNotificationController audioNotificationController) {
        audioPlayerForegroundService.notificationController = audioNotificationController;
    }

    /**
     * The audioPlayerController field receives the AudioPathPlaybackController.
     */
    public static void injectAudioPlayerController(AudioPlayerForegroundService audioPlayerForegroundService, AudioPathPlaybackController audioPathPlaybackController) {
        audioPlayerForegroundService.audioPlayerController = audioPathPlaybackController;
    }

    /**
     * The bitmapTransformer field receives a BitmapDecoder.
     */
    public static void injectBitmapTransformer(AudioPlayerForegroundService audioPlayerForegroundService, BitmapDecoder bitmapDecoder) {
        audioPlayerForegroundService.bitmapTransformer = bitmapDecoder;
    }

    /**
     * The audioPlayerManager field receives a AnalyticsLogger2.
     */
    public static void injectAudioPlayerManager(AudioPlayerForegroundService audioPlayerForegroundService, AnalyticsLogger2 logSink) {
        audioPlayerForegroundService.audioPlayerManager = logSink;
    }

    public static void injectBaselineChecker(AudioPlayerForegroundService audioPlayerForegroundService, BaselineChecker baselineChecker) {
        audioPlayerForegroundService.baselineChecker = baselineChecker;
    }

    /**
     * artworkLoader gets the ResourceLoader3 bound under the BASE_FEATURE name.
     */
    @Named("BASE_FEATURE")
    public static void injectArtworkLoader(AudioPlayerForegroundService audioPlayerForegroundService, ResourceLoader3 artworkLoader) {
        audioPlayerForegroundService.artworkLoader = artworkLoader;
    }

    @Named("main_scheduler")
    public static void injectMainScheduler(AudioPlayerForegroundService audioPlayerForegroundService, Scheduler scheduler) {
        audioPlayerForegroundService.mainScheduler = scheduler;
    }

    /**
     * Receives the Scheduler bound as background_scheduler, kept apart from mainScheduler by its
     * qualifier alone.
     */
    @Named("background_scheduler")
    public static void injectBackgroundScheduler(AudioPlayerForegroundService audioPlayerForegroundService, Scheduler scheduler) {
        audioPlayerForegroundService.backgroundScheduler = scheduler;
    }
}

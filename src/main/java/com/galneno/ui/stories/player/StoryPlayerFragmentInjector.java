/*
 * Writes collaborators into a StoryPlayerFragment's fields, one static method per field, each a
 * plain assignment with no checks. The method names do not match the types they take or the fields
 * they fill. For example, injectSettings stores a ThrottlerSupplier in handlerProvider and
 * injectLogger stores an AudioPlayer2 in audioPlayer. When wiring or changing a call, go by the
 * parameter type and the target field.
 */
package com.galneno.ui.stories.player;

import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Named;

import rosetta.ActivityRecordsProvider;
import rosetta.ActivityRouter;
import rosetta.AudioPlayer2;
import rosetta.DialogFactory2;
import rosetta.LanguageStrategy;
import rosetta.ImageLoader;
import rosetta.ProgressRepository4;
import rosetta.RtlHelper;
import rosetta.SessionView2;
import rosetta.TransitionHelper;
import rosetta.TypefaceProvider;
import rosetta.MembersInjector;

/**
 * The target fields are assigned directly from this class, so they must be visible within the
 * package.
 */
public final class StoryPlayerFragmentInjector implements MembersInjector<StoryPlayerFragment> {

    /**
     * Each call overwrites the field, so a second call replaces the first reference, and null is
     * stored as given.
     */
    public static void injectSettings(StoryPlayerFragment storyPlayerFragment, ThrottlerSupplier throttlerSupplier) {
        storyPlayerFragment.handlerProvider = throttlerSupplier;
    }

    public static void injectNavigator(StoryPlayerFragment storyPlayerFragment, SessionView2 sessionView2) {
        storyPlayerFragment.speechController = sessionView2;
    }

    public static void injectTimeProvider(StoryPlayerFragment storyPlayerFragment, Clock clock) {
        storyPlayerFragment.appSettings = clock;
    }

    public static void injectPresenter(StoryPlayerFragment storyPlayerFragment, DialogFactory2 dialogFactory2) {
        storyPlayerFragment.navigator = dialogFactory2;
    }

    public static void injectUiHandler(StoryPlayerFragment storyPlayerFragment, ForegroundMonitor foregroundMonitor) {
        storyPlayerFragment.lifecycleRegistry = foregroundMonitor;
    }

    @Named("BASE_RESOURCE_LOADER")
    public static void injectResourceLoader(StoryPlayerFragment storyPlayerFragment, ImageLoader imageLoader) {
        storyPlayerFragment.resourceLoader = imageLoader;
    }

    public static void injectSpeechRecognizer(StoryPlayerFragment storyPlayerFragment, RtlHelper rtlHelper) {
        storyPlayerFragment.rtlHelper = rtlHelper;
    }

    /**
     * appState receives an ActivityRecordsProvider; the AudioPlayer2 goes in through injectLogger
     * instead.
     */
    public static void injectAudioPlayer(StoryPlayerFragment storyPlayerFragment, ActivityRecordsProvider activityRecordsProvider) {
        storyPlayerFragment.appState = activityRecordsProvider;
    }

    public static void injectLogger(StoryPlayerFragment storyPlayerFragment, AudioPlayer2 audioPlayer2) {
        storyPlayerFragment.audioPlayer = audioPlayer2;
    }

    /**
     * The fragment's presenter field is filled with a StoryPlayerContract.PlayerView2, so that
     * field is typed by the view interface.
     */
    public static void injectPresenterView(StoryPlayerFragment storyPlayerFragment, StoryPlayerContract.PlayerView2 playerView2) {
        storyPlayerFragment.presenter = playerView2;
    }

    /**
     * resources receives the ResourceProvider, while the ImageLoader goes through
     * injectResourceLoader into resourceLoader.
     */
    public static void injectImageLoader(StoryPlayerFragment storyPlayerFragment, ResourceProvider resourceProvider) {
        storyPlayerFragment.resources = resourceProvider;
    }

    public static void injectRouter(StoryPlayerFragment storyPlayerFragment, ActivityRouter activityRouter) {
        storyPlayerFragment.preferences = activityRouter;
    }

    public static void injectEventBus(StoryPlayerFragment storyPlayerFragment, ProgressRepository4 progressRepository4) {
        storyPlayerFragment.storyLoader = progressRepository4;
    }

    public static void injectResources(StoryPlayerFragment storyPlayerFragment, LanguageStrategy durationCalculator) {
        storyPlayerFragment.durationCalculator = durationCalculator;
    }

    public static void injectDialogHelper(StoryPlayerFragment storyPlayerFragment, TypefaceProvider typefaceProvider) {
        storyPlayerFragment.typefaceProvider = typefaceProvider;
    }

    public static void injectFontProvider(StoryPlayerFragment storyPlayerFragment, TransitionHelper transitionHelper) {
        storyPlayerFragment.viewWaiter = transitionHelper;
    }
}

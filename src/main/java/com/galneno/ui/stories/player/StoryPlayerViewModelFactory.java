/*
 * Builds StoryPlayerDataStore instances through the lifecycle ViewModel factory API. The
 * constructor takes the same collaborators as the store. It passes the schedulers and connectivity
 * provider to RxViewModelFactory and keeps the rest in fields. Each create call therefore returns
 * a new store wired with the same shared dependencies.
 */
package com.galneno.ui.stories.player;

import androidx.lifecycle.ViewModel;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.core.utils.Clock;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.StoryAccessInteractor;
import com.galneno.domain.interactor.StoryByIdLoader;
import com.galneno.domain.interactor.StoryProgressResetInteractor;
import com.galneno.jukebox.MediaPlayerController;

import javax.inject.Named;

import rosetta.OnlineStatusProvider;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

public final class StoryPlayerViewModelFactory extends RxViewModelFactory {

    /**
     * The schedulers are kept here as well as passed to the base class, because create needs them
     * again for every store.
     */
    private final Scheduler subscriberScheduler;
    private final Scheduler observerScheduler;
    private final Clock currentTimeProvider;
    private final IsAvailableUseCase speechRecognitionMessagesEnabledUseCase;
    private final StoryByIdLoader storyContentUseCase;
    private final CourseSummaryLoader currentScriptSystemUseCase;
    private final FirstCourseTitleUseCase speechScriptSystemUseCase;
    private final StoryAccessInteractor updateStoryReadUseCase;
    private final StoryProgressResetInteractor updateStoryProgressUseCase;
    private final AnalyticsEventTracker analyticsEventProcessor;
    private final MediaPlayerController jukebox;

    public StoryPlayerViewModelFactory(
            @Named("background_scheduler") Scheduler subscriberScheduler,
            @Named("main_scheduler") Scheduler observerScheduler,
            OnlineStatusProvider connectivityReceiver,
            Clock currentTimeProvider,
            IsAvailableUseCase getSpeechRecognitionMessagesEnabledUseCase,
            StoryByIdLoader getStoryContentUseCase,
            CourseSummaryLoader getCurrentScriptSystemUseCase,
            FirstCourseTitleUseCase getSpeechScriptSystemForCurrentLanguageUseCase,
            StoryAccessInteractor updateStoryReadUseCase,
            StoryProgressResetInteractor updateStoryProgressUseCase,
            AnalyticsEventTracker analyticsEventProcessor,
            MediaPlayerController jukebox
    ) {

        // The connectivity provider goes only to the base class; create later passes the base
        // factory's dependencies field in its position.
        super(subscriberScheduler, observerScheduler, connectivityReceiver);

        // Both schedulers share one type, so swapping the background and main arguments would
        // still compile; keep background first.
        this.subscriberScheduler = subscriberScheduler;
        this.observerScheduler = observerScheduler;
        this.currentTimeProvider = currentTimeProvider;
        this.speechRecognitionMessagesEnabledUseCase = getSpeechRecognitionMessagesEnabledUseCase;
        this.storyContentUseCase = getStoryContentUseCase;
        this.currentScriptSystemUseCase = getCurrentScriptSystemUseCase;
        this.speechScriptSystemUseCase = getSpeechScriptSystemForCurrentLanguageUseCase;
        this.updateStoryReadUseCase = updateStoryReadUseCase;
        this.updateStoryProgressUseCase = updateStoryProgressUseCase;
        this.analyticsEventProcessor = analyticsEventProcessor;
        this.jukebox = jukebox;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts StoryPlayerDataStore or any of its supertypes. A request for
        // BaseDataStore.class therefore also yields a StoryPlayerDataStore, while an unrelated
        // ViewModel class reaches the exception.
        if (modelClass.isAssignableFrom(StoryPlayerDataStore.class)) {
            //noinspection unchecked
            return (T) new StoryPlayerDataStore(
                    subscriberScheduler,
                    observerScheduler,
                    dependencies,
                    currentTimeProvider,
                    speechRecognitionMessagesEnabledUseCase,
                    storyContentUseCase,
                    currentScriptSystemUseCase,
                    speechScriptSystemUseCase,
                    updateStoryReadUseCase,
                    updateStoryProgressUseCase,
                    analyticsEventProcessor,
                    jukebox
            );
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}

/*
 * Holds the story player's session state and starts its asynchronous loads through BaseDataStore
 * helpers. setStory fixes the story id and progress that later calls read. loadStorySetup zips the
 * story, course summary and title loads into one StorySetupInfo for storySetupInfoSubject, and
 * loadAudio hands the story's sound to the media controller with audioLoadingTaskCompletedEvent as
 * the target. markStoryRead resets progress, records the read date and then logs an analytics
 * screen. Plain fields keep the bar mode, indices, read flag and speech script, while a
 * BehaviorSubject caches whether speech recognition messages are available.
 */
package com.galneno.ui.stories.player;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.Clock;
import com.galneno.course.domain.model.LocalizedText;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.FirstCourseTitleUseCase;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.StoryAccessInteractor;
import com.galneno.domain.interactor.StoryByIdLoader;
import com.galneno.domain.interactor.StoryProgressResetInteractor;
import com.galneno.jukebox.MediaPlayerController;

import java.util.Date;
import java.util.Objects;

import javax.inject.Named;

import rosetta.OnlineStatusProvider;
import rosetta.ApiStory;
import rosetta.ScoreSnapshot;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class StoryPlayerDataStore extends BaseDataStore implements StoryPlayerStore {

    /**
     * Mode in effect until setStoryPlayerMode is called; the constructor assigns it.
     */
    private static final StoryPlayerBarMode DEFAULT_MODE = StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_READ;

    private final Clock currentTimeProvider;
    private final IsAvailableUseCase speechRecognitionMessagesEnabledUseCase;
    private final StoryByIdLoader storyContentUseCase;
    private final CourseSummaryLoader currentScriptSystemUseCase;
    private final FirstCourseTitleUseCase speechScriptSystemUseCase;
    private final StoryAccessInteractor updateStoryReadUseCase;
    private final StoryProgressResetInteractor updateStoryProgressUseCase;
    private final AnalyticsEventTracker analyticsEventProcessor;
    private final MediaPlayerController jukebox;

    /**
     * A BehaviorSubject keeps its latest value, so isSpeechRecognitionEnabled can read it
     * synchronously. The PublishSubjects below reach only the observers that are subscribed when
     * an item is emitted.
     */
    private final BehaviorSubject<DataState<Boolean>> isSreMessageEnabled;
    private final PublishSubject<DataState<StorySetupInfo>> storySetupInfoSubject;
    private final PublishSubject<CompletionState> audioLoadingTaskCompletedEvent;

    /**
     * Callers set and read these directly; in this class markedRead only ever changes from false
     * to true.
     */
    private int audioIndex;
    private int storyIndex;
    private boolean markedRead;

    /**
     * setStory sets both fields together; it must run before loadStorySetup and markStoryRead,
     * which read them.
     */
    private String storyId;
    private int storyProgress;
    private StoryPlayerBarMode storyPlayerMode;
    private ScoreSnapshot speechScript;

    public StoryPlayerDataStore(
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
        super(subscriberScheduler, observerScheduler, connectivityReceiver);

        this.currentTimeProvider = currentTimeProvider;
        this.speechRecognitionMessagesEnabledUseCase = getSpeechRecognitionMessagesEnabledUseCase;
        this.storyContentUseCase = getStoryContentUseCase;
        this.currentScriptSystemUseCase = getCurrentScriptSystemUseCase;
        this.speechScriptSystemUseCase = getSpeechScriptSystemForCurrentLanguageUseCase;
        this.updateStoryReadUseCase = updateStoryReadUseCase;
        this.updateStoryProgressUseCase = updateStoryProgressUseCase;
        this.analyticsEventProcessor = analyticsEventProcessor;
        this.jukebox = jukebox;

        isSreMessageEnabled = BehaviorSubject.create();
        storySetupInfoSubject = PublishSubject.create();
        audioLoadingTaskCompletedEvent = PublishSubject.create();
        storyPlayerMode = DEFAULT_MODE;

        // Starts the availability check at construction, so the BehaviorSubject can receive a
        // state before anyone queries it.
        observeSpeechRecognition();
    }

    private void observeSpeechRecognition() {
        subscribeSingle(speechRecognitionMessagesEnabledUseCase.isAvailable(), isSreMessageEnabled, "getIsSreMessageEnabled");
    }

    /**
     * The three loader calls are made when this method runs, so storyId is read at that moment.
     * zip emits once all three succeed and passes their results by position to StorySetupInfo as
     * story, script system and default script. If any one of them fails, zip fails.
     */
    private Single<StorySetupInfo> createStorySetupInfo() {
        return Single.zip(
                storyContentUseCase.execute(storyId),
                currentScriptSystemUseCase.loadCourseSummary(),
                speechScriptSystemUseCase.getTitle(),
                StorySetupInfo::new
        );
    }

    @Override
    public void setStoryPlayerMode(StoryPlayerBarMode storyPlayerBarMode) {
        this.storyPlayerMode = storyPlayerBarMode;
    }

    @Override
    public StoryPlayerBarMode getStoryPlayerMode() {
        return storyPlayerMode;
    }

    @Override
    public void markStoryRead() {
        Completable updateProgress = updateStoryProgressUseCase.resetProgress(
                new StoryProgressResetInteractor.Request(storyId, storyProgress));
        // The date is taken from the injected Clock when markStoryRead is called, not when the
        // read update later executes.
        Date readDate = new Date(currentTimeProvider.now());
        // andThen starts the read update only after the progress reset completes, and
        // flatMapCompletable runs the analytics step only after the read update emits. The emitted
        // Boolean is ignored, and an error at either stage skips every step after it.
        subscribeCompletable(
                updateProgress.andThen(
                        updateStoryReadUseCase.execute(new StoryAccessInteractor.Request(storyId, readDate))
                                .flatMapCompletable(isRead -> completeStoryRead(this, isRead))),
                "markStoryRead"
        );
    }

    @Override
    public boolean isMarkedRead() {
        return markedRead;
    }

    @Override
    public void setMarkedRead() {
        this.markedRead = true;
    }

    @Override
    public void setStory(String storyId, int storyProgress) {
        this.storyId = storyId;
        this.storyProgress = storyProgress;
    }

    @Override
    public void setStoryIndex(int storyIndex) {
        this.storyIndex = storyIndex;
    }

    @Override
    public Observable<CompletionState> getAudioLoadingEvents() {
        return audioLoadingTaskCompletedEvent.asObservable();
    }

    @Override
    public int getAudioIndex() {
        return audioIndex;
    }

    @Override
    public int getStoryIndex() {
        return storyIndex;
    }

    @Override
    public void loadStorySetup() {
        // Rebuilds the zipped Single on each call so it uses the current storyId, then hands it to
        // the base helper with storySetupInfoSubject as the target.
        resubscribeSinglePublish(createStorySetupInfo(), storySetupInfoSubject, "storySetupInfo");
    }

    @Override
    public void setAudioIndex(int audioIndex) {
        this.audioIndex = audioIndex;
    }

    @Override
    public void setSpeechScript(ScoreSnapshot speechScript) {
        this.speechScript = speechScript;
    }

    @Override
    public boolean isSpeechRecognitionEnabled() {
        // Reads the latest DataState in the BehaviorSubject filled by observeSpeechRecognition and
        // unwraps its value field.
        return isSreMessageEnabled.getValue().value;
    }

    @Override
    public ScoreSnapshot getSpeechScript() {
        return speechScript;
    }

    @Override
    public void loadAudio(ApiStory story) {
        // Hands the story's sound to the media controller, with audioLoadingTaskCompletedEvent as
        // the target. Because that is a PublishSubject, only observers already subscribed through
        // getAudioLoadingEvents see the result.
        resubscribeCompletable(jukebox.loadSource(story.getSound()), audioLoadingTaskCompletedEvent, "loadAudio");
    }

    @Override
    public String getStoryId() {
        return storyId;
    }

    @Override
    public Observable<DataState<StorySetupInfo>> getStorySetupInfo() {
        return storySetupInfoSubject.asObservable();
    }

    /**
     * Takes the store as an argument and ignores the Boolean read result. Completable.fromAction
     * defers the tracking until subscription.
     */
    private static Completable completeStoryRead(final StoryPlayerDataStore store, Boolean ignored) {
        return Completable.fromAction(() -> trackStoryRead(store));
    }

    /**
     * Sends the story id as the tracked screen name.
     */
    private static void trackStoryRead(StoryPlayerDataStore store) {
        store.analyticsEventProcessor.trackScreen(store.storyId);
    }

    /**
     * Immutable bundle of the three zipped results; equality compares all three fields.
     */
    public static final class StorySetupInfo {

        private final ApiStory story;
        private final LocalizedText scriptSystem;
        private final String languageDefaultScript;

        public StorySetupInfo(ApiStory story, LocalizedText scriptSystem, String languageDefaultScript) {
            this.story = story;
            this.scriptSystem = scriptSystem;
            this.languageDefaultScript = languageDefaultScript;
        }

        public String getLanguageDefaultScript() {
            return languageDefaultScript;
        }

        public LocalizedText getScriptSystem() {
            return scriptSystem;
        }

        public ApiStory getStory() {
            return this.story;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StorySetupInfo)) {
                return false;
            } else {
                StorySetupInfo setupInfo = (StorySetupInfo)other;
                if (!Objects.equals(this.story, setupInfo.story)) {
                    return false;
                } else if (!Objects.equals(this.scriptSystem, setupInfo.scriptSystem)) {
                    return false;
                } else {
                    return Objects.equals(this.languageDefaultScript, setupInfo.languageDefaultScript);
                }
            }
        }

        /**
         * Combines the three hashes with multiplier 31; for example, hashes 1, 2 and 3 give
         * (1*31+2)*31+3 = 1026.
         */
        @Override
        public int hashCode() {
            int result = this.story.hashCode();
            result = 31 * result + this.scriptSystem.hashCode();
            return 31 * result + this.languageDefaultScript.hashCode();
        }

        @Override
        public String toString() {
            return "StorySetupInfo(story=" + this.story + ", scriptSystem=" + this.scriptSystem + ", languageDefaultScript=" + this.languageDefaultScript + ')';
        }
    }
}

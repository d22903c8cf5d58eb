/*
 * Drives the lesson details screen by reacting to stage changes in
 * LessonDetailsDataStore.stateSubject. renderStage handles each new stage by asking the data store
 * for the next asynchronous step, navigating, or waiting for the user, and then renders the state
 * on the screen. User actions from LessonDetailsView set a new stage through the data store's
 * emitState, so all state lives in the data store and the presenter reads it only through
 * withCurrentState. A lesson start runs startLesson, the readiness checks, the revisit or
 * skipping-ahead check, the review-path check and the speech preference check, then opens the
 * lesson path or voice selection. Until setLesson seeds the state, withCurrentState actions do
 * nothing.
 */
package com.galneno.ui.lessondetails;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ScreenName;
import com.galneno.core.BasePresenter;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.LessonLabelFormatter;
import rosetta.LessonOptions;
import rosetta.LessonPathConfiguration;
import rosetta.LessonPathViewModel;
import rosetta.LessonRequest;
import rosetta.OnlineStatusProvider;

import rx.Scheduler;
import rx.functions.Action1;

/**
 * Presenter for the Lesson details screen.
 */
public final class LessonDetailsPresenter extends BasePresenter<LessonDetailsScreen> implements LessonDetailsView {
    /**
     * Holds the screen state; every stage change goes through it.
     */
    private final LessonDetailsDataStore dataStore8;
    private final ActivityRouter navigator;
    private final AnalyticsTracker analytics;
    private final LessonLabelFormatter lessonNameFormatter;

    public LessonDetailsPresenter(LessonDetailsDataStore dataStore,
                                  OnlineStatusProvider onlineStatusProvider,
                                  final ActivityRouter navigator,
                                  ResourceProvider resourceProvider,
                                  Scheduler subscribeScheduler,
                                  Scheduler observeScheduler,
                                  AnalyticsTracker analytics,
                                  RetryScheduler retryScheduler,
                                  AnalyticsTracker2 analyticsTracker2,
                                  LessonLabelFormatter lessonNameFormatter) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler,
                retryScheduler, resourceProvider, analyticsTracker2);
        this.dataStore8 = dataStore;
        this.navigator = navigator;
        this.analytics = analytics;
        this.lessonNameFormatter = lessonNameFormatter;
    }

    private void loadSpeechSteps(LessonDetailsState state) {
        dataStore8.fetchLessonSpeechSteps(state);
    }

    /**
     * Chunked lessons get a formatted lesson and chunk label; others get
     * IndexUtils.incrementedString of the lesson index. Only the analytics calls use it.
     */
    private String getLessonTitle(LessonPathViewModel lesson) {
        return lesson.hasChunk() ?
                lessonNameFormatter.format(lesson.lessonIndex, lesson.chunkIndex) :
                IndexUtils.incrementedString(lesson.lessonIndex);
    }

    /**
     * REFRESHABLE and REFRESHING return before rendering, so the view never renders those stages;
     * every other stage, including ones not listed, is rendered after its action. Stages that only
     * show a message do nothing here and wait for onMessageShown.
     */
    private void renderStage(LessonDetailsState state) {
        switch (state.stage) {
            case IDLE:
                // do nothing
                break;

            // The refresh for this stage starts in onStart instead.
            case REFRESHABLE:
                // do nothing
                return;

            case REFRESHING:
                refreshLessonDetails(state);
                return;

            case LESSON_PATH_SCORE_RESET_MESSAGE:
                // do nothing
                break;

            case RESETTING_LESSON_PATH_SCORE:
                resetPathScore(state);
                break;

            // Marks the shared store as refreshing and moves this state to REFRESHING, which comes
            // back through the subscription and triggers refreshLessonDetails.
            case LESSON_PATH_SCORE_RESET:
                dataStore8.setRefreshing();
                setStage(LessonDetailsState.Stage.REFRESHING);
                break;

            case CHECKING_IF_READY_TO_START_LESSON:
                checkReadyToStartLesson(state);
                break;

            case NOT_READY_TO_START_LESSON_LESSON_NOT_AVAILABLE:
                checkUserTypeState(state);
                break;

            case NETWORK_ERROR_MESSAGE:
                // do nothing
                break;

            case LESSON_NOT_AVAILABLE_OFFLINE_MESSAGE:
                // do nothing
                break;

            case UNITS_DOWNLOAD_PAUSED_MESSAGE:
                // do nothing
                break;

            case PAUSING_UNITS_DOWNLOAD:
                pauseUnitsDownload(state);
                break;

            // Milestone lessons go to the revisit warning check; all others go to the
            // skipping-ahead check.
            case READY_TO_START_LESSON:
                if (state.lesson.type == LessonPathViewModel.PathType.PRODUCTION_MILESTONE) {
                    checkRevisitWarning(state);
                } else {
                    checkSkippingAhead(state);
                }
                break;

            case SKIPPING_AHEAD_MESSAGE:
                // do nothing
                break;

            case CHECKING_IF_LESSON_PATH_IS_REVIEW_PATH:
                checkIfReviewPath(state);
                break;

            case RESETTING_LESSON_PATH_SCORE_FOR_LESSON_START:
                resetPathScore(state);
                break;

            case CHECKING_SPEECH_RECOGNITION_PREFERENCES:
                checkSpeechPreferences(state);
                break;

            case SHOW_SPEECH_RECOGNITION_SETUP:
                showSpeechRecognitionSetup();
                break;

            case FETCHING_LESSON_PATH:
                loadSpeechSteps(state);
                break;

            case SHOW_LESSON_PATH:
                showLessonPath();
                break;

            case CONVERSATION_PRACTICE_LESSON_PATH_REVISIT_WARNING_MESSAGE:
                // do nothing
                break;

            default:
                // do nothing
                break;
        }

        withView(view -> view.render(state));
    }

    private void onError(Throwable throwable) {
        handleError(throwable);
    }

    private void pauseUnitsDownload(LessonDetailsState state) {
        dataStore8.pauseUnitsDownload(state);
    }

    private void refreshLessonDetails(LessonDetailsState state) {
        dataStore8.refreshLessonDetails(state);
    }

    private void resetPathScore(LessonDetailsState state) {
        dataStore8.resetLessonPathScore(state);
    }

    /**
     * Re-emits the current valid state with a new stage; does nothing when there is no valid
     * state.
     */
    private void setStage(LessonDetailsState.Stage stage) {
        withCurrentState(state -> dataStore8.emitState(state.withStage(stage)));
    }

    /**
     * Used for locked lessons: closes the screen, opens language purchase and sets the stage to
     * IDLE.
     */
    private void finishLessonDetails() {
        withView(LessonDetailsScreen::finish);
        navigator.subscribe(view -> view.openLanguagePurchase(ScreenName.LESSON_DETAILS));
        setStage(LessonDetailsState.Stage.IDLE);
    }

    /**
     * Opens voice selection with a request built from the current lesson, then sets the stage to
     * IDLE.
     */
    private void showSpeechRecognitionSetup() {
        withCurrentState(state -> navigator.subscribe(view -> view.openVoiceSelection(
                        createLessonParams(state.lesson))));
        setStage(LessonDetailsState.Stage.IDLE);
    }

    private void checkReadyToStart() {
        withCurrentState(state ->
                dataStore8.emitState(state.withStage(LessonDetailsState.Stage.CHECKING_IF_READY_TO_START_LESSON)));
    }

    /**
     * Opens the lesson path and marks the shared store refreshable inside the navigator callback;
     * the stage stays SHOW_LESSON_PATH.
     */
    private void showLessonPath() {
        withCurrentState(state -> {
            LessonPathViewModel lesson = state.lesson;
            navigator.subscribe(view -> {
                view.showDayDetails(createLessonParams(lesson));
                dataStore8.setRefreshable();
            });
        });
    }

    /**
     * Only valid states reach renderStage. distinctUntilChanged on the stage means a state that
     * keeps its stage, even with a changed lesson, is not rendered again. Example: IDLE followed
     * by another IDLE reaches renderStage once.
     */
    private void subscribeToState() {
        subscribeWithValue(dataStore8.stateSubject
                        .filter(BaseDataStore.DataState::isValid)
                        .distinctUntilChanged(state -> state.get().stage),
                this::renderStage,
                this::onError);
    }

    /**
     * Counts as a first visit when the lesson's correct, skipped and incorrect counts sum to zero,
     * for example 0, 0 and 0; only then is the type's presentable name sent to analytics.
     */
    private void trackLessonDetailsView() {
        withCurrentState(state -> {
            LessonPathViewModel lesson = state.lesson;
            boolean firstTime = (lesson.correctCount + lesson.skippedCount + lesson.incorrectCount) == 0;
            if (firstTime) {
                analytics.trackSettingChanged(stringResources.getStringById(lesson.type.presentableName));
            }
        });
    }

    /**
     * Reports the unit index passed through IndexUtils.increment, the title and the type value,
     * with the last flag false; acknowledgeRevisitWarning sends the same report with true.
     */
    private void trackRevisitWarning() {
        withCurrentState(state -> {
            LessonPathViewModel lesson = state.lesson;
            String lessonTitle = getLessonTitle(lesson);
            analytics.trackLessonStatus(IndexUtils.increment(lesson.unitGlobalIndex), lessonTitle, lesson.type.getValue(),
                    false);
        });
    }

    private void checkReadyToStartLesson(LessonDetailsState state) {
        dataStore8.checkIfEverythingIsReadyToStartLesson(state);
    }

    private void checkIfReviewPath(LessonDetailsState state) {
        dataStore8.checkIfLessonPathIsReviewPath(state);
    }

    private void checkRevisitWarning(LessonDetailsState state) {
        dataStore8.checkIfShouldShowRevisitWarning(state);
    }

    private void checkSkippingAhead(LessonDetailsState state) {
        dataStore8.checkIfShouldShowSkippingAheadMessage(state);
    }

    /**
     * Records the lesson details view before the speech preference check runs.
     */
    private void checkSpeechPreferences(LessonDetailsState state) {
        trackLessonDetailsView();
        dataStore8.checkSpeechRecognitionPreferences(state);
    }

    private void checkUserTypeState(LessonDetailsState state) {
        dataStore8.checkUserType(state);
    }

    /**
     * Builds the navigation request from the lesson's configuration, with default options and null
     * as the third argument.
     */
    private LessonRequest createLessonParams(LessonPathViewModel lesson) {
        LessonPathConfiguration config = LessonPathConfiguration.fromLessonPathViewModel(lesson);
        return new LessonRequest(config, LessonOptions.defaults(), null);
    }

    /**
     * Same guard as the data store's applyToCurrentState: with no value, or an invalid one, the
     * action is skipped.
     */
    private void withCurrentState(Action1<LessonDetailsState> action) {
        if (!dataStore8.stateSubject.hasValue()) {
            return;
        }

        BaseDataStore.DataState<LessonDetailsState> currentState = dataStore8.stateSubject.getValue();

        if (!currentState.isValid()) {
            return;
        }

        action.call(currentState.value);
    }

    @Override
    public void showPathScoreResetMessage() {
        withCurrentState(state -> dataStore8.emitState(state.withStage(LessonDetailsState.Stage.LESSON_PATH_SCORE_RESET_MESSAGE)));
    }

    @Override
    public void showResettingPathScoreForStart() {
        withCurrentState(state -> dataStore8.emitState(state.withStage(LessonDetailsState.Stage.RESETTING_LESSON_PATH_SCORE_FOR_LESSON_START)));
    }

    /**
     * Reports the acknowledgement, passes false to setUnitsDownloadPaused when the decision is
     * false, and in either case continues to the review-path check.
     */
    @Override
    public void acknowledgeRevisitWarning(boolean decision) {
        withCurrentState(state -> {
            LessonPathViewModel lesson = state.lesson;
            String lessonTitle = getLessonTitle(lesson);

            analytics.trackLessonStatus(IndexUtils.increment(lesson.unitGlobalIndex),
                    lessonTitle, lesson.type.getValue(), true);

            if (!decision) {
                dataStore8.setUnitsDownloadPaused(false);
            }

            dataStore8.emitState(
                    state.withStage(LessonDetailsState.Stage.CHECKING_IF_LESSON_PATH_IS_REVIEW_PATH));
        });
    }

    @Override
    public void showPausingUnitsDownload() {
        withCurrentState(state -> dataStore8.emitState(state.withStage(LessonDetailsState.Stage.PAUSING_UNITS_DOWNLOAD)));
    }

    @Override
    public void setLesson(LessonPathViewModel lession) {
        dataStore8.loadLessonData(lession);
    }

    /**
     * Subscribes before checking for REFRESHABLE because renderStage returns early for that stage,
     * so the refresh of a newly seeded state starts here.
     */
    @Override
    public void onStart() {
        super.onStart();

        subscribeToState();

        withCurrentState(state -> {
            if (state.stage == LessonDetailsState.Stage.REFRESHABLE) {
                refreshLessonDetails(state);
            }
        });
    }

    /**
     * Message stages return to IDLE once shown; the skipping-ahead message also reports to
     * analytics first. Stages not listed here are left unchanged.
     */
    @Override
    public void onMessageShown() {
        withCurrentState(state -> {
            switch (state.stage) {
                case IDLE:
                    // do nothing
                    break;

                case REFRESHABLE:
                    // do nothing
                    break;

                case REFRESHING:
                    // do nothing
                    break;

                case LESSON_PATH_SCORE_RESET_MESSAGE:
                    setStage(LessonDetailsState.Stage.IDLE);
                    break;

                case UNITS_DOWNLOAD_PAUSED_MESSAGE:
                    setStage(LessonDetailsState.Stage.IDLE);
                    break;

                case SKIPPING_AHEAD_MESSAGE:
                    trackRevisitWarning();
                    setStage(LessonDetailsState.Stage.IDLE);
                    break;

                case RESETTING_LESSON_PATH_SCORE:
                    // do nothing
                    break;

                case LESSON_PATH_SCORE_RESET:
                    // do nothing
                    break;

                case NETWORK_ERROR_MESSAGE:
                    setStage(LessonDetailsState.Stage.IDLE);
                    break;

                case LESSON_NOT_AVAILABLE_OFFLINE_MESSAGE:
                    setStage(LessonDetailsState.Stage.IDLE);
                    break;

                case CONVERSATION_PRACTICE_LESSON_PATH_REVISIT_WARNING_MESSAGE:
                    setStage(LessonDetailsState.Stage.IDLE);
                    break;
            }
        });
    }

    @Override
    public void showResettingPathScore() {
        withCurrentState(state -> {
            dataStore8.emitState(state.withStage(LessonDetailsState.Stage.RESETTING_LESSON_PATH_SCORE));
        });
    }

    /**
     * Locked lessons leave the screen and mark the shared store refreshable; unlocked ones begin
     * the readiness checks through CHECKING_IF_READY_TO_START_LESSON.
     */
    @Override
    public void startLesson() {
        withCurrentState(state -> {
            if (state.lesson.isLocked) {
                finishLessonDetails();
                dataStore8.setRefreshable();
            } else {
                checkReadyToStart();
            }
        });
    }
}

/*
 * Drives one speaking challenge of an interactive video. It picks the challenge from a
 * VideoDetailsModel, plays its prompt sound, runs speech recognition, shows partial word matches
 * and final feedback, and submits the score. Screen state lives in InteractiveDataStore: speaking
 * status, answer status, last result, prompt text and the cached sound. Each redraw rebuilds a
 * dialog model from that state through ScreenFactory. A SpeechRecognitionListener2 session
 * delivers recognition callbacks, which are forwarded into two PublishSubjects and handled on the
 * main scheduler by onSpeechResultReceived for partial updates and onSpeechStatusChanged for final
 * results. showPhrase must run before onStart, because onStart and every analytics helper read the
 * video model, which throws while unset.
 */
package com.galneno.rstv.ui.interactive;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.AnswerResult;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.sre.InputQuality;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import rosetta.AnalyticsTracker2;
import rosetta.AnswerStatus;
import rosetta.ChallengeScoreSubmitter;
import kotlin.jvm.internal.Lambda;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.RecognizedWord;
import rosetta.SpeechEngineReinitializer;
import rosetta.ScreenFactory;
import rosetta.RsTvRouterProvider;
import rosetta.Sound;
import rosetta.SoundResourceUseCase;
import rosetta.SpeakingStatus;
import rosetta.SpeechInteractionModel;
import rosetta.SpeechRecognitionController;
import rosetta.SpeechRecognitionListener2;
import rosetta.SpeechResponseScore;
import rosetta.StringResourceIds4;
import rosetta.TrainingView;
import rosetta.ValueSupplier2;
import rosetta.VideoDetailsModel;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

/**
 * Fields and helpers not declared here, such as getView, addSubscription, stringResources,
 * dataStore, the two schedulers and the logging helpers, come from BasePresenter.
 */
public final class ChallengePresenter extends BasePresenter<InteractiveView> implements InteractivePresenter {

    /**
     * Remembers the recognized words by their index and advances through them one at a time.
     */
    public static final class RecognizedWordTracker {
        /**
         * Keyed by RecognizedWord.index, so a later word with the same index replaces the earlier
         * one and the newest report of each position wins.
         */
        private final Map<Integer, RecognizedWord> recognizedWordsByIndex = new LinkedHashMap<>();
        /**
         * -1 means nothing has been matched yet, so the first expected index is 0.
         */
        private int lastMatchedIndex = -1;

        /**
         * subscribeToSpeechEvents calls this on each new listen attempt, so matching restarts at
         * index 0.
         */
        public final void clear() {
            this.lastMatchedIndex = -1;
            this.recognizedWordsByIndex.clear();
        }

        /**
         * Merges the new words into the map, then moves forward by at most one position per call.
         * It returns the word at lastMatchedIndex + 1 if that index is known, and otherwise the
         * word it matched last. Example: a first call with indexes 0, 1, 2 returns word 0, and a
         * second call with an empty list returns word 1. A first call holding only index 2 finds
         * no index 0 and returns the lookup of -1, which is null unless some word carries index
         * -1.
         */
        public final RecognizedWord matchRecognizedWord(List<RecognizedWord> recognizedWords) {
            Preconditions5.checkNotNullParameter(recognizedWords, "recognizedWords");

            for (RecognizedWord word : recognizedWords) {
                recognizedWordsByIndex.put(word.index, word);
            }

            RecognizedWord recognizedWord = null;
            if (recognizedWordsByIndex.containsKey(lastMatchedIndex + 1)) {
                recognizedWord = recognizedWordsByIndex.get(++lastMatchedIndex);
            }

            return (recognizedWord != null) ? recognizedWord : recognizedWordsByIndex.get(lastMatchedIndex);
        }
    }

    private final InteractiveDataStore challengeDataStore;
    private final RsTvRouterProvider rsTvRouterProvider;
    private final ScreenFactory rsTvViewModelMapper;
    private final SoundResourceUseCase soundResourceUseCase;
    private final SpeechRecognitionController startListeningUseCase;
    private final ChallengeScoreSubmitter setChallengeScoreUseCase;
    private final MediaPlayerController jukebox;
    private final AnalyticsTracker analyticsWrapper;
    private final SpeechEngineReinitializer reinitializeSpeechEngineUseCase;
    private final RecognizedWordTracker recognizedWordTracker;
    /**
     * Starts as an already-unsubscribed placeholder, so cleanUpSpeech can unsubscribe before any
     * recognition request exists. It holds the latest recognize call and is kept apart from
     * addSubscription.
     */
    private Subscription pendingSubscription = Subscriptions.unsubscribed();
    /**
     * Null until subscribeToSpeechEvents runs, and set back to null by cleanUpSpeech; the same
     * holds for the status subscription below.
     */
    private Subscription speechResultSubscription;
    private Subscription speechStatusSubscription;
    /**
     * The placeholder reports isUnsubscribed, which lets the first subscribeToConnectionCheck go
     * ahead.
     */
    private Subscription connectionCheckSubscription = Subscriptions.unsubscribed();
    /**
     * Current recognition session. subscribeToSpeechEvents cancels the previous one and creates a
     * new one for each attempt, and showSpeechPrompt can cancel it.
     */
    private SpeechRecognitionListener2 speechSession;
    /**
     * The index given to showPhrase; it is sent with every submitted score.
     */
    private int currentIndex;
    /**
     * Null until showPhrase or setVideoDetailsModel runs; getVideoDetailsModel throws while it is
     * null.
     */
    public VideoDetailsModel videoDetailsModel;

    /**
     * One forwarder shared by every session; it only pushes callbacks into the two subjects below.
     */
    private final SpeechRecognitionListener2.Callback speechCallback = new SpeechCallbackForwarder();
    /**
     * Carries partial RecognitionUpdate events to onSpeechResultReceived. As a PublishSubject it
     * drops events emitted while no subscription is active, for example after cleanUpSpeech.
     */
    private final PublishSubject<SpeechRecognitionListener2.RecognitionUpdate> speechResultSubject = PublishSubject.create();
    /**
     * Carries final RecognitionResult events to onSpeechStatusChanged, with the same dropping
     * rule.
     */
    private final PublishSubject<SpeechRecognitionListener2.RecognitionResult> speechStatusSubject = PublishSubject.create();

    public ChallengePresenter(InteractiveDataStore challengeDataStore,
                              OnlineStatusProvider connectivityReceiver,
                              @Named("main_scheduler") Scheduler observerScheduler,
                              @Named("background_scheduler") Scheduler subscriberScheduler,
                              ResourceProvider resourceUtils,
                              RetryScheduler rxUtils,
                              AnalyticsTracker2 mainErrorHandler,
                              RsTvRouterProvider rsTvRouterProvider,
                              ScreenFactory rsTvViewModelMapper,
                              SoundResourceUseCase getRstvSoundResourceUseCase,
                              SpeechRecognitionController startListeningForPhraseUseCase,
                              ChallengeScoreSubmitter setChallengeScoreUseCase,
                              MediaPlayerController jukebox,
                              AnalyticsTracker analyticsWrapper,
                              SpeechEngineReinitializer reinitializeSpeechEngineAndConfigureProxyUseCase) {
        // The base class receives the schedulers, connectivity source, retry helper, resources and
        // error handler; the remaining dependencies are stored in this class.
        super(connectivityReceiver, observerScheduler, subscriberScheduler, rxUtils, resourceUtils, mainErrorHandler);
        Preconditions5.checkNotNullParameter(challengeDataStore, "challengeDataStore");
        Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNullParameter(observerScheduler, "observerScheduler");
        Preconditions5.checkNotNullParameter(subscriberScheduler, "subscriberScheduler");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(rxUtils, "rxUtils");
        Preconditions5.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkNotNullParameter(rsTvRouterProvider, "rsTvRouterProvider");
        Preconditions5.checkNotNullParameter(rsTvViewModelMapper, "rsTvViewModelMapper");
        Preconditions5.checkNotNullParameter(getRstvSoundResourceUseCase, "getRstvSoundResourceUseCase");
        Preconditions5.checkNotNullParameter(startListeningForPhraseUseCase, "startListeningForPhraseUseCase");
        Preconditions5.checkNotNullParameter(setChallengeScoreUseCase, "setChallengeScoreUseCase");
        Preconditions5.checkNotNullParameter(jukebox, "jukebox");
        Preconditions5.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkNotNullParameter(reinitializeSpeechEngineAndConfigureProxyUseCase, "reinitializeSpeechEngineAndConfigureProxyUseCase");
        this.challengeDataStore = challengeDataStore;
        this.rsTvRouterProvider = rsTvRouterProvider;
        this.rsTvViewModelMapper = rsTvViewModelMapper;
        this.soundResourceUseCase = getRstvSoundResourceUseCase;
        this.startListeningUseCase = startListeningForPhraseUseCase;
        this.setChallengeScoreUseCase = setChallengeScoreUseCase;
        this.jukebox = jukebox;
        this.analyticsWrapper = analyticsWrapper;
        this.reinitializeSpeechEngineUseCase = reinitializeSpeechEngineAndConfigureProxyUseCase;
        // Each presenter owns its own tracker; it is reset for each listen attempt, not for each
        // phrase.
        this.recognizedWordTracker = new RecognizedWordTracker();
    }

    /**
     * Runs on the main scheduler for each partial update. The tracker advances even when no view
     * is attached, so the match cursor keeps moving while detached.
     */
    public final void onSpeechResultReceived(SpeechRecognitionListener2.RecognitionUpdate result) {
        Preconditions5.checkNotNullParameter(result, "result");

        List<RecognizedWord> recognizedWords = result.results;
        Preconditions5.checkNotNullExpressionValue(recognizedWords, "result.recognizedWords");
        RecognizedWord recognizedWord = recognizedWordTracker.matchRecognizedWord(recognizedWords);

        // The matched word can be null before index 0 has been heard; it is passed as is to
        // createInteractive together with the response's display text.
        InteractiveView view = getView();
        if (view != null)
            view.showPronunciationScore(rsTvViewModelMapper.createInteractive(getChallengeItem().getResponse().getDisplay(), recognizedWord));
    }

    /**
     * Returns the model or fails. Every analytics helper and logChallengeResult go through here,
     * so they all fail until showPhrase has run.
     */
    public final VideoDetailsModel getVideoDetailsModel() {
        VideoDetailsModel videoDetailsModelValue = videoDetailsModel;
        if (videoDetailsModelValue == null) {
            Preconditions5.throwUninitializedPropertyAccessException("videoDetailsModel");
            // throw null only ends the branch for the compiler; if it is reached it raises a
            // NullPointerException.
            throw null;
        }
        return videoDetailsModelValue;
    }

    /**
     * Handles a final result. It is stored first so that later redraws through showResultView show
     * it. The error result (EMPTY) wins over any input quality, and a null quality changes nothing else on screen.
     */
    public final void onSpeechStatusChanged(SpeechRecognitionListener2.RecognitionResult result) {
        Preconditions5.checkNotNullParameter(result, "result");

        setLastSpeechResult(result);

        if (Preconditions5.areEqual(result, SpeechRecognitionListener2.RecognitionResult.EMPTY)) {
            String errorText = stringResources.getStringById(StringResourceIds4.Something_went_wrong);
            Preconditions5.checkNotNullExpressionValue(errorText, "resourceUtils.getString(R.string.Something_went_wrong)");
            showSpeechFeedback(result, errorText);
            return;
        }

        InputQuality quality = result.quality;
        if (quality == null)
            return;

        // Each listed problem quality shows its own message through showSpeechFeedback. Only OK
        // reaches handleSpeechSuccess, and any unlisted quality falls to default, leaving the
        // screen as it was.
        switch (quality) {
            case INPUT_TOO_LOUD: {
                String errorText = stringResources.getStringById(StringResourceIds4._speech_feedback_too_loud);
                Preconditions5.checkNotNullExpressionValue(errorText, "resourceUtils.getString(R.string._speech_feedback_too_loud)");
                showSpeechFeedback(result, errorText);
                break;
            }
            case INPUT_TOO_QUIET: {
                String errorText = stringResources.getStringById(StringResourceIds4._speech_feedback_too_soft);
                Preconditions5.checkNotNullExpressionValue(errorText, "resourceUtils.getString(R.string._speech_feedback_too_soft)");
                showSpeechFeedback(result, errorText);
                break;
            }
            case BACKGROUND_NOISE_TOO_LOUD: {
                String errorText = stringResources.getStringById(StringResourceIds4._speech_feedback_background_noise);
                Preconditions5.checkNotNullExpressionValue(errorText, "resourceUtils.getString(R.string._speech_feedback_background_noise)");
                showSpeechFeedback(result, errorText);
                break;
            }
            // A weak signal and a missing signal map to the same microphone message.
            case POOR_AUDIO_SIGNAL:
            case NO_AUDIO_SIGNAL: {
                String errorText = stringResources.getStringById(StringResourceIds4._speech_feedback_mic);
                Preconditions5.checkNotNullExpressionValue(errorText, "resourceUtils.getString(R.string._speech_feedback_mic)");
                showSpeechFeedback(result, errorText);
                break;
            }
            case OK: {
                handleSpeechSuccess(result);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Marks the attempt as an error and records NO_INFO, which updateResultStatus also sends to
     * analytics as the ERROR value. It then redraws the dialog with the given result and message
     * in place of the stored prompt text.
     */
    private void showSpeechFeedback(SpeechRecognitionListener2.RecognitionResult result, String errorText) {
        setSpeakingStatus(SpeakingStatus.SPEAKING_STATUS_ERROR);
        updateResultStatus(AnswerStatus.NO_INFO);
        InteractiveView view = getView();
        if (view != null)
            view.showResult(rsTvViewModelMapper.createInteractiveDialog(getChallengeItem(), getSpeakingStatus(), result, errorText));
    }

    /**
     * Runs when the recognize call completes. Clearing the prompt text also clears the label that
     * later showResultView redraws read through getSpeakButtonLabel.
     */
    private void onSpeakingStarted() {
        setSpeakingStatus(SpeakingStatus.SPEAKING_STATUS_SPEAKING);
        setSpeakResultText(null);
        InteractiveView view = getView();
        if (view != null)
            view.showResult(rsTvViewModelMapper.createInteractiveDialog(getChallengeItem(), getSpeakingStatus(), null, null));
    }

    /**
     * A failed recognition request is shown like the error result (EMPTY). Unlike in onSpeechStatusChanged,
     * it is not stored as the last speech result.
     */
    private void handleSpeechError(Throwable throwable) {
        logException(throwable);
        SpeechRecognitionListener2.RecognitionResult errorResult = SpeechRecognitionListener2.RecognitionResult.EMPTY;
        Preconditions5.checkNotNullExpressionValue(errorResult, "EMPTY");
        String errorText = stringResources.getStringById(StringResourceIds4.Something_went_wrong);
        Preconditions5.checkNotNullExpressionValue(errorText, "resourceUtils.getString(R.string.Something_went_wrong)");
        showSpeechFeedback(errorResult, errorText);
    }

    /**
     * Cancels the active recognition session if there is one; with no session it does nothing.
     */
    @Override
    public void showSpeechPrompt() {
        SpeechRecognitionListener2 session = speechSession;
        if (session != null)
            session.cancel();
    }

    /**
     * Calls trackChallengeShown only while the store's listening flag is set, which
     * startSpeechListening clears. It then closes the training view if the router provides one.
     */
    @Override
    public void startSpeaking() {
        if (isSpeechRecognitionEnabled()) {
            trackChallengeShown();
        }
        TrainingView component = rsTvRouterProvider.get();
        if (component != null) {
            component.close();
        }
    }

    /**
     * Records trackScreenView and replays the cached prompt sound; with no sound loaded only the
     * analytics call happens.
     */
    @Override
    public void stopSpeaking() {
        trackScreenView();
        playSoundResource();
    }

    /**
     * Calls trackSpeechAnalytics only when the listening flag is clear, then starts the permission
     * check, which can lead on to a new listen attempt.
     */
    @Override
    public void showError() {
        if (!isSpeechRecognitionEnabled()) {
            trackSpeechAnalytics(getResultStatus());
        }

        observePermission();
    }

    /**
     * Needs an attached view; without one nothing is subscribed. If support is granted it goes on
     * to showSpeechUnavailable, which reinitializes the engine and then listens. If refused it
     * disables the controls, since the value passed is always false in that branch.
     */
    private void observePermission() {
        InteractiveView view = getView();
        if (view != null) {
            addSubscription(view.checkSpeechSupport()
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(isPermissionGranted -> {
                        Preconditions5.checkNotNullExpressionValue(isPermissionGranted, "isPermissionGranted");
                        if (isPermissionGranted) {
                            showSpeechUnavailable();
                        } else {
                            view.setControlsEnabled(isPermissionGranted);
                        }
                    }, this::showSystemError));
        }
    }

    /**
     * Logs the error and shows a generic system error dialog; the permission check and engine
     * reinitialization both route their failures here.
     */
    private void showSystemError(Throwable throwable) {

        logException(throwable);

        InteractiveView view = getView();
        if (view != null) {
            view.showText(stringResources.getStringById(StringResourceIds4._error_title),
                    stringResources.getStringById(StringResourceIds4._error_problem_with_system));
        }
    }

    /**
     * Fetches the prompt sound only when the prompt has a URI and no sound is cached, so calls
     * after a successful load do nothing. Failures are only logged.
     */
    private void loadSoundResource() {
        String soundUrl = getChallengeItem().getPrompt().getSoundUri();
        if (soundUrl != null && getSoundResource() == null) {
            addSubscription(soundResourceUseCase
                    .getSoundResource(soundUrl)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(this::saveSoundResource, this::logException));
        }
    }

    /**
     * trackChallengeStarted runs first and throws if showPhrase has not set the video model.
     * subscribeToConnectivityWith receives two callbacks: one that redraws and loads the sound,
     * and startSpeakingFlow.
     */
    @Override
    public void onStart() {
        super.onStart();

        trackChallengeStarted();
        subscribeToConnectivityWith(
                () -> {
                    showResultView();
                    loadSoundResource();
                },
                this::startSpeakingFlow);

    }

    /**
     * Speech subscriptions and playback are torn down before the base class stops.
     */
    @Override
    public void onStop() {
        cleanUpSpeech();
        super.onStop();
    }

    /**
     * Unsubscribes both subject subscriptions and the pending recognize call, and stops playback
     * if it is running. Nulling the two fields lets subscribeToSpeechEvents skip them on the next
     * attempt.
     */
    private void cleanUpSpeech() {
        Subscription subscription = speechResultSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        speechResultSubscription = null;

        subscription = speechStatusSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        speechStatusSubscription = null;

        pendingSubscription.unsubscribe();

        if (jukebox.isPlaying()) {
            jukebox.stop();
        }
    }

    /**
     * A lost connection runs startSpeakingFlow. A restored one only retries loadSoundResource,
     * which does nothing if the sound is already cached.
     */
    @Override
    protected void onNetworkState(boolean connected) {
        if (!connected) {
            startSpeakingFlow();
        } else {
            loadSoundResource();
        }
    }

    /**
     * Rebuilds the dialog from stored state: the challenge, speaking status, last stored result,
     * and the prompt text as label.
     */
    private void showResultView() {
        InteractiveView view = getView();
        if (view != null)
            view.showResult(rsTvViewModelMapper.createInteractiveDialog(getChallengeItem(), getSpeakingStatus(), getLastSpeechResult(), getSpeakButtonLabel()));
    }

    /**
     * Runs when the connection drops. It stops speech work, redraws, and gives the view two
     * actions: one restarts the connection check and the other closes the training view.
     */
    private void startSpeakingFlow() {
        cleanUpSpeech();
        showResultView();

        InteractiveView view = getView();
        if (view != null) {
            view.setConfirmActions(new RetryConnectionAction(), new OpenTrainingAction());
        }
    }

    /**
     * All five track helpers pass the same seven video fields plus the challenge index and differ
     * only in the analytics call. The two status helpers also put the value from toAnalyticsValue
     * first.
     */
    private void trackChallengeStarted() {
        VideoDetailsModel videoModel = getVideoDetailsModel();
        analyticsWrapper.trackBookmarkAdded(
                videoModel.getTitle(),
                videoModel.getId(),
                videoModel.getCategory(),
                videoModel.getDurationSeconds(),
                videoModel.isInteractive(),
                videoModel.getTutorFullName(),
                videoModel.getTutor().getId(),
                getChallengeItem().getChallengeIndex()
        );
    }

    private void trackScreenView() {
        VideoDetailsModel videoModel = getVideoDetailsModel();

        analyticsWrapper.trackZeroState(
                videoModel.getTitle(),
                videoModel.getId(),
                videoModel.getCategory(),
                videoModel.getDurationSeconds(),
                videoModel.isInteractive(),
                videoModel.getTutorFullName(),
                videoModel.getTutor().getId(),
                getChallengeItem().getChallengeIndex()
        );
    }

    private void trackChallengeShown() {
        VideoDetailsModel videoModel = getVideoDetailsModel();

        analyticsWrapper.trackUpgrade(
                videoModel.getTitle(),
                videoModel.getId(),
                videoModel.getCategory(),
                videoModel.getDurationSeconds(),
                videoModel.isInteractive(),
                videoModel.getTutorFullName(),
                videoModel.getTutor().getId(),
                getChallengeItem().getChallengeIndex()
        );
    }

    /**
     * Reached from showError with the stored answer status.
     */
    private void trackSpeechAnalytics(AnswerStatus answerStatus) {
        VideoDetailsModel videoModel = getVideoDetailsModel();

        analyticsWrapper.trackSpeakAttempt(
                toAnalyticsValue(answerStatus),
                videoModel.getTitle(),
                videoModel.getId(),
                videoModel.getCategory(),
                videoModel.getDurationSeconds(),
                videoModel.isInteractive(),
                videoModel.getTutorFullName(),
                videoModel.getTutor().getId(),
                getChallengeItem().getChallengeIndex()
        );
    }

    /**
     * Reached from updateResultStatus, so every stored answer status is also tracked.
     */
    private void trackResultAnalytics(AnswerStatus answerStatus) {
        VideoDetailsModel videoModel = getVideoDetailsModel();

        analyticsWrapper.trackWordPractice(
                toAnalyticsValue(answerStatus),
                videoModel.getTitle(),
                videoModel.getId(),
                videoModel.getCategory(),
                videoModel.getDurationSeconds(),
                videoModel.isInteractive(),
                videoModel.getTutorFullName(),
                videoModel.getTutor().getId(),
                getChallengeItem().getChallengeIndex()
        );
    }

    /**
     * The challenge item is written to the data store, so every later getChallengeItem call sees
     * this phrase. The index and model are stored after it.
     */
    @Override
    public void showPhrase(VideoDetailsModel videoDetailsModel, int newIndex) {
        Preconditions5.checkNotNullParameter(videoDetailsModel, "videoDetailsModel");
        setChallengeItem(videoDetailsModel.getSpeechInteractions().get(newIndex));
        currentIndex = newIndex;
        setVideoDetailsModel(videoDetailsModel);
    }

    public final void setVideoDetailsModel(VideoDetailsModel videoDetailsModel) {
        // The label <set-?> is only the name passed to the null check.
        Preconditions5.checkNotNullParameter(videoDetailsModel, "<set-?>");
        this.videoDetailsModel = videoDetailsModel;
    }

    /**
     * Caches the loaded sound in the store's speechSession slot. getSoundResource reads the same
     * slot, so loadSoundResource skips further fetches and playSoundResource can play it.
     */
    private void saveSoundResource(Sound sound) {
        saveSpeechResult(sound);
    }

    private void saveSpeechResult(Sound sound) {
        challengeDataStore.setSpeechSession(sound);
    }

    /**
     * Runs for an OK result. The answer status comes from result.success, the score is submitted,
     * the status becomes FINISHED and the prompt text is cleared. The redraw is delayed: with
     * ResultDelay at 300 ms, the timer fires once on the background scheduler and showResultView
     * then runs on the main one.
     */
    private void handleSpeechSuccess(SpeechRecognitionListener2.RecognitionResult result) {
        updateResultStatus(toResultStatus(result));
        logChallengeResult(result.success, result.score, getResultStatus());

        setSpeakingStatus(SpeakingStatus.SPEAKING_STATUS_FINISHED);
        setSpeakResultText(null);

        addSubscription(Observable.timer(ResultDelay.getDelayMillis(), TimeUnit.MILLISECONDS, subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(tick -> showResultView(), throwable -> {
                    logAndReport("Error occurred while delaying to render the result", throwable);
                })
        );
    }

    /**
     * The index parameter receives result.score from handleSpeechSuccess and is passed first to
     * SpeechResponseScore. The request pairs the video id, currentIndex and challenge id with that
     * score. Completion is ignored and failures are reported.
     */
    private void logChallengeResult(boolean isResultCorrect, int index, AnswerStatus resultStatus) {
        SpeechResponseScore score = new SpeechResponseScore(index, isResultCorrect, resultStatus);

        ChallengeScoreSubmitter.Request request = new ChallengeScoreSubmitter.Request(
                getVideoDetailsModel().getId(),
                currentIndex,
                getChallengeItem().getId(),
                score
        );

        addSubscription(setChallengeScoreUseCase.setChallengeScore2(request)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> {
                }, error -> logAndReport("Error occurred while trying to update challenge score", error)));
    }

    /**
     * Storing and tracking happen together, so analytics see NO_INFO for feedback errors and
     * CORRECT or INCORRECT for scored answers.
     */
    private void updateResultStatus(AnswerStatus answerStatus) {
        setResultStatus(answerStatus);
        trackResultAnalytics(answerStatus);
    }

    /**
     * NO_INFO maps to the ERROR value, and any other constant throws NoWhenBranchMatchedException.
     * A null status makes the switch throw NullPointerException.
     */
    private String toAnalyticsValue(AnswerStatus answerStatus) {
        String value;
        switch (answerStatus) {
            case CORRECT:
                value = AnswerResult.CORRECT.getValue();
                break;
            case INCORRECT:
                value = AnswerResult.INCORRECT.getValue();
                break;
            case NO_INFO:
                value = AnswerResult.ERROR.getValue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return value;
    }

    /**
     * Only the success flag decides; the numeric score plays no part.
     */
    private AnswerStatus toResultStatus(SpeechRecognitionListener2.RecognitionResult result) {
        return result.success ? AnswerStatus.CORRECT : AnswerStatus.INCORRECT;
    }

    /**
     * Clears the listening flag, rebuilds the speech wiring, then starts recognition.
     * subscribeToSpeechEvents must run before the request is built, because the request takes the
     * speechSession that call creates; building it earlier would pass the old or null session.
     */
    private void startSpeechListening() {

        setSpeakingEnabled(false);

        subscribeToSpeechEvents();

        SpeechRecognitionController.RecognitionRequest speechResponseRequest =
                new SpeechRecognitionController.RecognitionRequest(getChallengeItem().getResponse().getSre(), speechSession);

        // Kept in pendingSubscription rather than added through addSubscription, so cleanUpSpeech
        // can cancel it. Completion marks speaking as started, and failure shows the generic
        // error.
        pendingSubscription = startListeningUseCase.recognize(speechResponseRequest)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(this::onSpeakingStarted, this::handleSpeechError);
    }

    /**
     * Resets word matching and replaces both subject subscriptions, so handlers are not doubled
     * across attempts. It then cancels the old session and creates a new one bound to the shared
     * callback and the response's sre data.
     */
    private void subscribeToSpeechEvents() {
        recognizedWordTracker.clear();

        Subscription subscription = speechResultSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = speechStatusSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        this.speechResultSubscription = speechResultSubject
                .observeOn(observeScheduler)
                .subscribe(this::onSpeechResultReceived, this::logException);

        this.speechStatusSubscription = speechStatusSubject
                .observeOn(observeScheduler)
                .subscribe(this::onSpeechStatusChanged, this::logException);

        SpeechRecognitionListener2 session = speechSession;
        if (session != null) {
            session.cancel();
        }

        // Created after the subscriptions are live, so the new session's first callbacks already
        // have subscribers.
        this.speechSession = new SpeechRecognitionListener2(speechCallback, getChallengeItem().getResponse().getSre());
    }

    /**
     * Reacts only to a lost connection and ignores a true value. A retry subscribes only while no
     * check is active.
     */
    private void subscribeToConnectionCheck() {
        if (!connectionCheckSubscription.isUnsubscribed()) {
            return;
        }
        // dataStore is the inherited field, not challengeDataStore. Only a false value acts; true
        // values are ignored.
        connectionCheckSubscription = dataStore.observeOnline().observeOn(observeScheduler).subscribeOn(subscribeScheduler)
                .subscribe(connected -> {
                    if (!connected)
                        startSpeakingFlow();
                }, throwable -> {
                    logAndReport("Error occurred while trying to check internet connection in Challenge Screen", throwable);
                });
        // Also registered through addSubscription alongside the presenter's other subscriptions.
        addSubscription(connectionCheckSubscription);
    }

    /**
     * These accessors keep all per-challenge state in challengeDataStore rather than in fields,
     * and their names differ from the store's. The sound is stored as speechSession, the last
     * result as speakerInfo, the answer status as speechInfo and the prompt text as promptText.
     */
    private SpeechInteractionModel getChallengeItem() {
        return challengeDataStore.getSpeechInteractionModel();
    }

    private void setChallengeItem(SpeechInteractionModel challengeItem) {
        challengeDataStore.setSpeechInteractionModel(challengeItem);
    }

    private Sound getSoundResource() {
        return challengeDataStore.getSpeechSession();
    }

    private String getSpeakButtonLabel() {
        return challengeDataStore.getPromptText();
    }

    /**
     * Reads the listening flag that startSpeechListening sets to false.
     */
    private boolean isSpeechRecognitionEnabled() {
        return challengeDataStore.isListening();
    }

    private SpeechRecognitionListener2.RecognitionResult getLastSpeechResult() {
        return challengeDataStore.getSpeakerInfo();
    }

    private SpeakingStatus getSpeakingStatus() {
        return challengeDataStore.getSpeakingStatus();
    }

    private AnswerStatus getResultStatus() {
        return challengeDataStore.getSpeechInfo();
    }

    private void setSpeakingEnabled(boolean enabled) {
        challengeDataStore.setListening(enabled);
    }

    private void setLastSpeechResult(SpeechRecognitionListener2.RecognitionResult speakerInfo) {
        challengeDataStore.setSpeakerInfo(speakerInfo);
    }

    private void setSpeakResultText(String text) {
        challengeDataStore.setPromptText(text);
    }

    private void setResultStatus(AnswerStatus resultStatus) {
        challengeDataStore.setSpeechInfo(resultStatus);
    }

    private void setSpeakingStatus(SpeakingStatus speakerMode) {
        challengeDataStore.setSpeakingStatus(speakerMode);
    }

    /**
     * Turns the view's speech flag on for playback and off again when playback completes or fails;
     * with no cached sound nothing happens.
     */
    private void playSoundResource() {
        Sound resource = getSoundResource();

        if (resource != null) {

            InteractiveView view = getView();
            if (view != null) {
                view.setSpeechEnabled(true);
            }

            addSubscription(jukebox.playSource(resource)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(this::hideLoading, this::handlePlaybackError));
        }
    }

    private void hideLoading() {
        InteractiveView view = getView();
        if (view != null) {
            view.setSpeechEnabled(false);
        }
    }

    /**
     * A playback failure is logged and resets the flag the same way completion does.
     */
    private void handlePlaybackError(Throwable throwable) {
        logException(throwable);
        InteractiveView view = getView();
        if (view != null) {
            view.setSpeechEnabled(false);
        }
    }

    /**
     * Only forwards. Final results go to speechStatusSubject and partial updates to
     * speechResultSubject; the handling runs on the main scheduler through the subscriptions made
     * in subscribeToSpeechEvents.
     */
    public final class SpeechCallbackForwarder implements SpeechRecognitionListener2.Callback {

        public SpeechCallbackForwarder() {
            Preconditions5.checkNotNullParameter(ChallengePresenter.this, "this$0");
        }

        @Override
        public void onResult(SpeechRecognitionListener2.RecognitionResult result) {
            speechStatusSubject.onNext(result);
        }

        @Override
        public void onPartialResult(SpeechRecognitionListener2.RecognitionUpdate partialResult) {
            speechResultSubject.onNext(partialResult);
        }
    }

    /**
     * Static entry points that take the presenter explicitly; RetryConnectionAction and
     * OpenTrainingAction call these instead of the private members.
     */
    public static final void retryConnectionCheck(ChallengePresenter this$0) {
        this$0.subscribeToConnectionCheck();
    }

    public static final RsTvRouterProvider getRouterProvider(ChallengePresenter this$0) {
        return this$0.rsTvRouterProvider;
    }

    /**
     * Reinitializes the speech engine and, once that completes, starts a listen attempt. Failure
     * shows the system error dialog instead.
     */
    @Override
    public void showSpeechUnavailable() {
        addSubscription(reinitializeSpeechEngineUseCase.reinitialize()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> startSpeechListening(), this::showSystemError));
    }

    public static final PublishSubject getSpeechResultSubject(ChallengePresenter this$0) {
        return this$0.speechResultSubject;
    }

    public static final PublishSubject getSpeechStatusSubject(ChallengePresenter this$0) {
        return this$0.speechStatusSubject;
    }

    /**
     * Zero-argument action that startSpeakingFlow hands to the view. getValue runs the retry and
     * returns Unit.INSTANCE as its result.
     */
    public final class RetryConnectionAction extends Lambda implements ValueSupplier2 {

        RetryConnectionAction() {
            super(0);
        }

        @Override
        public Object getValue() {
            run();
            return Unit.INSTANCE;
        }

        public void run() {
            ChallengePresenter.retryConnectionCheck(ChallengePresenter.this);
        }
    }

    /**
     * The second offline action; it closes the training view if the router returns one, as
     * startSpeaking does.
     */
    public final class OpenTrainingAction extends Lambda implements ValueSupplier2 {

        OpenTrainingAction() {
            super(0);
        }

        @Override
        public Object getValue() {
            run();
            return Unit.INSTANCE;
        }

        public void run() {
            RsTvRouterProvider provider = ChallengePresenter.getRouterProvider(ChallengePresenter.this);
            TrainingView component = provider.get();
            if (component != null) {
                component.close();
            }
        }
    }
}

/*
 * Drives the phrasebook act screen in two modes: it plays a topic's audio while highlighting the
 * word under the playback position, and it runs speech recognition against the topic's expected
 * text. Each final recognition result is scored into accepted, incorrect and unheard words.
 * onTopicClicked must run first, because it sets wordData, the word slots and both lookups that
 * playback and recognition read. The permission checks started from onViewCreated lead to
 * resumeSession, which subscribes to phrasesSubject (partial results, used to highlight the next
 * word) and resultSubject (final results, scored by buildPhrasebook and shown by
 * onPhrasebookLoaded) before it creates the recognizer that feeds them. The playback offset, the
 * highlighted phrase and the last result are kept in the PhrasebookModel, and restorePhrasebook
 * reads them back in onStart.
 */
package com.galneno.ui.phrasebook.act;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.TextUtils;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.sre.InputQuality;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.ui.SreIndicatorMapper;
import com.galneno.ui.SreIndicatorModel;
import com.galneno.ui.phrasebook.PhrasebookData;
import com.galneno.ui.phrasebook.PhrasebookItem;
import com.galneno.ui.phrasebook.PhrasebookPhrase;
import com.galneno.ui.phrasebook.PhrasebookRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rosetta.ActivityRouter;
import rosetta.ActivityTopicUseCase;
import rosetta.AnalyticsTracker2;
import rosetta.CollectorUtils;
import rosetta.OnlineStatusProvider;
import rosetta.PhraseMatcher;
import rosetta.PhrasebookLayout;
import rosetta.RefreshInteractor;
import rosetta.SpeechRecognitionController;
import rosetta.SpeechRecognitionListener2;
import rosetta.SpeechRecognitionSettings;
import rosetta.Sound;
import rosetta.StateSource;
import rosetta.TextRange;
import rosetta.TrainingPlanView;
import rosetta.VoiceSettingsLoader;
import rosetta.VoiceType;
import rosetta.RecognizedWord;
import rosetta.Optional3;
import rosetta.Stream;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Func3;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

public final class PhrasebookActPresenter extends BasePresenter<PhrasebookView> implements PhrasebookPresenter {

    private final PhrasebookModel phrasebookStore;
    private final MediaPlayerController audioPlayer;
    private final PhraseMatcher phraseMatcher;
    private final SpeechRecognitionWrapper speechRecognizer;
    private final SpeechEngineLifecycle sessionManager;
    private final ActivityRouter navigator;
    private final RefreshInteractor audioLoader;
    private final SpeechRecognitionController recognitionStore;
    private final VoiceSettingsLoader permissionChecker;
    /**
     * Taken once from the provider in the constructor. It supplies the enabled flag and the lesson
     * position stream, and it receives a topic click for high scores.
     */
    private final PhrasebookState phrasebookState;
    private final StateSource permissionMonitor;
    private final SreIndicatorMapper indicatorMapper;
    private final IsAvailableUseCase isAvailableUseCase;
    private final ActivityTopicUseCase activityTopicUseCase;
    private final AnalyticsEventTracker analytics;

    /**
     * Carries the recognized words of each partial result, and an empty list when a final result
     * arrives. subscribeToPhrasebookUpdates turns each list into the highlighted next word.
     */
    private PublishSubject<List<RecognizedWord>> phrasesSubject = PublishSubject.create();
    /**
     * Carries final recognition results to subscribeToRecognition, which scores them on
     * subscribeScheduler.
     */
    private PublishSubject<SpeechRecognitionListener2.RecognitionResult> resultSubject = PublishSubject.create();

    /**
     * Streams that must be cancelled on their own keep their subscription in these fields. They
     * start as empty subscriptions so the unsubscribe helpers work before anything has started.
     */
    private Subscription sessionSubscription = Subscriptions.empty();
    private Subscription recordingSubscription = Subscriptions.empty();
    private Subscription recognitionSubscription = Subscriptions.empty();
    private Subscription permissionSubscription = Subscriptions.empty();
    private Subscription phrasesSubscription = Subscriptions.empty();
    /**
     * Set when permission has to be asked through the view's dialog. prepareRecording then
     * reinitializes the recognizer and clears the flag.
     */
    private boolean awaitingPermission = false;
    /**
     * Set when the user is sent to the settings screen. maybeRefreshPermission reloads settings
     * only while it is set, and requestMicPermission clears it.
     */
    private boolean micPermissionPending = false;
    /**
     * True from resumeRecording until resetSession, and onStop tears the session down only while
     * it is set.
     */
    private boolean resumePending;
    /**
     * Holds the latest value from isAvailableUseCase, and stays false until the first value
     * arrives. It gates the quality check in buildPhrasebook and is copied into each result.
     */
    private boolean recordingActive;

    private PhrasebookDetail wordData;
    /**
     * Word slots of the current topic, keyed by word index. It starts as EMPTY, so lookups made
     * before onTopicClicked find no word and show plain text.
     */
    private PhrasebookLayout.Slots phrasebookData = PhrasebookLayout.Slots.EMPTY;
    private SpeechRecognitionListener2 recognizer;
    /**
     * Lesson index of the current topic, which onLessonIndexChanged compares with each incoming
     * position.
     */
    private int wordIndex;
    /**
     * Count of low-quality final results for each InputQuality, advanced and reset by
     * shouldRetryWord.
     */
    private final Map<InputQuality, Integer> attemptCounts = new HashMap<>();

    /**
     * Both lookups stay null until onTopicClicked builds them. One maps a playback position to a
     * highlighted phrase, and the other maps a list of partial words to one.
     */
    private CachedLookup<Long, PhrasebookPhrase> wordCache;
    private CachedLookup<List<RecognizedWord>, PhrasebookPhrase> phraseCache;

    public PhrasebookActPresenter(OnlineStatusProvider connectivityReceiver,
                                  Scheduler subscribeScheduler,
                                  Scheduler observeScheduler,
                                  RetryScheduler retryScheduler,
                                  ResourceProvider resourceProvider,
                                  PhrasebookModel phrasebookModel,
                                  PhraseMatcher textHighlighter,
                                  MediaPlayerController audioPlayer,
                                  SpeechRecognitionWrapper recognizer,
                                  SpeechEngineLifecycle sessionManager,
                                  ActivityRouter navigator,
                                  RefreshInteractor audioLoader,
                                  SpeechRecognitionController recognitionStore,
                                  VoiceSettingsLoader permissionChecker,
                                  PhrasebookStateProvider phrasebookStateProvider,
                                  StateSource permissionMonitor,
                                  SreIndicatorMapper indicatorMapper,
                                  IsAvailableUseCase isAvailableUseCase,
                                  ActivityTopicUseCase activityTopicUseCase,
                                  AnalyticsTracker2 analyticsTracker,
                                  AnalyticsEventTracker analytics) {
        super(connectivityReceiver, subscribeScheduler, observeScheduler, retryScheduler, resourceProvider, analyticsTracker);
        this.phrasebookStore = phrasebookModel;
        this.audioPlayer = audioPlayer;
        this.phraseMatcher = textHighlighter;
        this.speechRecognizer = recognizer;
        this.sessionManager = sessionManager;
        this.navigator = navigator;
        this.audioLoader = audioLoader;
        this.recognitionStore = recognitionStore;
        this.permissionChecker = permissionChecker;
        this.phrasebookState = phrasebookStateProvider.get().get();
        this.permissionMonitor = permissionMonitor;
        this.indicatorMapper = indicatorMapper;
        this.isAvailableUseCase = isAvailableUseCase;
        this.activityTopicUseCase = activityTopicUseCase;
        this.analytics = analytics;
    }

    /**
     * Resolves a playback position to the phrase with the word under it highlighted. The matcher
     * turns the position into a slot index, and a missing slot yields the plain text. The first
     * argument is the expected text that onTopicClicked binds into wordCache.
     */
    private PhrasebookPhrase buildWordState(String sessionId, List<PhrasebookPosition> words, Long wordIndex) {
        String text = sessionId;

        int pos = phraseMatcher.indexAtPosition(words, wordIndex);
        RecognizedWord word = phrasebookData.items.get(pos);
        if (word == null) {
            return PhrasebookPhrase.ofText(text);
        }

        PhrasebookRange wordSpan = toPhrasebookWord(word.range);
        return new PhrasebookPhrase(text, wordSpan, R.color.cornflower_blue);
    }

    /**
     * Works like buildWordState, but highlights the slot after the furthest word recognized so
     * far, which during speech marks the next word to say.
     */
    private PhrasebookPhrase buildUnitState(String sessionId, List<PhrasebookPosition> words, List<RecognizedWord> positions) {
        String text = sessionId;
        int pos = findNextUnusedIndex(positions);
        RecognizedWord word = phrasebookData.items.get(pos);
        if (word == null) {
            return PhrasebookPhrase.ofText(text);
        }
        PhrasebookRange wordSpan = toPhrasebookWord(word.range);
        return new PhrasebookPhrase(text, wordSpan, R.color.cornflower_blue);
    }

    /**
     * Returns one past the highest recognized index, clamped to the last slot, and returns 0 for
     * an empty list. With four slots, indexes 0 and 2 give 3, while index 3 gives 4, which is
     * clamped back to 3. Since latest starts at 0, negative indexes count as 0. With no slots and
     * a non-empty list the result is -1, which finds no slot.
     */
    private int findNextUnusedIndex(List<RecognizedWord> positions) {
        if (positions.isEmpty()) {
            return 0;
        }
        int latest = 0;
        for (RecognizedWord pos : positions) {
            if (pos.index > latest) {
                latest = pos.index;
            }
        }
        latest++;
        if (latest < phrasebookData.items.size()) {
            return latest;
        }
        return phrasebookData.items.size() - 1;
    }

    /**
     * Converts one final recognition result into scored data. It runs on subscribeScheduler via
     * subscribeToRecognition and reads wordData.subtitle, so a topic must have been selected.
     */
    private PhrasebookData buildPhrasebook(SpeechRecognitionListener2.RecognitionResult nativeResult) {
        if (nativeResult == SpeechRecognitionListener2.RecognitionResult.EMPTY) {
            return PhrasebookData.EMPTY;
        }
        // The operands short-circuit, so the attempt counter advances only for results that did
        // not stop normally and did not pass, while recording is active. When the counter returns true, the quality
        // message is shown and no score is produced.
        if (!nativeResult.finished && recordingActive && !nativeResult.success && shouldRetryWord(nativeResult.quality)) {
            // The view update runs as a Completable on observeScheduler, because this method
            // itself runs on the background scheduler.
            Completable.fromAction(() -> withView(view -> view.showResult(nativeResult.quality)))
                    .subscribeOn(observeScheduler)
                    .subscribe();
            return PhrasebookData.EMPTY;
        }

        // Fill "unheard" word with missing position
        Set<Integer> indexes = new HashSet<>(phrasebookData.items.size());
        // Collects every index the recognizer reported in any of the three buckets. Slots missing
        // from this set are then appended to silent, so every slot ends up in at least one list.
        // For example, with slots 0 to 3, finals {0} and partial {2}, slots 1 and 3 become
        // unheard.
        indexes.addAll(Stream.of(nativeResult.finals)
                .map(word -> word.index)
                .collect(CollectorUtils.toList()));
        indexes.addAll(Stream.of(nativeResult.silent)
                .map(word -> word.index)
                .collect(CollectorUtils.toList()));
        indexes.addAll(Stream.of(nativeResult.partial)
                .map(word -> word.index)
                .collect(CollectorUtils.toList()));
        for (Map.Entry<Integer, RecognizedWord> entry : phrasebookData.items.entrySet()) {
            if (indexes.contains(entry.getKey())) {
                continue;
            }
            // Appends to the result's own silent list, so the object passed in is changed. The new
            // entry takes the slot's text and range.
            nativeResult.silent.add(new RecognizedWord(entry.getKey(), 0,
                    entry.getValue().text, entry.getValue().range, false));
        }

        // Each bucket becomes items of one state and colour: finals are accepted, partial words
        // are incorrect and silent words are unheard.
        final List<PhrasebookItem> acceptedWords = new ArrayList<>(nativeResult.finals.size());
        final List<PhrasebookItem> incorrectWords = new ArrayList<>(nativeResult.partial.size());
        final List<PhrasebookItem> unheardWords = new ArrayList<>(nativeResult.silent.size());
        Stream.of(nativeResult.finals).forEach(word -> {
            acceptedWords.add(new PhrasebookItem(word.index, toPhrasebookWord(word.range), word.text, R.color.charcoal_grey, PhrasebookItem.ItemState.ACCEPTED));
        });
        Stream.of(nativeResult.partial).forEach(word -> {
            incorrectWords.add(new PhrasebookItem(word.index, toPhrasebookWord(word.range), word.text, R.color.phrasebook_word_wrong, PhrasebookItem.ItemState.INCORRECT));
        });
        Stream.of(nativeResult.silent).forEach(word -> {
            unheardWords.add(new PhrasebookItem(word.index, toPhrasebookWord(word.range), word.text, R.color.phrasebook_word_unheard, PhrasebookItem.ItemState.UNHEARD));
        });
        // The indicator message and state come from the quality and success flags, while the
        // subtitle comes from the selected topic.
        final SreIndicatorModel model = indicatorMapper.toIndicatorModel(nativeResult.quality, nativeResult.success);

        return new PhrasebookData(nativeResult.expectedText,
                acceptedWords, incorrectWords, unheardWords,
                nativeResult.score, wordData.subtitle,
                model.messageRes, model.indicatorState, recordingActive);
    }

    /**
     * Counts results for each quality and returns true on every third one, resetting that count to
     * 0. Starting from an empty map, successive calls return false, false, true and then false
     * again. A true return makes buildPhrasebook show the quality message instead of a score.
     */
    private boolean shouldRetryWord(final InputQuality inputQuality) {
        int nextAttempt = getAttemptCount(inputQuality) + 1;
        boolean skipped;
        if (nextAttempt >= 3) {
            nextAttempt = 0;
            skipped = true;
        } else {
            skipped = false;
        }
        attemptCounts.put(inputQuality, nextAttempt);
        return skipped;
    }

    /**
     * A quality with no entry counts as 0.
     */
    private int getAttemptCount(final InputQuality inputQuality) {
        return Optional3.ofNullable(attemptCounts.get(inputQuality)).orElse(0);
    }

    /**
     * Splits the topic's words and maps each one to its place in the expected text. The slot count
     * is the number of entries in that map.
     */
    private PhrasebookLayout.Slots buildPhrasebookState(PhrasebookDetail phrasebookData) {
        List<String> words = phraseMatcher.toWords(phrasebookData.words);
        Map<Integer, RecognizedWord> wordPositions = phraseMatcher.mapWords(phrasebookData.expectedText, words);
        return new PhrasebookLayout.Slots(wordPositions, phrasebookData.expectedText, wordPositions.size());
    }

    /**
     * With no live recognizer this is a fresh screen: the stored result is cleared and loading the
     * voice settings starts the flow. Otherwise the running recognition is cancelled.
     */
    @Override
    public void onViewCreated() {
        if (recognizer == null) {
            phrasebookStore.setCurrentTopic(null);
            checkPermissionsOnStart();
        } else {
            cancelRecognition();
        }
    }

    @Override
    public void onPageSelected(final int wordEnd, final int wordStart) {
        // Both offsets must be non-negative to build a tooltip. If either is negative, the view
        // receives PhrasebookTooltip.EMPTY instead.
        final PhrasebookTooltip unit = wordEnd >= 0 && wordStart >= 0 ?
                new PhrasebookTooltip(wordEnd, wordStart, R.string.phrasebook_not_heard_what_was_expected, R.style.PhrasebookPlayerTooltipStyle)
                : PhrasebookTooltip.EMPTY;
        withView(view -> view.hideUnit(unit));
    }

    /**
     * Follows the same rule as onPageSelected, but with a different message, and passes the
     * tooltip to showUnit.
     */
    @Override
    public void onScrolled(final int wordEnd, final int wordStart) {
        final PhrasebookTooltip unit = wordEnd >= 0 && wordStart >= 0 ?
                new PhrasebookTooltip(wordEnd, wordStart, R.string.phrasebook_we_didnt_hear_you_say_this, R.style.PhrasebookPlayerTooltipStyle)
                : PhrasebookTooltip.EMPTY;
        withView(view -> view.showUnit(unit));
    }

    /**
     * Starts the position, enabled and availability streams, then restores the view from the
     * model. A stored result takes precedence over a stored highlighted phrase.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscribeToAttempts();
        subscribeToSetting();
        subscribeToInitialState();
        restorePhrasebook();
    }

    @Override
    public void onStop() {
        // Only a session started by resumeRecording is torn down when the screen stops.
        if (resumePending) {
            resetSession();
        }
        super.onStop();
    }

    /**
     * During playback, back pauses the audio and stops progress tracking. Otherwise it starts
     * watching the state source, shows it, and lets onPermissionChanged act on the outcome.
     */
    @Override
    public void onBackPressed() {
        if (audioPlayer.isPlaying()) {
            showPermissionDenied();
        } else {
            startPermissionWatch();
            permissionMonitor.show();
        }
    }

    /**
     * Must run before recognition or playback. It stores the topic, binds both lookups to the
     * topic's expected text and words, rebuilds the slots and records the lesson index.
     */
    @Override
    public void onTopicClicked(final PhrasebookDetail phrasebookDetail, final int lessonIndex) {
        this.wordData = phrasebookDetail;
        wordCache = new CachedLookup<>(phrasebookDetail.expectedText, phrasebookDetail.words, this::buildWordState);
        phraseCache = new CachedLookup<>(phrasebookDetail.expectedText, phrasebookDetail.words, this::buildUnitState);
        phrasebookData = buildPhrasebookState(phrasebookDetail);
        this.wordIndex = lessonIndex;
    }

    private void restorePhrasebook() {
        if (phrasebookStore.getCurrentTopic() != null) {
            onPhrasebookLoaded(phrasebookStore.getCurrentTopic());
        } else if (phrasebookStore.getFilter() != null) {
            withView(view -> view.applyFilter(phrasebookStore.getFilter()));
        }
    }

    /**
     * Clears resumePending and shows the error state. It then stops playback if the model's flag
     * is set, cancels the recognizer, and drops the session, recording, recognition and permission
     * subscriptions.
     */
    private void resetSession() {
        resumePending = false;
        withView(PhrasebookView::showError);
        refreshPlaybackState();
        cancelRecognition();
        unsubscribeSession();
        unsubscribeRecording();
        unsubscribeRecognition();
        unsubscribePermission();
    }

    private void subscribeToInitialState() {
        addSubscription(isAvailableUseCase.isAvailable()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(d -> recordingActive = d,
                        this::logException));
    }

    /**
     * A position matching this topic's lesson index resumes recording, and any other index tears
     * the session down.
     */
    private void onLessonIndexChanged(final int index) {
        if (wordIndex == index) {
            resumeRecording();
        } else {
            resetSession();
        }
    }

    /**
     * Highlights slot i of the given slots, or shows plain text when no slot has that key. Callers
     * pass -1 to get plain text.
     */
    private void showWordAt(final int i, final PhrasebookLayout.Slots phrasebookData) {
        final RecognizedWord word = phrasebookData.items.get(i);
        final PhrasebookPhrase state;
        if (word != null) {
            final PhrasebookRange span = toPhrasebookWord(word.range);
            state = new PhrasebookPhrase(phrasebookData.text, span, R.color.cornflower_blue);
        } else {
            state = PhrasebookPhrase.ofText(phrasebookData.text);
        }
        withView(view -> view.applyFilter(state));
    }

    /**
     * Acts only while audio plays and the model's isLoading flag is set. It then clears the
     * player, navigates back and shows the plain phrase.
     */
    private void refreshPlaybackState() {
        if (audioPlayer.isPlaying() && phrasebookStore.isLoading()) {
            clearAudioCache();
            withView(PhrasebookView::navigateBack);
            showBlankWord();
        }
    }

    private void handleLoadError(Throwable throwable) {
        logException(throwable);
    }

    /**
     * A failed audio load stops progress tracking as well as logging the error, since there is
     * nothing to follow.
     */
    private void handleInitError(Throwable throwable) {
        logException(throwable);
        unsubscribeSession();
        withView(PhrasebookView::showEmptyState);
    }

    /**
     * Shows a scored result. It clears any highlight, stores the result in the model so
     * restorePhrasebook can show it again, and drops the recognizer reference. This method also
     * receives EMPTY from buildPhrasebook, which is stored and shown like any other result.
     */
    private void onPhrasebookLoaded(final PhrasebookData phrasebookData) {
        withView(PhrasebookView::hideKeyboard);
        showWordAt(-1, this.phrasebookData);
        phrasebookStore.setCurrentTopic(phrasebookData);
        withView(view -> view.showTopic(phrasebookData));
        // Only results scoring more than 85 points report the lesson index as a topic click.
        if (phrasebookData.getPoints() > 85) {
            phrasebookState.emitTopicClick(wordIndex);
        }
        recognizer = null;
    }

    private void onRecognitionError(final Throwable throwable) {
        showWordAt(-1, this.phrasebookData);
        withView(PhrasebookView::hideKeyboard);
        recognizer = null;
        logException(throwable);
        unsubscribeRecording();
    }

    /**
     * If permission is granted while a dialog was pending or the recognizer cannot record,
     * startRecording reinitializes it first. Otherwise the session restarts directly only when
     * resume is true. A denial does nothing.
     */
    private void onPermissionResult(final boolean granted, final boolean resume) {
        if (granted) {
            if (awaitingPermission || !speechRecognizer.canRecord()) {
                startRecording();
            } else if (resume) {
                resumeSession();
            }
        }
    }

    /**
     * A negative outcome clears the stored result and starts playing the topic audio. A positive
     * outcome pauses playback.
     */
    private void onPermissionChanged(final StateSource.Outcome outcome) {
        if (outcome.isNegative()) {
            phrasebookStore.setCurrentTopic(null);
            fetchCurrentAudio();
        } else if (outcome.isPositive()) {
            showPermissionDenied();
        }
    }

    private void logStartEvent() {
        analytics.trackUserAction(wordData.topicId);
    }

    /**
     * When playback ends, the saved offset and phrase are cleared, so the next playback starts at
     * 0.
     */
    private void onPlaybackComplete() {
        unsubscribeSession();
        clearPlaybackState();
        withView(view -> view.applyFilter(PhrasebookPhrase.ofText(phrasebookData.text)));
        withView(PhrasebookView::showEmptyState);
    }

    private void onFetchError(Throwable throwable) {
        logException(throwable);
    }

    /**
     * Saves each progress tick's position and phrase in the model, where onTrainingSessionLoaded
     * reads them to resume.
     */
    private void onSessionLoaded(final Progress p) {
        phrasebookStore.setId(p.position);
        phrasebookStore.setFilter(p.phrase);
        withView(view -> view.applyFilter(p.phrase));
    }

    private void onProgressError(final Throwable throwable) {
        logException(throwable);
    }

    private void showPhrase(final PhrasebookPhrase s) {
        withView(view -> view.applyFilter(s));
    }

    private void onWordError(final Throwable throwable) {
        logException(throwable);
    }

    private void setListeningEnabled(final boolean enabled) {
        withView(view -> view.setRefreshing(enabled));
    }

    private void onTrainingSessionLoaded(final Sound sound) {
        withView(PhrasebookView::showCompleteBanner);

        final int startOffset;
        // Playback resumes from the saved position only when a phrase is stored and the position
        // is non-zero. A saved 4200 seeks to 4200, and otherwise playback starts at 0. The long
        // value is cast to int.
        if (phrasebookStore.getFilter() != null && phrasebookStore.getId() != 0L) {
            startOffset = (int) phrasebookStore.getId();
        } else {
            startOffset = 0;
        }

        // The audio is loaded, then seeked and started. Completion of the whole chain ends in
        // onPlaybackComplete.
        addSubscription(audioPlayer.loadSource(sound)
                .concatWith(audioPlayer.seekAndStart(startOffset))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        this::onPlaybackComplete,
                        this::onFetchError
                ));
    }

    private void onAudioLoaded(final Sound sound) {
        withView(PhrasebookView::enablePlayback);
    }

    private PhrasebookRange toPhrasebookWord(final TextRange range) {
        return new PhrasebookRange(range.start, range.end);
    }

    /**
     * Chooses the start path from the saved voice settings. INDEPENDENT opens the settings screen
     * and marks permission as pending. Enabled recognition asks for the microphone and resumes.
     * Otherwise only the microphone message is shown.
     */
    private void handlePermissionStatus(final SpeechRecognitionSettings settingsEntity) {
        if (settingsEntity.getVoiceType() == VoiceType.INDEPENDENT) {
            showPermissionSettings();
        } else if (settingsEntity.getSpeechRecognitionEnabled()) {
            requestMicPermission(true);
        } else {
            withView(view -> view.showText("", stringResources.getStringById(R.string._onboarding_microphone_permission)));
        }
    }

    /**
     * Used after returning from settings. It asks for the microphone without resume, so the
     * session starts only if recording needs preparing.
     */
    private void handlePermissionGranted(final SpeechRecognitionSettings settingsEntity) {
        if (settingsEntity.getVoiceType() != VoiceType.INDEPENDENT) {
            requestMicPermission(false);
        }
    }

    private void showFirstWord() {
        showWordAt(0, phrasebookData);
    }

    private void showPermissionDenied() {
        withView(PhrasebookView::showEmptyState);
        unsubscribeSession();
        audioPlayer.pause();
    }

    /**
     * Does nothing without a topic or with an empty session id. Otherwise it starts progress
     * tracking, then loads the session's audio and plays it from the saved offset.
     */
    private void fetchCurrentAudio() {
        final PhrasebookDetail detail = this.wordData;
        if (detail != null && !TextUtils.isEmpty(detail.sessionId)) {
            withView(PhrasebookView::showCompleteBanner);

            loadPhraseProgress();
            addSubscription(audioLoader.execute(detail.sessionId)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            s -> onTrainingSessionLoaded(s),
                            d -> handleInitError(d)
                    ));
        }
    }

    /**
     * Clears micPermissionPending before asking, so later calls to maybeRefreshPermission do
     * nothing until the settings screen is opened again.
     */
    private void requestMicPermission(final boolean resume) {
        this.micPermissionPending = false;
        checkPermissionSingle()
                .subscribeOn(observeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        granted -> onPermissionResult(granted, resume),
                        throwable -> logException(throwable)
                );

    }

    /**
     * After the recognizer is ready, the dialog is shown and the whole recognition session is
     * wired up again.
     */
    private void startRecording() {
        withView(PhrasebookView::hideLoading);
        addSubscription(prepareRecording()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> {
                    withView(PhrasebookView::showDialog);
                    resumeSession();
                }, throwable -> logException(throwable)));
    }

    /**
     * Completes at once when no dialog was pending and the recognizer can record. Otherwise it
     * clears the flag, reinitializes the recognizer and waits for the engine to be configured.
     */
    private Completable prepareRecording() {
        if (!awaitingPermission && speechRecognizer.canRecord()) {
            return Completable.complete();
        }
        awaitingPermission = false;
        speechRecognizer.reinitialize();
        return sessionManager.awaitConfigured();
    }

    /**
     * Marks the dialog as pending before asking, even when there is no view. In that case the
     * answer is false.
     */
    private Single<Boolean> requestPermissionSingle() {
        PhrasebookView view = getView();
        this.awaitingPermission = true;
        if (view != null) {
            return view.confirmExit();
        }
        return Single.just(Boolean.FALSE);
    }

    /**
     * A visible view counts as granted without asking, and otherwise the dialog path runs.
     */
    private Single<Boolean> checkPermissionSingle() {
        PhrasebookView view = getView();
        if (view != null && view.isVisible()) {
            return Single.just(Boolean.TRUE);
        }
        return requestPermissionSingle();
    }

    private void showBlankWord() {
        withView(view -> view.applyFilter(PhrasebookPhrase.ofText(phrasebookData.text)));
    }

    private void clearAudioCache() {
        audioPlayer.clear();
    }

    private void clearPlaybackState() {
        phrasebookStore.setFilter(null);
        phrasebookStore.setId(0);
    }

    /**
     * Replaces any earlier watch, so repeated back presses keep only one subscription.
     */
    private void startPermissionWatch() {
        unsubscribePermission();
        this.permissionSubscription =
                permissionMonitor.observeState()
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                outcome -> onPermissionChanged(outcome),
                                throwable -> handleError(throwable)
                        );
    }

    /**
     * Results move to subscribeScheduler for scoring and back to observeScheduler for display. Any
     * previous subscription is cancelled first, so each result is handled once.
     */
    private void subscribeToRecognition() {
        unsubscribeRecognition();
        addSubscription(
                this.recognitionSubscription =
                        resultSubject
                                .observeOn(subscribeScheduler)
                                .map(result -> buildPhrasebook(result))
                                .observeOn(observeScheduler)
                                .subscribe(
                                        data -> onPhrasebookLoaded(data),
                                        throwable -> handleLoadError(throwable)
                                ));
    }

    /**
     * Cancels any previous recognizer, then builds a new one for the expected text whose callbacks
     * feed the two subjects. The subjects must already be subscribed, because a PublishSubject
     * drops items sent before anyone subscribes.
     */
    private void startRecognition() {
        if (recognizer != null) {
            recognizer.cancel();
        }
        this.recognizer = new SpeechRecognitionListener2(new SpeechRecognitionListener2.Callback() {
            @Override
            public void onResult(final SpeechRecognitionListener2.RecognitionResult result) {
                // The empty list resolves to slot 0 in findNextUnusedIndex, so the phrase lookup
                // highlights the first word before the final result is scored.
                phrasesSubject.onNext(Collections.emptyList());
                resultSubject.onNext(result);
            }

            @Override
            public void onPartialResult(final SpeechRecognitionListener2.RecognitionUpdate update) {
                phrasesSubject.onNext(update.results);
            }
        }, this.wordData.expectedText);
        startSessionRecording();
    }

    /**
     * Partial word lists are turned into highlighted phrases through phraseCache and shown on
     * observeScheduler. The previous subscription is cancelled first.
     */
    private void subscribeToPhrasebookUpdates() {
        phrasesSubscription.unsubscribe();
        addSubscription(this.phrasesSubscription = phrasesSubject
                .subscribeOn(subscribeScheduler)
                .map(phraseCache::lookup)
                .observeOn(observeScheduler)
                .subscribe(
                        s -> showPhrase(s),
                        throwable -> onWordError(throwable)
                ));
    }

    /**
     * Starts the recognition request with the current recognizer. On completion the first word is
     * highlighted, and on error the recognizer is dropped and plain text is shown.
     */
    private void startSessionRecording() {
        unsubscribeRecording();
        addSubscription(
                this.recordingSubscription = recognitionStore
                        .recognize(new SpeechRecognitionController.RecognitionRequest(wordData.expectedText, recognizer))
                        .observeOn(observeScheduler)
                        .subscribeOn(subscribeScheduler)
                        .subscribe(
                                () -> showFirstWord(),
                                throwable -> onRecognitionError(throwable)
                        ));
    }

    /**
     * Reads the field into a local so that cancel and the null-out act on the same instance. Only
     * a live recognizer leads to the success state and the plain phrase.
     */
    private void cancelRecognition() {
        final SpeechRecognitionListener2 recognizer = this.recognizer;
        if (recognizer != null) {
            recognizer.cancel();
            this.recognizer = null;
            withView(PhrasebookView::showSuccess);
            showBlankWord();
        }
    }

    private void subscribeToSetting() {
        addSubscription(phrasebookState.observeEnabled()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        e -> setListeningEnabled(e),
                        throwable -> handleError(throwable)
                ));
    }

    /**
     * Reloads the voice settings only after the user was sent to the settings screen.
     */
    private void maybeRefreshPermission() {
        if (micPermissionPending) {
            addSubscription(permissionChecker.load()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                            e -> handlePermissionGranted(e),
                            throwable -> handleError(throwable)
                    ));
        }
    }

    /**
     * This helper and the other unsubscribe helpers skip null and already-cancelled subscriptions.
     */
    private void unsubscribeRecording() {
        if (recordingSubscription != null && !recordingSubscription.isUnsubscribed()) {
            recordingSubscription.unsubscribe();
        }
    }

    private void checkPermissionsOnStart() {
        addSubscription(permissionChecker.load()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        e -> handlePermissionStatus(e),
                        throwable -> logException(throwable)
                ));
    }

    /**
     * Order matters here: both subjects are subscribed before startRecognition creates the
     * recognizer that feeds them. The saved playback offset and phrase are cleared first.
     */
    private void resumeSession() {
        clearPlaybackState();
        unsubscribeRecording();
        subscribeToPhrasebookUpdates();
        subscribeToRecognition();
        startRecognition();
        withView(PhrasebookView::showProgress);
    }

    /**
     * Maps each progress tick from the player through wordCache into a Progress. wordCache must
     * already have been set by onTopicClicked.
     */
    private void loadPhraseProgress() {
        unsubscribeSession();
        addSubscription(
                this.sessionSubscription = audioPlayer.observeProgress(100)
                        .map(position -> new Progress(wordCache.lookup(position.longValue()), position))
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(
                                p -> onSessionLoaded(p),
                                throwable -> onProgressError(throwable)
                        ));
    }

    private void unsubscribePermission() {
        if (permissionSubscription != null && !permissionSubscription.isUnsubscribed()) {
            permissionSubscription.unsubscribe();
        }
    }

    /**
     * micPermissionPending stays set until requestMicPermission runs, so returning to the screen
     * rechecks the settings through maybeRefreshPermission.
     */
    private void showPermissionSettings() {
        this.micPermissionPending = true;
        navigator.subscribe(TrainingPlanView::showEmptyPlan);
    }

    private void unsubscribeRecognition() {
        if (recognitionSubscription != null && !recognitionSubscription.isUnsubscribed()) {
            recognitionSubscription.unsubscribe();
        }
    }

    private void subscribeToAttempts() {
        addSubscription(phrasebookState.observePosition()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        d -> onLessonIndexChanged(d.intValue()),
                        throwable -> handleError(throwable)
                ));
    }

    /**
     * Marks the session as pending teardown and rechecks permission if the user went to settings.
     * It then loads the topic's audio to enable playback and reports the act and topic as
     * complete.
     */
    private void resumeRecording() {
        resumePending = true;
        maybeRefreshPermission();
        showLoadedPhrasebook(this.wordData);
        startRecordingSession();
    }

    private void unsubscribeSession() {
        if (sessionSubscription != null && !sessionSubscription.isUnsubscribed()) {
            sessionSubscription.unsubscribe();
        }
    }

    private void showLoadedPhrasebook(final PhrasebookDetail w) {
        withView(PhrasebookView::scrollToTop);
        loadFromCurrentPhrase(w);
    }

    private void loadFromCurrentPhrase(final PhrasebookDetail word) {
        addSubscription(audioLoader.execute(word.sessionId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        e -> onAudioLoaded(e),
                        v -> logException(v)));
    }

    /**
     * The start event is logged only after the completion request succeeds.
     */
    private void startRecordingSession() {
        activityTopicUseCase.complete(new ActivityTopicUseCase.ActivityRequest(wordData.actId, wordData.topicId))
                .subscribeOn(subscribeScheduler)
                .subscribe(
                        () -> logStartEvent(),
                        v -> logException(v));
    }

    /**
     * Pairs a playback position with the phrase highlighted at that position.
     */
    private static final class Progress {

        final PhrasebookPhrase phrase;
        final long position;

        public Progress(final PhrasebookPhrase phrase, final long position) {
            this.phrase = phrase;
            this.position = position;
        }
    }

    /**
     * Binds one topic's expected text and word list to a resolver. Each lookup calls the resolver
     * again and stores nothing between calls.
     */
    private static final class CachedLookup<Input, Output> {

        final String sessionId;
        final List<PhrasebookPosition> words;
        final Func3<String, List<PhrasebookPosition>, Input, Output> resolver;

        public CachedLookup(final String sessionId, final List<PhrasebookPosition> words, final Func3<String, List<PhrasebookPosition>, Input, Output> resolver) {
            this.sessionId = sessionId;
            this.words = words;
            this.resolver = resolver;
        }

        public Output lookup(final Input position) {
            return resolver.call(sessionId, words, position);
        }
    }
}

/*
 * Plays a lesson as a list of audio segments and reports status, the current segment and timed
 * progress through BehaviorSubjects. play stores the one-based unit and lesson, resets, listens to
 * call and service state, and runs availability checks. These checks either end the lesson, load
 * its segments, or pass online, storage and metered-network checks to a download whose completion
 * calls play again. Each segment runs a 50 ms ticker and a sound completable whose completion
 * calls next; after the last segment, a remote variation chooses between ENDED and advancing.
 * Load, ticker and sound work share loadSubscriptions, which play and stopPlayback clear.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import android.text.TextUtils;
import android.util.Log;

import androidx.work.impl.constraints.NetworkState;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.domain.interactor.CourseItemMatcher;
import com.galneno.domain.interactor.CoursePlanInteractor;
import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.GrammarInteractor;
import com.galneno.domain.interactor.PathStepMerger;
import com.galneno.domain.interactor.SectionAvailabilityUseCase;
import com.galneno.domain.interactor.UnitDataLoader;
import com.galneno.domain.interactor.UnitFilterService;
import com.galneno.jukebox.MediaPlayerController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rosetta.CollectorUtils;
import rosetta.CourseDownloadState;
import rosetta.AnalyticsLogger2;
import rosetta.ExtendedLearningCompletionExperiment;
import rosetta.LanguageRepositoryWrapper;
import rosetta.RemoteConfigStepProvider;
import rosetta.ResourceSizeCheck;
import rosetta.SessionRepository;
import rosetta.Sound;
import rosetta.StateSource;
import rosetta.Stream;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.schedulers.TimeInterval;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Audio Path playback controller.
 */
public final class AudioPathPlaybackControllerImpl implements AudioPathPlaybackController {

    /**
     * Player that the sound completables run on; stopPlayback pauses and clears it only when
     * isPlaying reports true.
     */
    private final MediaPlayerController audioCache;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    private final SessionRepository downloadManager;
    private final SoundListProvider mediaSource;
    private final GrammarInteractor soundBuilder;

    private final CourseItemMatcher availabilityChecker;
    private final SectionAvailabilityUseCase storageChecker;
    private final UnitDataLoader lessonRepository;
    private final GetUnitByIdUseCase unitRepository;
    private final CoursePlanInteractor downloadRepository;
    private final UnitFilterService lessonCompletion;
    private final LanguageRepositoryWrapper unitLoader;
    private final ResourceSizeCheck storageRepository;
    private final PhoneStateProvider audioStateProvider;
    private final AnalyticsTracker analytics;
    private final StateSource audioService;
    private final AnalyticsLogger2 logger;
    private final PathStepMerger completionTracker;

    /**
     * Holds the availability, load, ticker, sound and completion subscriptions. stopPlayback, play
     * and reset clear it, which cancels any of them still running, so pausing during LOADING also
     * drops the pending load.
     */
    private CompositeSubscription loadSubscriptions = new CompositeSubscription();
    /**
     * Holds the call-state and service-state listeners; it is cleared and re-subscribed on every
     * play, so only one pair is active at a time.
     */
    private CompositeSubscription serviceSubscriptions = new CompositeSubscription();
    /**
     * Kept outside loadSubscriptions so that clearing them, including in the play call made on
     * download completion, leaves a running download alone; only cancelDownload ends it.
     */
    private Subscription downloadSubscription = Subscriptions.empty();
    private final AnalyticsEventTracker progressTracker;
    private final RemoteConfigStepProvider variationRepository;

    /**
     * BehaviorSubjects replay the latest value to new subscribers; reset swaps in fresh ones, so
     * observers must fetch them again afterwards.
     */
    private BehaviorSubject<PlaybackProgress> segmentSubject = BehaviorSubject.create();
    private BehaviorSubject<UnitData> progressSubject = BehaviorSubject.create();
    /**
     * Starts as IDLE at unit 0, lesson 0 before any play call.
     */
    private BehaviorSubject<LessonPositionHolder> statusSubject = BehaviorSubject.create(
            new LessonPositionHolder(PlaybackState.IDLE, 0, 0));

    private final List<AudioPathSegment> segments = new ArrayList<>();
    /**
     * Cumulative segment ends in 100 ms steps, built by computeSegmentPoints; index i + 1 holds
     * the end of segment i.
     */
    private final List<Integer> segmentPoints = new ArrayList<>();
    private int segmentIndex = 0;
    private int totalDuration = 0;
    /**
     * segmentStart is the summed duration before the current segment, and elapsedInSegment is the
     * ticker time since the segment started or since the last publishProgress, both in
     * milliseconds.
     */
    private int segmentStart = 0;
    private int elapsedInSegment = 0;

    /**
     * unitIndex and lessonIndex are one-based; toZeroBasedUnit and toZeroBasedLesson subtract one
     * for the use cases, and lessons run from 1 to 4. unitCount stays 0 until loadSegmentCount
     * emits.
     */
    private int unitIndex = 0;
    private int unitCount = 0;
    private int lessonIndex = 0;
    /**
     * Chooses between DOWNLOAD_ON_MOBILE_CONFIRMATION and STOPPED when the network is metered.
     */
    private boolean allowMobileDownload = false;
    /**
     * Lets previous step back across lessons, and together with the variation lets the end of a
     * lesson advance rather than end.
     */
    private boolean autoPlay = false;

    public AudioPathPlaybackControllerImpl(final MediaPlayerController audioCache,
                               final Scheduler mainScheduler,
                               final Scheduler ioScheduler,
                               final SessionRepository downloadManager,
                               final SoundListProvider mediaSource,
                               final GrammarInteractor soundBuilder,
                               final CourseItemMatcher availabilityChecker,
                               final SectionAvailabilityUseCase storageChecker,
                               final UnitDataLoader lessonRepository,
                               final GetUnitByIdUseCase unitRepository,
                               final CoursePlanInteractor downloadRepository,
                               final LanguageRepositoryWrapper unitLoader,
                               final ResourceSizeCheck storageRepository,
                               final PhoneStateProvider audioStateProvider,
                               final StateSource audioService,
                               final AnalyticsLogger2 logger,
                               final AnalyticsTracker analytics,
                               final PathStepMerger completionTracker,
                               final UnitFilterService lessonCompletion,
                               AnalyticsEventTracker progressTracker,
                               final RemoteConfigStepProvider variationRepository) {
        this.audioCache = audioCache;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.downloadManager = downloadManager;
        this.mediaSource = mediaSource;
        this.soundBuilder = soundBuilder;
        this.availabilityChecker = availabilityChecker;
        this.storageChecker = storageChecker;
        this.lessonRepository = lessonRepository;
        this.unitRepository = unitRepository;
        this.downloadRepository = downloadRepository;
        this.unitLoader = unitLoader;
        this.storageRepository = storageRepository;
        this.audioStateProvider = audioStateProvider;
        this.analytics = analytics;
        this.audioService = audioService;
        this.logger = logger;
        this.completionTracker = completionTracker;
        this.lessonCompletion = lessonCompletion;
        this.progressTracker = progressTracker;
        this.variationRepository = variationRepository;

        // Loads the unit count once at construction; advance cannot move to another unit before it
        // arrives.
        if (0 == 0) {
            loadSegmentCount();
        }
    }

    @Override
    public void play(final int unitIndex, final int lessonIndex, final boolean autoPlay) {
        this.unitIndex = unitIndex;
        this.lessonIndex = lessonIndex;
        this.autoPlay = autoPlay;

        // The third argument is stored as autoPlay. Resetting first drops the subscriptions of the
        // previous lesson, so their callbacks cannot change the new state.
        resetPlayback();

        // The listeners are re-created here because the reset just cleared them.
        observeAudioState();
        observeServiceState();

        checkAndLoad(unitIndex, lessonIndex);
    }

    private void observeAudioState() {
        addServiceSubscription(audioStateProvider.getCallStates()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onAudioState, this::logError));
    }

    private void observeServiceState() {
        addServiceSubscription(audioService.observeState()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onServiceState, this::logError));
    }

    private void checkAndLoad(final int unitIndex, final int lessonIndex) {
        // subscribeOn still applies after observeOn, so both checks run on ioScheduler and the
        // result is handled on mainScheduler. The pair's first value is used as autoStart and the
        // second as sync.
        addLoadSubscription(checkAvailability(unitIndex, lessonIndex)
                .observeOn(mainScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(result -> {
                    onSegmentLoaded((boolean) result.first, (boolean) result.second, unitIndex, lessonIndex);
                }, this::onLoadError));
    }

    private void verifyStorage(final boolean onMobile, final int unitIndex, final int lessonIndex) {
        addLoadSubscription(storageRepository.checkDefaultSize()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(hasStorage -> {
                    onAvailabilityChecked(hasStorage, onMobile, unitIndex, lessonIndex);
                }, this::onLoadError));
    }

    /**
     * Storage is checked before the network type, so a full device reports NOT_ENOUGH_STORAGE even
     * on a metered connection.
     */
    private void onAvailabilityChecked(boolean hasStorage, boolean onMobile,
                                       final int unitIndex, final int lessonIndex) {
        if (!hasStorage) {
            notifyNotEnoughStorage();
        } else {
            if (onMobile) {
                showDownloadPrompt();
            } else {
                loadUnit(unitIndex, lessonIndex);
            }
        }
    }

    /**
     * Zips both single results into a pair; an error from either goes to onLoadError.
     */
    private Single<Pair2<Boolean, Boolean>> checkAvailability(final int unitIndex, final int lessonIndex) {
        return Single.zip(
                availabilityChecker.execute(new CourseItemMatcher.UnitPosition(unitIndex, lessonIndex)),
                storageChecker.execute(new SectionAvailabilityUseCase.Params(unitIndex, lessonIndex)),
                Pair2::new
        );
    }

    /**
     * Fetches the language first, then the unit at the zero-based index, wraps them in a Segment
     * and starts its download. retry calls this directly, skipping the availability, online and
     * storage checks.
     */
    private void loadUnit(final int unitIndex, final int lessonIndex) {
        addLoadSubscription(unitLoader.getLanguage()
                .flatMap(language -> unitRepository.execute(toZeroBasedUnit(unitIndex))
                        .map(unit -> createSegment(unit, lessonIndex, language.getIdentifier())))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(segment -> startDownload(segment), this::onLoadError));
    }

    /**
     * doOnCompleted runs before advance, so tracking records the finished lesson before advance
     * increments lessonIndex or unitIndex.
     */
    private void recordCompletion() {
        addLoadSubscription(completionTracker.merge(new PathStepMerger.Request(toZeroBasedLesson(lessonIndex), toZeroBasedUnit(unitIndex)))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnCompleted(this::recordTracking)
                .subscribe(this::advance, this::logError));
    }

    /**
     * The Segment takes the one-based field unitIndex, while loadUnit looked the unit up by the
     * zero-based value; the last argument is always 0.
     */
    private Segment createSegment(LevelTitle levelTitle, int lessonIndex, String languageCode) {
        return new Segment(languageCode, levelTitle, unitIndex, lessonIndex, 0);
    }

    /**
     * Without a variation, the lesson is treated as completed and playback advances.
     */
    private void onVariantError(Throwable error) {
        logger.logError("Error on getting Extended Learning Completion Screen Variation", error);
        completeActivity();
    }

    private void fetchCompletion() {
        addLoadSubscription(variationRepository.execute()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onCompanionVariant, this::onVariantError));
    }

    /**
     * VARIATION_1 or a session without autoPlay records completion and emits ENDED. Any other
     * variation with autoPlay records completion and advances, for example from unit 2 lesson 3 to
     * lesson 4.
     */
    private void onCompanionVariant(ExtendedLearningCompletionExperiment.Variation variation) {
        analytics.trackSectionSwitch(AnalyticsTracker.ExtendedLearningSource.AUDIO_COMPANION);
        if (ExtendedLearningCompletionExperiment.Variation.VARIATION_1.equals(variation) || !autoPlay) {
            completeAndEnd();
        } else {
            completeActivity();
        }
    }

    /**
     * Unlike recordCompletion it has no observeOn(mainScheduler), so recordTracking and emitEnded
     * run on whatever thread completes the merge.
     */
    private void completeAndEnd() {
        addLoadSubscription(completionTracker.merge(new PathStepMerger.Request(toZeroBasedLesson(lessonIndex), toZeroBasedUnit(unitIndex)))
                .subscribeOn(ioScheduler)
                .doOnCompleted(this::recordTracking)
                .subscribe(this::emitEnded, this::logError));
    }

    /**
     * The score passed is 1.0, the full lesson, together with the clamped current position.
     */
    private void completeActivity() {
        recordCompletion();
        analytics.trackRecordingScore(unitIndex, lessonIndex, 1.0f, getCurrentProgress());
    }

    private void recordTracking() {
        progressTracker.setOrientation(toZeroBasedUnit(unitIndex), toZeroBasedLesson(lessonIndex));
    }

    /**
     * Moves within the unit up to lesson 4, then to lesson 1 of the next unit while unitIndex is
     * below unitCount; for example, unit 2 lesson 4 with unitCount 5 plays unit 3 lesson 1. At the
     * last lesson of the last unit nothing is played and the status is left as it was.
     */
    private void advance() {
        if (canAdvanceLesson()) {
            play(unitIndex, ++lessonIndex, autoPlay);
        } else if (hasNextUnit()) {
            play(++unitIndex, 1, autoPlay);
        }
    }

    private void emitEnded() {
        statusSubject.onNext(statusOf(PlaybackState.ENDED));
    }

    private int toZeroBasedLesson(int lessonIndex) {
        return lessonIndex - 1;
    }

    private int toZeroBasedUnit(int unitIndex) {
        return unitIndex - 1;
    }

    private boolean canAdvanceLesson() {
        return lessonIndex < 4;
    }

    private boolean hasNextUnit() {
        return unitIndex < unitCount;
    }

    @Override
    public void pause() {
        // Reached from the user, from ringing or off-hook calls, and from a positive service
        // outcome. It stops audio and the ticker but keeps segmentIndex, so a later startSegment
        // replays that segment from its start.
        statusSubject.onNext(statusOf(PlaybackState.PAUSED));
        stopPlayback();
        audioService.hide();
    }

    @Override
    public void release() {
        // Only shows the audio service; subscriptions and the download are left as they are.
        audioService.show();
    }

    @Override
    public Observable<PlaybackProgress> getSegmentUpdates() {
        return segmentSubject;
    }

    @Override
    public void setAllowMobileDownload(boolean allow) {
        allowMobileDownload = allow;
    }

    @Override
    public void next() {
        // Called by the user and when a segment's sound completable finishes. With an empty list,
        // segmentIndex 0 is not below -1, so it goes straight to fetchCompletion.
        if (hasNextSegment()) {
            startSegment(++segmentIndex);
        } else {
            fetchCompletion();
        }
    }

    @Override
    public void clear() {
        // Reports the share of segments reached, counting the current one: segmentIndex 2 of 10
        // segments gives 0.3, and an empty list gives 0. reset then drops all lesson state and
        // subjects.
        final int played = segmentIndex + 1;
        final int total = segments.size();
        final float progress = total > 0 ? (float) played / total : 0f;
        analytics.trackRecordingScore(unitIndex, lessonIndex, progress, getCurrentProgress());
        reset();
    }

    @Override
    public void retry() {
        // Repeats only the unit load and download with the current indexes.
        loadUnit(unitIndex, lessonIndex);
    }

    @Override
    public Observable<UnitData> getProgressUpdates() {
        return progressSubject;
    }

    @Override
    public void seek(final int position) {
        // Positions at or past the end are limited to the last index, so 7 with 5 segments gives
        // 4. It stops playback and publishes the start of that segment but does not start it;
        // startSegment does that.
        segmentIndex = position >= segments.size() ? segments.size() - 1 : position;
        stopPlayback();
    }

    @Override
    public void previous() {
        // Steps back one segment. At the first segment it moves to the previous lesson only when
        // autoPlay is set, and otherwise does nothing.
        if (hasPreviousSegment()) {
            startSegment(--segmentIndex);
        } else if (autoPlay) {
            stepBackLesson();
        }
    }

    /**
     * Unlike resetPlayback it also drops the segment list, durations, subjects and download; the
     * new status subject starts IDLE at the current unit and lesson.
     */
    private void reset() {
        resetPlayback();
        totalDuration = 0;
        segments.clear();
        segmentPoints.clear();
        segmentSubject = BehaviorSubject.create();
        progressSubject = BehaviorSubject.create();
        statusSubject = BehaviorSubject.create(statusOf(PlaybackState.IDLE));
        cancelDownload();
    }

    /**
     * CompositeSubscription.clear unsubscribes its members but leaves the composite usable, so
     * later add calls still take effect.
     */
    private void resetPlayback() {
        clearLoadSubscriptions();
        clearServiceSubscriptions();
        segmentIndex = 0;
        segmentStart = 0;
        elapsedInSegment = 0;
    }

    @Override
    public Observable<LessonPositionHolder> getStatus() {
        return statusSubject;
    }

    /**
     * A ringing or off-hook call pauses playback; other call states are ignored, and nothing here
     * resumes playback.
     */
    private void onAudioState(final PhoneStateProvider.CallState state) {
        if (state.isRinging() || state.isOffHook()) {
            pause();
        }
    }

    /**
     * A negative outcome restarts the current segment from its beginning once segments exist. It
     * is the only call that starts segment 0, since next and previous move the index before
     * starting. A positive outcome pauses.
     */
    private void onServiceState(final StateSource.Outcome outcome) {
        if (outcome.isNegative() && segments.size() > 0) {
            startSegment(segmentIndex);
        } else if (outcome.isPositive()) {
            pause();
        }
    }

    /**
     * sync ends playback at once. Otherwise the status becomes LOADING, then autoStart loads the
     * segments, and without it the online check starts.
     */
    private void onSegmentLoaded(final boolean autoStart, final boolean sync,
                                 final int unitIndex, final int lessonIndex) {
        if (sync) {
            emitEnded();
        } else {
            statusSubject.onNext(statusOf(PlaybackState.LOADING));
            if (autoStart) {
                // The loaded unit data is turned into segments by mediaSource.getSounds.
                addLoadSubscription(lessonRepository.execute(new UnitDataLoader.UnitRequest(unitIndex, lessonIndex))
                        .map(mediaSource::getSounds)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(segments -> onSegmentsLoaded(segments), this::onLoadError));
            } else {
                addLoadSubscription(downloadManager.observeOnline()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(state -> onOnlineCheck(state, unitIndex, lessonIndex),
                                this::onLoadError));
            }
        }
    }

    /**
     * On a connection, isMetered is passed as onMobile, so a metered network leads to the download
     * prompt after the storage check.
     */
    private void onOnlineCheck(final NetworkState state,
                               final int unitIndex, final int lessonIndex) {
        if (state.isConnected()) {
            verifyStorage(state.isMetered(), unitIndex, lessonIndex);
        } else {
            statusSubject.onNext(statusOf(PlaybackState.OFFLINE));
        }
    }

    /**
     * totalDuration must be set before computeSegmentPoints, which appends totalDuration / 100 as
     * its last point.
     */
    private void onSegmentsLoaded(final List<AudioPathSegment> segments) {
        this.segments.clear();
        this.segments.addAll(segments);
        this.totalDuration = sumDuration(this.segments);
        computeSegmentPoints(this.segments);
        audioService.show();
    }

    /**
     * Any earlier download is cancelled first so only one runs. Progress events are buffered and
     * ignored. Completion calls play with the segment's start and length fields as unit and
     * lesson, which runs the availability checks again.
     */
    private void startDownload(final Segment segment) {
        cancelDownload();
        statusSubject.onNext(statusOf(PlaybackState.DOWNLOADING));
        downloadSubscription = downloadRepository.executeWith(segment)
                .onBackpressureBuffer()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onDownloadProgress, this::onDownloadError,
                        () -> onDownloadComplete(segment.start, segment.length));
    }

    private void onDownloadComplete(int unitIndex, int lessonIndex) {
        play(unitIndex, lessonIndex, autoPlay);
    }

    /**
     * Reports DOWNLOAD_ERROR rather than ERROR; retry restarts the download.
     */
    private void onDownloadError(final Throwable error) {
        logError(error);
        statusSubject.onNext(statusOf(PlaybackState.DOWNLOAD_ERROR));
    }

    private void cancelDownload() {
        if (!downloadSubscription.isUnsubscribed()) {
            downloadSubscription.unsubscribe();
            downloadSubscription = Subscriptions.empty();
        }
    }

    /**
     * Starts with 0, adds each cumulative end divided by 100 with truncation, then adds
     * totalDuration / 100 again: durations 1000, 2000 and 3000 give [0, 10, 30, 60, 60]. The list
     * has two more entries than segments, so onTick can read index segmentIndex + 1.
     */
    private void computeSegmentPoints(final List<AudioPathSegment> segments) {
        segmentPoints.clear();
        segmentPoints.add(0);
        int duration = 0;
        for (final AudioPathSegment segment : segments) {
            duration += segment.getDuration();
            final int point = duration / 100;
            segmentPoints.add(point);
        }
        segmentPoints.add(totalDuration / 100);
    }

    /**
     * Uses getDuration, so extended-delay segments count with their extra time.
     */
    private int sumDuration(final List<AudioPathSegment> segments) {
        return Stream.of(segments)
                .map(AudioPathSegment::getDuration)
                .reduce(0, (a, b) -> a + b);
    }

    private void startSegment(final int segmentIndex) {
        // stopPlayback cancels the previous ticker and sound chain and publishes progress at the
        // start of the current segmentIndex, which callers set before calling.
        stopPlayback();

        statusSubject.onNext(statusOf(PlaybackState.PLAYING));

        final AudioPathSegment segment = segments.get(segmentIndex);
        // Null and empty sound paths are dropped before the sounds are built.
        final List<String> files = Stream.of(segment.audioPathType.getSoundPaths())
                .filter(s -> s != null && !s.isEmpty())
                .collect(CollectorUtils.toList());

        final boolean extendedDelay = segment.audioPathType.extendedDelay;
        // The delay uses the raw duration field plus 2000, so 1000 gives 3000, while timing uses
        // getDuration.
        final int extendedDelayMillis = extendedDelay ? segment.duration + 2000 : 0;

        // Sum of the durations before this segment. Durations 1000, 2000 and 3000 at
        // index 1 give 1000.
        segmentStart = sumDurationBefore(segments, segmentIndex);
        segmentSubject.onNext(new PlaybackProgress(segment, segmentIndex, segments.size(), unitIndex, lessonIndex));

        // The ticker starts before the sounds are prepared, so progress also advances while sounds
        // load.
        startTicker();

        prepareSounds(files, extendedDelay, extendedDelayMillis);
    }

    /**
     * The built sounds and the path list go to AudioPathSorter.sortSounds, and the same list is
     * passed on. Completion of the resulting completable calls next. An error, including
     * NoSoundsException for an empty list, goes to logError.
     */
    private void prepareSounds(final List<String> paths,
                               final boolean extendedDelay, final int extendedDelayMillis) {
        addLoadSubscription(soundBuilder.execute(paths)
                .map(sounds -> {
                    AudioPathSorter.sortSounds(paths, sounds);
                    return sounds;
                })
                .flatMapCompletable(sounds -> createSegmentCompletable(sounds, extendedDelay, extendedDelayMillis))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onSoundsPrepared, this::logError));
    }

    private void onSoundsPrepared() {
        next();
    }

    private Completable createSegmentCompletable(final List<Sound> sounds,
                                                 final boolean extendedDelay,
                                                 final int extendedDelayMillis) {
        if (!sounds.isEmpty()) {
            return new AudioPromptCompletableFactory().createCompletable(sounds, extendedDelay,
                    extendedDelayMillis, audioCache);
        } else {
            return Completable.error(new NoSoundsException("No sounds to play"));
        }
    }

    private boolean hasNextSegment() {
        return segmentIndex < segments.size() - 1;
    }

    private boolean hasPreviousSegment() {
        return segmentIndex > 0;
    }

    private boolean canStepBackLesson() {
        return lessonIndex > 1;
    }

    private boolean canStepBackUnit() {
        return unitIndex > 1;
    }

    /**
     * Goes to the previous lesson, or from lesson 1 to lesson 4 of the previous unit, so unit 3
     * lesson 1 plays unit 2 lesson 4. At unit 1 lesson 1 nothing happens.
     */
    private void stepBackLesson() {
        if (canStepBackLesson()) {
            play(unitIndex, --lessonIndex, autoPlay);
        } else if (canStepBackUnit()) {
            play(--unitIndex, 4, autoPlay);
        }
    }

    /**
     * Sums getDuration() of the segments before endIndex; an endIndex at or past the size gives
     * the whole sum.
     */
    private int sumDurationBefore(final List<AudioPathSegment> segments, final int endIndex) {
        return Stream.of(segments)
                .limit(endIndex)
                .map(AudioPathSegment::getDuration)
                .reduce(0, (a, b) -> a + b);
    }

    /**
     * timeInterval supplies the real time since the previous tick, so elapsed time follows the
     * clock even when ticks arrive late. onBackpressureLatest keeps only the newest tick when the
     * main thread falls behind.
     */
    private void startTicker() {
        addLoadSubscription(Observable.interval(50L, TimeUnit.MILLISECONDS)
                .timeInterval()
                .onBackpressureLatest()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onTick, this::logError));
    }

    /**
     * For example, take points [0, 10, 30, 60, 60] and segment 1 with start 1000, duration 2000
     * and elapsedInSegment 2500. Elapsed is 3500, progress is clamped to 3000, the remainder is
     * totalDuration - 3000, and point 35 is limited to 30.
     */
    private void onTick(final TimeInterval interval) {
        elapsedInSegment += interval.getIntervalInMilliseconds();
        final int elapsed = elapsedInSegment + segmentStart;
        final int progress = Math.min(elapsed, segmentStart + currentSegmentDuration());
        // The point is taken from the unclamped position and then limited to the segment end.
        final int point = elapsed / 100;
        final int segmentEnd = segmentPoints.get(segmentIndex + 1);
        progressSubject.onNext(new UnitData(
                progress, totalDuration - progress, point >= segmentEnd ? segmentEnd : point, segmentPoints
        ));
    }

    /**
     * Returns 0 when segmentIndex is past the list, as before segments load, so the clamps fall
     * back to segmentStart.
     */
    private int currentSegmentDuration() {
        return segmentIndex < segments.size() ? segments.get(segmentIndex).getDuration() : 0;
    }

    /**
     * Same clamp as onTick: never beyond the end of the current segment.
     */
    private int getCurrentProgress() {
        return Math.min(elapsedInSegment + segmentStart, segmentStart + currentSegmentDuration());
    }

    private void showDownloadPrompt() {
        if (allowMobileDownload) {
            statusSubject.onNext(statusOf(PlaybackState.DOWNLOAD_ON_MOBILE_CONFIRMATION));
        } else {
            statusSubject.onNext(statusOf(PlaybackState.STOPPED));
        }
    }

    /**
     * Clears every load subscription, not only the playback ones, so pending checks and loads are
     * cancelled too. The player is paused and cleared only if isPlaying is true.
     */
    private void stopPlayback() {
        clearLoadSubscriptions();
        publishProgress();
        if (audioCache.isPlaying()) {
            audioCache.pause();
            audioCache.clear();
        }
    }

    private void addLoadSubscription(final Subscription subscription) {
        loadSubscriptions.add(subscription);
    }

    private void addServiceSubscription(final Subscription subscription) {
        serviceSubscriptions.add(subscription);
    }

    private void clearLoadSubscriptions() {
        loadSubscriptions.clear();
    }

    private void clearServiceSubscriptions() {
        serviceSubscriptions.clear();
    }

    private void onDownloadProgress(final CourseDownloadState progress) {
        // Download progress updates are ignored.
    }

    /**
     * Any failure in the check, load or storage chain ends in the generic ERROR status.
     */
    private void onLoadError(final Throwable error) {
        logError(error);
        setError();
    }

    /**
     * Writes to the Android log only when the message is non-empty, but always forwards the
     * throwable to logger.
     */
    private void logError(final Throwable error) {
        if (!TextUtils.isEmpty(error.getMessage())) {
            Log.e(AudioPathPlaybackControllerImpl.class.getSimpleName(), error.getMessage(), error);
        }
        logger.logException(error);
    }

    private void notifyNotEnoughStorage() {
        statusSubject.onNext(statusOf(PlaybackState.NOT_ENOUGH_STORAGE));
    }

    private void setError() {
        statusSubject.onNext(statusOf(PlaybackState.ERROR));
    }

    /**
     * Tags each status with the current one-based unit and lesson fields.
     */
    private LessonPositionHolder statusOf(final PlaybackState state) {
        return new LessonPositionHolder(state, unitIndex, lessonIndex);
    }

    /**
     * Resets elapsedInSegment and publishes progress as the summed duration before the current
     * segment, with the point in 100 ms steps.
     */
    private void publishProgress() {
        elapsedInSegment = 0;
        final int progress = sumDurationBefore(segments, segmentIndex);
        progressSubject.onNext(new UnitData(
                progress, totalDuration - progress, progress / 100, segmentPoints
        ));
    }

    /**
     * The number of items from loadFilteredRules becomes unitCount, which bounds advance.
     */
    private void loadSegmentCount() {
        lessonCompletion.loadFilteredRules()
                .map(List::size)
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(this::setUnitCount, this::logError);
    }

    private void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }
}

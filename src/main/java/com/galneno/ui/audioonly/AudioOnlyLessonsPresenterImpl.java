/*
 * Drives the audio-only lessons list: it reacts to view-model results, reflects download progress
 * for the selected unit, and routes taps to the player or the purchase screen. The view model's
 * subjects are bound in onStart before any request is made. The language result then triggers the
 * lesson request, and a lock change to unlocked restarts that chain. Download errors raise a retry
 * prompt whose message stays pending until cancelled, and a retry restarts every failed or paused
 * lesson once connectivity is available. Selecting a unit sets the shared currentUnitIndex, which
 * filters download state and builds lesson segments.
 */
package com.galneno.ui.audioonly;

import android.graphics.PointF;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ScreenName;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Segment;
import com.galneno.ui.audioonly.audiopathplayer.PointFParcelable;

import java.util.ArrayList;
import java.util.List;

import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.AudioPlayer2;
import rosetta.BaselineChecker;
import rosetta.CollectorUtils;
import rosetta.CourseDownloadModel;
import rosetta.CourseDownloadState;
import rosetta.CourseRequest;
import rosetta.LessonDownloadStore;
import rosetta.OnlineStatusProvider;
import rosetta.PendingActionProvider;
import rosetta.PortraitModeExperiment;
import rosetta.SessionRepository;
import rosetta.Stream;
import rosetta.TimeFormatter;
import rosetta.CourseAccess;
import rosetta.AudioOnlyLessonSource;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Concrete implementation of {@link AudioOnlyLessonsPresenter}.
 */
public final class AudioOnlyLessonsPresenterImpl
        extends AbstractDownloadPresenter<AudioOnlyLessonsView, List<CourseDownloadModel>>
        implements AudioOnlyLessonsPresenter {

    /**
     * Holds the state shared with the view model's own requests: lesson items, lock status,
     * current unit and title.
     */
    private final AudioOnlyLessonsViewModel viewModel;
    private final ActivityRouter viewActions;
    private final VisibilityControllerHolder visibilityStream;
    private final CollectionHelper downloadChecker;
    private final BaselineChecker audioLevelChecker;

    /**
     * Latest download states for the current unit, replaced by renderProgress and read by the
     * retry logic; it is empty until the first progress update.
     */
    private List<CourseDownloadModel> lessonList = new ArrayList<>();

    public AudioOnlyLessonsPresenterImpl(final AudioOnlyLessonSource viewModelSource,
                                         final OnlineStatusProvider connectivityHelper,
                                         final Scheduler ioScheduler,
                                         final Scheduler mainScheduler,
                                         final RetryScheduler retryScheduler,
                                         final ResourceProvider resourceProvider,
                                         final SessionRepository sessionRepository,
                                         final AudioPlayer2 audioPlayer,
                                         final PendingActionProvider pendingActionProvider,
                                         final AnalyticsLogger2 analyticsLogger,
                                         final AnalyticsTracker analyticsTracker,
                                         final ActivityRouter activityRouter,
                                         final VisibilityControllerHolder appVisibilityUseCase,
                                         final CollectionHelper collectionChecker,
                                         final AnalyticsTracker2 analyticsTracking,
                                         final BaselineChecker userLevelChecker) {
        super((LessonDownloadStore) viewModelSource.getLesson().get(),
              connectivityHelper,
              ioScheduler,
              mainScheduler,
              retryScheduler,
              resourceProvider,
              sessionRepository,
              audioPlayer,
              pendingActionProvider,
              analyticsLogger,
              analyticsTracker,
              analyticsTracking);
        this.viewModel = viewModelSource.getLesson().get();
        this.viewActions = activityRouter;
        this.visibilityStream = appVisibilityUseCase;
        this.downloadChecker = collectionChecker;
        this.audioLevelChecker = userLevelChecker;

        // Registered in the constructor so a pending RETRY_DOWNLOAD_MESSAGE can be replayed by
        // runPendingMessageActions once a unit is selected.
        registerMessageActions();
    }

    /**
     * Only ERROR and PAUSED count, so QUEUED, DOWNLOADING and DOWNLOADED lessons are left out of a
     * retry.
     */
    private boolean isFailedOrPaused(final CourseDownloadModel state) {
        final DownloadStatus status = state.getStatus();
        return status == DownloadStatus.ERROR
                || status == DownloadStatus.PAUSED;
    }

    /**
     * Stores the built segment as the lesson to download, then hands it to the inherited
     * onLessonDownloaded.
     */
    private void onCurrentLessonChanged(Segment lesson) {
        viewModel.lessonToDownload = lesson;
        onLessonDownloaded(lesson);
    }

    private void onLessonsLoadError(final Throwable throwable) {
        handleError(throwable);
    }

    /**
     * The lock status arrives with the lessons, so the stored value matches the one the item
     * factory used to build them.
     */
    private void onLessonsStateLoaded(AudioOnlyLessonsViewModel.LessonsState state) {
        viewModel.lessonItems = state.lessons;
        viewModel.lockStatus = state.lockStatus;
        withView(view -> view.showLessons(viewModel.lessonItems));
    }

    private void onLessonItemsLoaded(List<DownloadItem> items) {
        viewModel.lessonItems = items;
        withView(view -> view.updateLessons(items));
    }

    private void handleDownloadRetry() {
        // The message is recorded in messageListeners before the prompt shows and is removed only
        // when the prompt is cancelled, so it can be shown again later.
        if (!downloadChecker.isCollectionEmpty(lessonList)) {
            viewModel.messageListeners.add(LessonDownloadStore.DownloadMessage.RETRY_DOWNLOAD_MESSAGE);
            showRetryPrompt();
        }
    }

    private void onAudioLessonDownloaded(Segment lesson) {
        for (int i = 0; i < viewModel.lessonItems.size(); i++) {
            DownloadItem item = viewModel.lessonItems.get(i);
            // Matching treats the segment's length as the lesson id and its start as the unit
            // sequence, the same fields createLesson fills.
            if (item.lessonId == lesson.length && item.sequence == lesson.start) {
                viewModel.lessonItems.remove(i);
                // Replaces the item in place with a DOWNLOADED copy whose duration text is
                // formatted from the segment position, which updateLessonScore set to the summed
                // sound durations.
                viewModel.lessonItems.add(i,
                                          item.withStatusAndLocalPath(
                                                  DownloadItem.DownloadStatus.DOWNLOADED,
                                                  TimeFormatter.formatMinutesSeconds(
                                                          lesson.getPosition()))
                );
                withView(view -> view.updateLessons(viewModel.lessonItems));
                // Only the first match is updated; with no match the view is not refreshed.
                break;
            }
        }
    }

    private void onUnitLockChanged(final CourseAccess lock) {
        // Language data is reloaded only on a change to UNLOCKED. LOCKED to UNLOCKED reloads,
        // while UNLOCKED to UNLOCKED, or a change to LOCKED, only stores the new value.
        final boolean shouldReloadCourse = viewModel.lockStatus != lock.audio;
        final boolean shouldReloadLanguage =
                lock.audio == CourseAccess.AccessLevel.UNLOCKED && shouldReloadCourse;
        if (shouldReloadLanguage) {
            requestLanguageData();
        }
        viewModel.lockStatus = lock.audio;
    }

    private void onLanguageLoaded(final CourseRequest language) {
        // The title is read later by createLesson when segments are built, and the lesson list is
        // requested only after it is set.
        viewModel.lessonTitle = language.getIdentifier();
        requestLessons();
    }

    private void dispatchAction(final Action1<AudioOnlyLessonsView> action) {
        withView(action::call);
    }

    private void onDownloadFailed(final Throwable throwable) {
        logException(throwable);
    }

    private void retryDownloads() {
        // Runs the retry once connectivity is reported, otherwise shows a network error.
        subscribeToConnectivityWith(this::retryFailedDownloads, this::showNetworkError);
    }

    private void retryFailedDownloads() {
        // Iterates over a copy of lessonList, so changes to that list during the loop do not
        // affect this pass; the segment of each failed or paused state is started again.
        Stream.fromList(new ArrayList<>(lessonList))
                .filter(this::isFailedOrPaused)
                .map(state -> state.progressDetails)
                .forEach(this::onLessonDownloaded);
    }

    private void showRetryPrompt() {
        withView(view -> {
            view.showRetryDownloadPrompt(
                    this::retryDownloads,
                    () -> viewModel.messageListeners.remove(
                            LessonDownloadStore.DownloadMessage.RETRY_DOWNLOAD_MESSAGE));
        });
    }

    private void observeVisibility(VisibilityController visibilityController) {
        // Visibility values are mapped to a view method on the subscribe scheduler and dispatched
        // on the observe scheduler, and errors are only logged. The subscription is added so it
        // ends together with the presenter's others.
        final Subscription visibilityObservation =
                visibilityController
                        .visibilityChanges()
                        .observeOn(subscribeScheduler)
                        .<Action1<AudioOnlyLessonsView>>map(state -> state == VisibilityController.Visibility.VISIBLE
                                ? AudioOnlyLessonsView::showPlaying
                                : AudioOnlyLessonsView::showPaused)
                        .observeOn(observeScheduler)
                        .subscribe(this::dispatchAction, this::onDownloadFailed);

        addSubscription(visibilityObservation);
    }

    private void setLessonFragments(final List<CourseDownloadModel> states) {
        // Kept for retryFailedDownloads and for the emptiness check before a retry prompt.
        lessonList = states;
        withView(view -> view.showLessonStatuses(states));
    }

    private void requestAudioAvailability() {
        viewModel.checkAudioAvailability();
    }

    private void requestLanguageData() {
        viewModel.fetchCurrentLanguage();
    }

    private void requestLessons() {
        viewModel.fetchLessons();
    }

    private void registerMessageActions() {
        messageActions.put(LessonDownloadStore.DownloadMessage.RETRY_DOWNLOAD_MESSAGE,
                           (Action0) this::showRetryPrompt);
    }

    @Override
    public void onLessonTapped(final int unitId, final int lessonId, final PointF point) {
        // lessonId is 1-based here: lesson 1 reads item 0, so a lessonId of 0 throws
        // IndexOutOfBoundsException.
        trackingService.prepareAudio(viewModel.lessonItems.get(lessonId - 1).audioUrl);

        // The variation check runs only once the router supplies a view, and its subscription is
        // tracked with the presenter's others.
        viewActions.subscribe(
                view -> addSubscription(audioLevelChecker
                                                .execute()
                                                .map(fetchedVariation -> fetchedVariation
                                                        == PortraitModeExperiment.Variation.BASELINE)
                                                .subscribeOn(subscribeScheduler)
                                                .observeOn(observeScheduler)
                                                .subscribe(isBaseline -> {
                                                    // isBaseline is true only for the BASELINE
                                                    // variation; every other variation opens the player
                                                    // with false.
                                                    view.openAudioPathPlayerWithOptions(unitId, lessonId,
                                                                    new PointFParcelable(point),
                                                                    true, isBaseline);

                                                }, throwable -> {
                                                    logException(throwable);
                                                    // on error, open the lesson as for the baseline variation
                                                    view.openAudioPathPlayerWithOptions(unitId, lessonId,
                                                                    new PointFParcelable(point),
                                                                    true, true);

                                                })));

    }

    @Override
    public void loadUnitDescriptor(int unitId, int lessonId) {
        viewModel.fetchUnitDescriptor(unitId, lessonId);
    }

    @Override
    protected void onPhrasebookDownloadCompleted(int unitId, int lessonId) {
        super.onPhrasebookDownloadCompleted(unitId, lessonId);
        // Only a completion for the unit currently shown starts the audio lesson build. Its result
        // arrives on downloadSubject and marks the item DOWNLOADED.
        if (unitId == viewModel.currentUnitIndex) {
            viewModel.downloadLesson(unitId, lessonId);
        }
    }

    @Override
    protected void renderProgress(final List<CourseDownloadModel> state) {
        setLessonFragments(state);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stream are bound first because the view model publishes on subjects that do not replay
        // values. The language result then triggers the lesson request.
        bindDownloadStreams();
        // The download run starts before the availability and language requests, and only after
        // all subjects are bound.
        viewModel.downloadLessons();
        requestAudioAvailability();
        requestLanguageData();

        // Visibility observation is registered last, once the holder offers a controller.
        visibilityStream.withVisibilityController(this::observeVisibility);
    }

    @Override
    protected List<CourseDownloadModel> toDownloadProgress(final CourseDownloadState state) {
        // Keeps only download states whose segment belongs to the current unit; with unit 2
        // selected, states of units 1 and 3 are dropped.
        return Stream.fromList(state.items)
                .filter(i -> i.progressDetails.start == viewModel.currentUnitIndex)
                .collect(CollectorUtils.toList());
    }

    @Override
    protected void reportError(final Throwable throwable) {
        super.reportError(throwable);
        // After the inherited reporting, a download error also raises the retry prompt when
        // download states are known.
        handleDownloadRetry();
    }

    @Override
    public void selectUnit(final int index) {
        // The view passes a 0-based index while the stored unit index is 1-based: index 0 becomes
        // unit 1, and getPreviousUnitIndex then gives 0.
        viewModel.currentUnitIndex = index + 1;
        // Runs the actions waiting for a unit, such as the retry prompt registered in the
        // constructor.
        runPendingMessageActions();
    }

    @Override
    public void onCompanionCardClicked() {
        // The companion section is tracked with AUDIO as the navigation source before navigation
        // is requested.
        trackingService.trackCompanionSection(AnalyticsTracker.NavigationSource.AUDIO);

        viewActions.subscribe(view -> {
            view.openLanguagePurchase(ScreenName.AUDIO_COMPANION_CARD);
        });
    }

    @Override
    protected void bindDownloadStreams() {
        super.bindDownloadStreams();

        // Each subject gets its own handler. Most errors go to handleError, but lesson item errors
        // are only logged.
        subscribeWithValue(viewModel.lessonsSubject,
                           this::onLessonsStateLoaded,
                           this::onLessonsLoadError);
        subscribeWithValue(viewModel.lockStatusSubject,
                           this::onUnitLockChanged,
                           this::handleError);
        subscribeWithValue(viewModel.lessonItemsSubject,
                           this::onLessonItemsLoaded,
                           this::logException);
        subscribeWithValue(viewModel.unitDescriptorSubject,
                           this::onCurrentLessonChanged,
                           this::handleError);
        subscribeWithValue(viewModel.languageSubject,
                           this::onLanguageLoaded,
                           this::handleError);
        subscribeWithValue(viewModel.downloadSubject,
                           this::onAudioLessonDownloaded,
                           this::handleError);
    }

    @Override
    public void onLessonDownloadRequested(DownloadItem item) {
        // Delegates to the inherited download start.
        startDownload(item);
    }
}

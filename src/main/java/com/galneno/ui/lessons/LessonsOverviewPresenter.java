/*
 * Presenter for the lessons overview screen, built on UnitDownloadPresenter so it also drives
 * downloading, pausing and storage checks for the current unit. The LessonPresenter passed in as
 * view holds the shared screen state and exposes subjects. showLessonDetails subscribes to those
 * subjects and then requests the unit; each emission goes to a handler that updates that state,
 * calls the attached view through withView, or opens screens through lessonRouter. attachView
 * subscribes to the transition controller's animation streams and replays recorded dialog state,
 * and finish clears those animation subscriptions.
 */
package com.galneno.ui.lessons;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ScreenName;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.managedownloads.UnitDownloadPresenter;
import com.galneno.ui.units.UnitBounds;
import com.galneno.ui.units.UnitMapper;
import com.galneno.userlib.UserType;

import rosetta.LessonActionRunner;
import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.AudioPlayer2;
import rosetta.CourseLessonLocator;
import rosetta.CourseModelCallback;
import rosetta.CourseRequest;
import rosetta.CoursesInteractor;
import rosetta.LessonPath;
import rosetta.LessonPathConfiguration;
import rosetta.LessonPathViewModel;
import rosetta.LessonOptions;
import rosetta.LessonRequest;
import rosetta.LoadCourseUseCase;
import rosetta.ModelCheckUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.PauseActionHandler;
import rosetta.PendingActionProvider;
import rosetta.ProgressCompletableAdapter;
import rosetta.ResourceSizeCheck;
import rosetta.SessionRepository;
import rosetta.SettingsEntry;
import rosetta.SpeechRecognitionSettings;
import rosetta.Stream;
import rosetta.TextLayoutParams;
import rosetta.TrainingPlanView;
import rosetta.UnitRemovalUseCase;
import rosetta.UnitInfo;
import rosetta.VoiceType;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * The type arguments fix the attached view type to LessonOverviewPresenter and the tracked
 * download entry to DownloadItem; the class is also the LessonOverviewView that the fragment's
 * presenter field holds.
 */
public final class LessonsOverviewPresenter extends UnitDownloadPresenter<LessonOverviewPresenter, DownloadItem> implements LessonOverviewView {
    private final ActivityRouter lessonRouter;
    private final AnalyticsTracker analytics;
    private final AnalyticsLogger2 errorLogger;
    private final AudioPlayerControls audioPlayer;
    /**
     * Stays true until the first unit load result is applied, which forces onLessonPathSelected to
     * apply it even when the view reports an unchanged state.
     */
    private boolean firstLoad = true;
    /**
     * Latest non-null download entry passed to onProgress; onDownloadError resets it to null, and
     * null means no known download for the unit.
     */
    private DownloadItem currentCourse;
    private final CourseLessonLocator viewModelMapper;
    private final LessonTransitionController progressTracker;
    private final LessonPresenter view;
    private final UnitMapper unitsHelper;

    /**
     * Holds only the two animation-stream subscriptions from subscribeToDownloads and is cleared
     * by finish; every other subscription goes through addSubscription or subscribeWithValue.
     */
    private final CompositeSubscription subscriptions5 = new CompositeSubscription();

    /**
     * Most collaborators go straight to the base class. logger is passed up and also kept as
     * errorLogger, and lessonLocator and transitionController are stored as viewModelMapper and
     * progressTracker.
     */
    public LessonsOverviewPresenter(LessonPresenter view, OnlineStatusProvider onlineStatus, final AudioPlayer2 audioPlayer2, SessionRepository sessionRepository, Scheduler subscribeScheduler, Scheduler observeScheduler, LoadCourseUseCase loadCourseUseCase, PauseActionHandler pauseActionHandler, UnitRemovalUseCase courseContentUseCase, final ProgressCompletableAdapter progressAdapter, ModelCheckUseCase modelCheckUseCase, ResourceSizeCheck resourceSizeCheck, ActivityRouter lessonRouter, UnitMapper unitsHelper, CoursesInteractor coursesInteractor, CourseLessonLocator lessonLocator, UserTypeInteractor userTypeInteractor, CourseModelCallback courseModelCallback, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsLogger2 logger, AnalyticsTracker analytics, LessonTransitionController transitionController, PendingActionProvider pendingActionProvider, AudioPlayerControls audioPlayer, AnalyticsTracker2 conversationRouter) {
        super(view, onlineStatus, audioPlayer2, sessionRepository, subscribeScheduler, observeScheduler, coursesInteractor, loadCourseUseCase, pauseActionHandler, courseContentUseCase, progressAdapter, modelCheckUseCase, resourceSizeCheck, userTypeInteractor, courseModelCallback, retryScheduler, resourceProvider, pendingActionProvider, logger, conversationRouter);
        this.view = view;
        this.lessonRouter = lessonRouter;
        this.unitsHelper = unitsHelper;
        this.viewModelMapper = lessonLocator;
        this.analytics = analytics;
        this.progressTracker = transitionController;
        this.errorLogger = logger;
        this.audioPlayer = audioPlayer;
    }

    private void reportError(Throwable error) {
        errorLogger.logException(error);
        error.printStackTrace();
    }

    /**
     * Fed by lessonAvailableSubject. true asks the view whether any unit is downloading; false
     * loads the user type, which then chooses between a refresh and the feedback prompt.
     */
    private void onPausedStateChanged(boolean isAvailableStatus) {
        if (isAvailableStatus) {
            onResumeTapped();
        } else {
            subscribeToUserType();
        }
    }

    /**
     * Runs after a unit load result is applied and on each progress emission; for an online course
     * it first fetches language data and refreshes download progress.
     */
    private void onLessonLoaded(boolean isSpeechEnabled) {
        if (!view.isCourseOffline) {
            prepareLessonState();
            refreshDownloadProgress();
        }
        view.requestOfflinePermissionCheck();
        // hasUnitsLoaded acts once: it is cleared before the scroll, so later calls do not jump to
        // the lesson again.
        if (view.hasUnitsLoaded) {
            view.hasUnitsLoaded = false;
            // With no matching path the index equals the list size and the bounds check skips the
            // scroll; with 5 visible paths and no match, target is 5 and nothing opens.
            int target = findFirstUnfinishedIndex();
            if (target >= 0 && target < view.unitProgressState.getVisiblePaths().size()) {
                scrollToLesson(target, view.pendingFlagR);
            }
        }
        // The start and length of the current unit come from UnitMapper and go to
        // showLessonPathItem along with the progress state.
        UnitBounds targetBounds = unitsHelper.toUnitBounds(view.currentCourse);
        withView(v -> v.showLessonPathItem(view.unitProgressState, isSpeechEnabled, targetBounds.getStart(), targetBounds.getLength()));
        view.pauseDownloads();
        // Analytics get one-based numbers: unit index 0 and expanded lesson index 2 are reported
        // as 1 and 3.
        analytics.trackScrollPosition(toOneBased(view.currentCourse.index), toOneBased(view.unitProgressState.expandedLesson.lessonIndex));
    }

    private void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Besides recording the error, calls setLessonFlag(false) so a failed offline-status lookup
     * does not leave the loading indicator visible.
     */
    private void onErrorStopLoading(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        setLessonFlag(false);
    }

    /**
     * A path with any step whose respondBy is "speech" (any letter case) opens voice selection;
     * otherwise the lesson overview opens directly. Feedback is hidden in both cases.
     */
    private void routeToLessonType(LessonPath pathInfo) {
        withView(v -> v.hideFeedback());
        if (Stream.of(pathInfo.pathSteps).anyMatch(step -> step.respondBy.equalsIgnoreCase("speech"))) {
            openSpeechLesson();
        } else {
            openLessonOverview();
        }
    }

    /**
     * A reload happens only when the speech recognition setting differs from the stored one; it
     * keeps the current unit and moves one step back from the pending position.
     */
    private void onLessonProgressChanged(SpeechRecognitionSettings settings) {
        if (settings.getSpeechRecognitionEnabled() != view.isSpeechEnabled) {
            view.isSpeechEnabled = settings.getSpeechRecognitionEnabled();
            Unit selected = view.currentCourse;
            updateLesson(selected.id, selected.courseId, false, getCurrentPosition());
        }
    }

    /**
     * Downloads paused in onLessonLoaded resume only on SKIPPED or COMPLETED. Stream errors are
     * mapped to SKIPPED upstream, so a failed animation also resumes them.
     */
    private void onLessonFinished(ProgressAnimationState unitFinished) {
        if (unitFinished == ProgressAnimationState.SKIPPED || unitFinished == ProgressAnimationState.COMPLETED) {
            view.resumeDownloads();
        }
    }

    /**
     * There are three outcomes. An INDEPENDENT voice type with speech steps opens voice selection,
     * an INDEPENDENT one without them loads the path by id, and any other voice type opens the
     * lesson overview.
     */
    private void onPathStatusChanged(SpeechRecognitionSettings settings) {
        boolean voiceEnabled = settings.getVoiceType() != VoiceType.INDEPENDENT;
        if (!voiceEnabled && view.speechSettings.type.hasSpeechSteps) {
            openSpeechLesson();
        } else if (!voiceEnabled) {
            showNextLesson();
        } else {
            openLessonOverview();
        }
    }

    /**
     * Even when the speech preferences cannot be read, the error is handled and the user is still
     * sent to voice selection.
     */
    private void onPathError(Throwable throwable) {
        handleError(throwable);
        openSpeechLesson();
    }

    private void handleLoadError(Throwable error) {
        handleError(error);
    }

    /**
     * Applies a load result only on the first load or when it differs from the view's state.
     * Repeated identical emissions therefore neither track analytics again nor rerun
     * onLessonLoaded.
     */
    private void onLessonPathSelected(LessonPresenter.LessonLoadResult courseData) {
        Exercise lessonData = viewModelMapper.getUnit(courseData.getUnitIndex(), courseData.getCourse().lessons);
        if (firstLoad || !view.isSameState(courseData, lessonData)) {
            view.applyLoadResult(courseData, lessonData);
            firstLoad = false;
            // The unit's title is resolved from its index through UnitInfo, for the analytics
            // event.
            String name = stringResources.getStringById(UnitInfo.ofIndex(courseData.getCourse().index).titleRes);
            analytics.trackRetry(toOneBased(courseData.getCourse().index), toOneBased(courseData.getLanguage().getLessonIndex()), name);
            onLessonLoaded(courseData.isSpeechEnabledFlag());
        }
    }

    private void refreshOverviewOnPause() {
        refreshOverview();
    }

    private void logAndPrintError(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
        error.printStackTrace();
    }

    /**
     * Institutional users get a refresh. Everyone else sees the feedback prompt, and setIdleE
     * records the marker that applyViewState checks before showing feedback again.
     */
    private void onUserTypeReceived(UserType type) {
        if (type == UserType.INSTITUTIONAL) {
            withView(v -> v.onRefresh());
        } else {
            withView(v -> {
                v.showFeedback();
                view.setIdleE();
            });
        }
    }

    /**
     * A failed lookup is treated as INSTITUTIONAL, so the user gets a refresh rather than the
     * feedback prompt.
     */
    private void onUserTypeError(Throwable error) {
        errorLogger.logException(error);
        onUserTypeReceived(UserType.INSTITUTIONAL);
    }

    private void showLessonsRefresh() {
        withView(v -> v.showNoConnection());
    }

    private void openLessonList() {
        lessonRouter.subscribe(router -> router.openLanguagePurchase(ScreenName.LESSON_LIST));
    }

    private void openSpeechLesson() {
        lessonRouter.subscribe(router -> router.openVoiceSelection(buildLessonRequest()));
    }

    /**
     * Sends PAUSE_ALL through the pause interactor, then refreshes the overview. On failure
     * onPauseError logs the error and still requests the speech preference check.
     */
    private void pauseAll() {
        addSubscription(this.pauseInteractor.executeCommand("PAUSE_ALL").subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(this::refreshOverviewOnPause, this::onPauseError));
    }

    /**
     * Inside a single router callback, lesson details are opened at the selected path's order and
     * chunk before the day details are shown.
     */
    private void openLessonOverview() {
        lessonRouter.subscribe(router -> {
            LessonPathViewModel speechSettings = view.speechSettings;
            scrollToLesson(speechSettings.order, speechSettings.chunkIndex);
            router.showDayDetails(buildLessonRequest());
        });
    }

    /**
     * Connects every subject on the view to a value handler and an error handler; emissions are
     * only handled once showLessonDetails has run this.
     */
    private void subscribeToViewState() {
        subscribeWithValue(view.offlinePermissionSubject, this::onNotifyChanged, this::logAndPrintError);
        subscribeWithValue(view.unitLoadSubject, this::onLessonPathSelected, this::onUnitError);
        subscribeWithValue(view.unitProgressSubject2, progress -> onLessonLoaded(progress.second), this::logError);
        subscribeWithValue(view.speechRefreshSubject, this::onLessonProgressChanged, this::logException);
        subscribeWithValue(view.downloadingSubject, this::onPathReady, this::onUserError);
        subscribeWithValue(view.lessonAvailableSubject, this::onPausedStateChanged, this::reportError);
        subscribeWithValue(view.languageSubject, this::routeToLessonType, this::onPathLoadError);
        subscribeWithValue(view.speechPreferencesSubject, this::onPathStatusChanged, this::onPathError);
        // This subject is handled by a no-argument action, and its errors are dropped.
        addSubscriptionFor(view.contentEnterSubject, this::showLessonsRefresh, t -> { });
        subscribeWithValue(view.unitOfflineSubject, this::setLessonFlag, this::onErrorStopLoading);
        subscribeWithValue(view.languageDataSubject, this::onUnitSelected, this::onDownloadError2);
    }

    private void subscribeToDownloads() {
        // onErrorReturn turns any error in the stream into SKIPPED, so a failure reaches
        // onLessonFinished and resumes downloads.
        subscriptions5.add(progressTracker.getUnitStream().observeOn(observeScheduler).onErrorReturn(error -> ProgressAnimationState.SKIPPED).subscribe(this::onLessonFinished, this::handleLoadError));
        // Uses the same error mapping, but onPathStarted acts only on STARTED, so a mapped error
        // changes nothing on screen.
        subscriptions5.add(progressTracker.getCompletionStream().observeOn(observeScheduler).onErrorReturn(error -> ProgressAnimationState.SKIPPED).subscribe(this::onPathStarted, this::handleLoadError));
    }

    /**
     * Adds up the correct, skipped and incorrect counts of the selected path. Only a total of 0
     * tracks a setting event, named after the path type's display name.
     */
    private void showPathsIfEmpty() {
        LessonPathViewModel model = view.speechSettings;
        int lessonsCount = model.correctCount + model.skippedCount + model.incorrectCount;
        if (lessonsCount == 0) {
            analytics.trackSettingChanged(stringResources.getStringById(model.type.presentableName));
        }
    }

    private void onUnitError(Throwable th) {
        FirebaseCrashlytics.getInstance().recordException(th);
        lessonRouter.subscribe(TrainingPlanView::dismiss);
    }

    private void onResumeTapped() {
        this.view.isAnyUnitDownloading();
    }

    private void showNextLesson() {
        withView(v -> v.hideRetry());
        this.view.getPathById(this.view.speechSettings.id);
    }

    /**
     * Does nothing without a current unit; otherwise it reloads at the stored pending position as
     * is, whereas onLessonProgressChanged steps back by one.
     */
    private void reloadCurrentLesson() {
        Unit selected = view.currentCourse;
        if (selected != null) {
            updateLesson(selected.id, selected.courseId, false, view.pendingFlagQ);
        }
    }

    private void refreshLessonView() {
        view.requestSpeechPreferenceCheck();
    }

    private void subscribeToUserType() {
        addSubscription(userTypeInteractor.load().subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(this::onUserTypeReceived, this::onUserTypeError));
    }

    /**
     * Replays state recorded on the view after a re-attach. Each value is compared by identity
     * with its default or marker instance, and every non-default one shows its dialog, so one call
     * can show several.
     */
    private void applyViewState() {
        LessonPresenter.CurrentLanguage language = view.getLanguageState();
        if (language != LessonPresenter.CurrentLanguage.defaultInstance) {
            withView(v -> v.showDownloadPrompt(language.language));
        }
        LessonPresenter.UnitPosition position = view.getUnitPosition();
        if (position != LessonPresenter.UnitPosition.defaultPosition) {
            withView(v -> v.showInfoDialog(position.unitIndex, position.lessonIndex));
        }
        if (view.getIdleStateC() != LessonPresenter.IdleMarkerC.instance) {
            withView(v -> v.setOnDismissAction(this::pauseAll));
        }
        LessonPresenter.PendingLanguage result = view.getPendingLanguageState();
        if (result != LessonPresenter.PendingLanguage.defaultInstance) {
            withView(v -> v.showNotEnoughStorage(result.language));
        }
        if (view.getIdleStateE() != LessonPresenter.IdleMarkerE.instance) {
            withView(v -> v.showFeedback());
        }
        if (view.getIdleStateG() != LessonPresenter.IdleMarkerG.instance) {
            withView(v -> v.showNoInternet());
        }
    }

    /**
     * Request for the selected path with default options; the third argument is left null.
     */
    private LessonRequest buildLessonRequest() {
        LessonPathConfiguration lesson = LessonPathConfiguration.fromLessonPathViewModel(view.speechSettings);
        return new LessonRequest(lesson, LessonOptions.defaults(), null);
    }

    private void updateLesson(String unitId, String currentCourse, boolean refreshContent, int currentPosition) {
        view.fetchUnit(unitId, currentCourse, refreshContent, currentPosition);
    }

    private void prepareLessonState() {
        view.fetchCurrentLanguageData();
    }

    /**
     * A positive pending position moves back by one, and zero or negative stays as it is: 3 gives
     * 2, 0 gives 0.
     */
    private int getCurrentPosition() {
        return view.pendingFlagQ > 0 ? view.pendingFlagQ - 1: view.pendingFlagQ;
    }

    private int toOneBased(int index) {
        return index + 1;
    }

    /**
     * Counts the visible paths before the first one whose order, lesson index and type value all
     * match the view's current lesson. For [A, B, C] with B matching the result is 1, and with no
     * match it is the list size.
     */
    private int findFirstUnfinishedIndex() {
        return (int) Stream.of(view.unitProgressState.getVisiblePaths())
            .takeWhile(item -> item.order != view.unitProgressPercent || item.lessonIndex != view.lessonIndex || !item.type.getValue().equals(view.lessonId))
            .count();
    }

    private void refreshOverview() {
        showPathsIfEmpty();
        refreshLessonView();
    }

    /**
     * Only STARTED hides everything; other completion states are ignored.
     */
    private void onPathStarted(ProgressAnimationState state) {
        if (state == ProgressAnimationState.STARTED) {
            this.withView(v -> v.hideAll());
        }
    }

    private void onDownloadError2(Throwable error) {
        handleError(error);
    }

    /**
     * The request data is stored on the view before the unit's offline status is requested.
     */
    private void onUnitSelected(CourseRequest unit) {
        this.view.courseRequestData = unit.getData();
        this.view.fetchUnitOfflineStatus(unit);
    }

    /**
     * pendingFlagI mirrors the loading indicator; while it is true, showLoadingIndicator returns
     * without acting.
     */
    private void setLessonFlag(boolean flag) {
        this.view.pendingFlagI = flag;
        this.withView(v -> v.setLoadingVisible(flag));
    }

    private void onPauseError(Throwable throwable) {
        this.errorLogger.logException(throwable);
        this.refreshLessonView();
    }

    /**
     * On true, arms pauseAll as the dismiss action and records marker C so applyViewState re-arms
     * it after a re-attach. On false, refreshes the overview.
     */
    private void onPathReady(boolean success) {
        if (success) {
            this.withView(v -> {
                v.setOnDismissAction(this::pauseAll);
                this.view.setIdleC();
            });
        } else {
            this.refreshOverview();
        }
    }

    private void onUserError(Throwable error) {
        this.errorLogger.logException(error);
        this.refreshOverview();
    }

    private void onPathLoadError(Throwable error) {
        this.withView(v -> v.hideFeedback());
        this.handleError(error);
    }

    private void onNotifyChanged(boolean granted) {
        withView(v -> v.setFeedbackVisible(granted));
    }

    /**
     * Does nothing while loading. Without a known entry it checks phrasebook availability for the
     * unit. A PAUSED entry fetches phrasebook state, a DOWNLOADING or QUEUED entry is paused, and
     * any other status does nothing.
     */
    @Override
    public void showLoadingIndicator() {
        if (view.pendingFlagI) return;
        if (currentCourse == null) {
            checkPhrasebookAvailability(unitsHelper.toUnitModel(view.currentCourse));
            return;
        }
        DownloadStatus downloadStatus = currentCourse.getStatus();
        if (downloadStatus == DownloadStatus.PAUSED) {
            fetchPhrasebookState(unitsHelper.toUnitModel(view.currentCourse));
        } else if (downloadStatus == DownloadStatus.DOWNLOADING || downloadStatus == DownloadStatus.QUEUED) {
            pauseUnitDownload(view.currentCourse.id);
        }
    }

    /**
     * After the base handling: unavailable shows not-enough-storage; available with flag set shows
     * a mobile data warning with a LessonActionRunner bound to this presenter and unit; otherwise
     * the download prompt shows. The prompt and storage cases are stored on the view for
     * applyViewState to replay.
     */
    @Override
    protected void onCheckResult(boolean available, TextLayoutParams unit, boolean flag) {
        super.onCheckResult(available, unit, flag);
        if (available) {
            if (flag) {
                withView(v -> v.showMobileDataWarning(unit, new LessonActionRunner(this, unit)));
            } else {
                withView(v -> {
                    v.showDownloadPrompt(unit);
                    view.setLanguage(unit);
                });
            }
        } else {
            withView(v -> {
                v.showNotEnoughStorage(unit);
                view.setPendingLanguage(unit);
            });
        }
    }

    /**
     * True only while a download entry exists that has not reached DOWNLOADED.
     */
    @Override
    public boolean isLessonAvailable() {
        return currentCourse != null && currentCourse.getStatus() != DownloadStatus.DOWNLOADED;
    }

    /**
     * The completion dialog is recorded through setUnitPosition only when user settings ask for
     * it; applyViewState later shows it as an info dialog.
     */
    @Override
    protected void onDownloadComplete() {
        super.onDownloadComplete();
        withView(v -> v.showNextUnit());
        if (userSettings.shouldShowDownloadCompletedDialog()) view.setUnitPosition(downloadedTitleRes, downloadedContentRes);
    }

    /**
     * Clears marker E, so a later re-attach does not show feedback again.
     */
    @Override
    public void showLessonOverview() {
        view.resetIdleE();
    }

    /**
     * Clears the pending language, so the not-enough-storage dialog is not replayed.
     */
    @Override
    public void showEmptyState() {
        view.resetPendingLanguage();
    }

    /**
     * Records marker G, which makes applyViewState show no-internet after a re-attach.
     */
    @Override
    protected void showNoInternetState() {
        super.showNoInternetState();
        view.setIdleG();
    }

    public void setLessonsOverview(LessonPathViewModel speechSettings) {
        view.speechSettings = speechSettings;
        view.isLessonAvailable(speechSettings.unitId, speechSettings.id);
    }

    /**
     * Forgets the entry, so showLoadingIndicator falls back to the availability check and
     * isLessonAvailable returns false.
     */
    @Override
    protected void onDownloadError(Throwable throwable) {
        super.onDownloadError(throwable);
        currentCourse = null;
    }

    /**
     * Picks the current unit's entry from the queue; onProgress ignores null entries.
     */
    @Override
    public DownloadItem mapProgress(DownloadQueue queue) {
        return queue.findByEntry(view.currentCourse);
    }

    /**
     * The base attach runs first; then the animation streams are subscribed and recorded dialogs
     * are replayed, in that order.
     */
    @Override
    public void attachView(LessonOverviewPresenter lessonOverviewPresenter) {
        super.attachView(lessonOverviewPresenter);
        subscribeToDownloads();
        applyViewState();
    }

    /**
     * The view is read when the router callback runs, not when this method is called, so the
     * current unit and offline flag are those at open time.
     */
    public void scrollToLesson(int unitPosition, int exerciseIndex) {
        this.lessonRouter.subscribe(activity -> {
            LessonPresenter presenter = this.view;
            activity.openLessonDetails(presenter.currentCourse.ref, unitPosition, exerciseIndex, presenter.isCourseOffline);
        });
    }

    /**
     * Subscribes to the view's subjects before the fetch starts, so emissions caused by the fetch
     * have handlers. position is kept for reloads and r6 becomes the exercise index for the first
     * scroll.
     */
    @Override
    public void showLessonDetails(String language, String numbers, boolean forceRefresh, int position, int r6) {
        subscribeToViewState();
        view.pendingFlagQ = position;
        view.pendingFlagR = r6;
        updateLesson(language, numbers, forceRefresh, position);
        audioPlayer.onPrevious();
    }

    @Override
    public void hideLoadingIndicator() {
        lessonRouter.subscribe(TrainingPlanView::dismiss);
    }

    @Override
    public void hideRetryButton() {
        view.resetIdleG();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a current unit this triggers content enter; with one it shows the empty message
        // first.
        if (view.currentCourse == null) {
            view.triggerContentEnter();
        } else withView(v -> v.showEmptyMessage());
        // Checked again instead of folded into the else, so the refresh steps run whenever a
        // course is set.
        if (view.currentCourse != null) {
            prepareLessonState();
            refreshDownloadProgress();
            reloadCurrentLesson();
            view.refreshLessonsIfSpeechSettingsChanged();
        }
    }

    /**
     * CompositeSubscription.clear unsubscribes the held subscriptions but leaves the container
     * usable, so a later attachView can add new ones.
     */
    @Override
    public void finish() {
        subscriptions5.clear();
    }

    @Override
    public void showPlaceholder() {
        view.resetIdleC();
    }

    /**
     * Stores the offset under the zero-based position and tracks the position as given with the
     * offset one-based: position 3 and offset 0 store key 2 and track (3, 1).
     */
    @Override
    public void scrollToPosition(int position, int offset) {
        view.currentUnitSelection.put(position - 1, offset);
        analytics.trackScrollPosition(position, toOneBased(offset));
    }

    @Override
    public void showProgress() {
        progressTracker.playUnitAnimation();
    }

    @Override
    public void hideProgress() {
        if (view.currentCourse == null) return;
        view.getUnitProgressData();
    }

    /**
     * A button click selects the path and checks its availability; any other click opens the
     * path's details at its order and chunk.
     */
    @Override
    public void addLessonItem(LessonOverviewAdapter.LessonClick click) {
        if (click.fromButton) {
            setLessonsOverview(click.lesson);
        } else {
            scrollToLesson(click.lesson.order, click.lesson.chunkIndex);
        }
    }

    @Override
    public void refreshList() {
        view.resetLanguage();
    }

    @Override
    public void showOfflineMessage() {
        openLessonList();
    }

    @Override
    public void dismissDialog() {
        super.onPause();
    }

    @Override
    public void showRetryButton() {
        view.resetUnitPosition();
    }

    @Override
    public SettingsEntry.Section getUnitState() {
        return SettingsEntry.Section.UNITS;
    }

    /**
     * Null entries are dropped, so currentCourse keeps its last value.
     */
    @Override
    protected void onProgress(DownloadItem downloadItem) {
        if (downloadItem != null) {
            currentCourse = downloadItem;
            withView(v -> v.showCourseItem(downloadItem));
        }
    }

    @Override
    public void showPathItem(FocusedLearningPracticeMilestoneViewModel item) {
        if (item.checkLanguageLocked()) {
            openLessonList();
        } else {
            // Opens the path's screen through the router, keyed by its path id.
            lessonRouter.subscribe(activity -> activity.showTitle(item.getPathId()));
        }
    }
}

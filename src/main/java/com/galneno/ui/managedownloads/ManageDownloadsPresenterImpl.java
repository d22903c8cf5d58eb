/*
 * Drives the manage-downloads screen. It subscribes to the view model's language, course and
 * unit-removal streams. Loaded language data triggers the course fetch, and loaded course rows are
 * shown before the download progress is refreshed. Each queue update is diffed against the
 * previous one into row updates. Each dialog or overlay it shows is also stored in the view model,
 * so attachView can show it again on a new view. Unit taps dispatch on the unit's current button
 * state to download, pause, resume or show the downloaded unit.
 */
package com.galneno.ui.managedownloads;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.view.UnitDownloadView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rosetta.LessonActionRunner;
import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.AudioPlayer2;
import androidx.work.impl.constraints.NetworkState;
import rosetta.CourseModelCallback;
import rosetta.CourseRequest;
import rosetta.CoursesInteractor;
import rosetta.UnitRemovalUseCase;
import rosetta.LoadCourseUseCase;
import rosetta.ModelCheckUseCase;
import rosetta.CourseAccess;
import rosetta.OnlineStatusProvider;
import rosetta.PauseActionHandler;
import rosetta.PendingActionProvider;
import rosetta.ProgressCompletableAdapter;
import rosetta.ResourceSizeCheck;
import rosetta.SessionRepository;
import rosetta.SettingsEntry;
import rosetta.TextLayoutParams;

import rx.Scheduler;
import rx.functions.Action1;

/**
 * The base presenter is typed with the list of row updates that mapProgress produces and
 * onProgress shows.
 */
public final class ManageDownloadsPresenterImpl extends
        UnitDownloadPresenter<ManageDownloadsView,
                List<CourseDownloadItem>> implements
        ManageDownloadsPresenter {

    private final ManageDownloadsViewModel viewModel;
    private final CourseDownloadsBuilder rowMapper;

    /**
     * Holds the queue from the last mapProgress call and serves as the baseline for the next diff.
     * The first queue is compared with DownloadQueue.EMPTY.
     */
    private DownloadQueue currentCourse = DownloadQueue.EMPTY;
    /**
     * Receives onNext each time the screen starts.
     */
    private AudioPlayerControls playbackHelper;

    public ManageDownloadsPresenterImpl(ManageDownloadsViewModel viewModel,
            OnlineStatusProvider tracker,
            AudioPlayer2 audioPlayer,
            SessionRepository sessionRepository,
            Scheduler observeScheduler,
            Scheduler ioScheduler,
            CoursesInteractor coursesUseCase,
            LoadCourseUseCase learnerUseCase,
            PauseActionHandler pauseHandler,
            UnitRemovalUseCase progressPersistence,
            ProgressCompletableAdapter progressCompletableHelper,
            ModelCheckUseCase modelCheckUseCase,
            ResourceSizeCheck offlineStorePresenter,
            ActivityRouter activityRouter,
            CourseDownloadsBuilder rowMapper,
            UserTypeInteractor userTypeInteractor,
            CourseModelCallback courseModelCallback,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsLogger2 logger,
            AudioPlayerControls playbackHelper,
            PendingActionProvider androidVersionCheck,
            AnalyticsTracker2 analyticsTracker2) {
        // The base presenter receives the shared download dependencies. The view model, row mapper
        // and playback controls are also kept here for this screen's own logic.
        super(viewModel,
                tracker,
                audioPlayer,
                sessionRepository,
                observeScheduler,
                ioScheduler,
                coursesUseCase,
                learnerUseCase,
                pauseHandler,
                progressPersistence,
                progressCompletableHelper,
                modelCheckUseCase,
                offlineStorePresenter,
                userTypeInteractor,
                courseModelCallback,
                retryScheduler,
                resourceProvider,
                androidVersionCheck,
                logger,
                analyticsTracker2);
        this.viewModel = viewModel;
        this.rowMapper = rowMapper;
        this.playbackHelper = playbackHelper;
    }

    private void logUnitError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * The third value of the course-data triple decides whether the rows are sent to the view. The
     * refresh runs in either case.
     */
    private void onUnitsLoaded(List<CourseDownloadRow> courseDownloadRows,
            boolean online,
            boolean shown) {
        if (!shown) {
            withView(view -> view.showCourses(courseDownloadRows, online));
        }
        refreshDownloadProgress();
    }

    /**
     * The course id and user-type fetch are set first, so they happen even when loading stops
     * early.
     */
    private void onLanguageLoaded(CourseRequest course, boolean languageLoaded) {
        viewModel.courseId = course.getId();
        viewModel.fetchUserType();

        // If language data is flagged as not loaded, the spinner is hidden and no course data is
        // requested.
        if (!languageLoaded) {
            withView(ManageDownloadsView::hideLoading2);
            return;
        }

        // fetchCourseData reads the language value again from languageDataSubject, so it must only
        // run after that subject holds a value.
        viewModel.fetchCourseData();
    }

    private void logCrash(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * Three subscriptions are made: language data drives onLanguageLoaded, and course data drives
     * onUnitsLoaded. A removed unit is redrawn as UNAVAILABLE.
     */
    private void observeViewModel() {
        subscribeWithValue(viewModel.languageDataSubject,
                input -> onLanguageLoaded(input.first, input.second), this::logCrash);
        // The screen counts as online unless the course access level for phrasebook is DISABLED.
        subscribeWithValue(viewModel.courseDataSubject,
                input -> onUnitsLoaded(input.first, input.second.phrasebook != CourseAccess.AccessLevel.DISABLED, input.third),
                this::logUnitError);
        subscribeWithValue(viewModel.removeUnitSubject, unit ->
                showUnitState(unit.unit, DownloadButtonState.UNAVAILABLE), Throwable::printStackTrace);
    }

    /**
     * Sends a one-item update, so only that unit's row changes.
     */
    private void showUnitState(CourseUnitState unit, DownloadButtonState downloadState) {
        CourseDownloadItem state = buildRowState(unit, downloadState);
        withView(view -> view.showRows(Arrays.asList(state)));
    }

    /**
     * Shows again each dialog or overlay that the view model still records, so they survive the
     * view being recreated. Each record is checked by identity against its EMPTY sentinel. Several
     * can be shown on the same attach, in the order given here.
     */
    private void replayPendingState() {
        ManageDownloadsViewModel.UnitSelection selectedUnit = viewModel.getUnitSelection();
        if (selectedUnit != ManageDownloadsViewModel.UnitSelection.EMPTY) {
            withView(view -> view.showUnitDownloaded(selectedUnit.unit));
        }

        ManageDownloadsViewModel.UnitStateHolder pendingAction = viewModel.getPendingAction();
        if (pendingAction != ManageDownloadsViewModel.UnitStateHolder.EMPTY) {
            withView(view -> view.showDownloadPrompt(pendingAction.state));
        }

        // setPendingDialog stores a new marker, so any value other than the shared INSTANCE means
        // the no-internet dialog was pending.
        if (viewModel.getPendingDialog() != ManageDownloadsViewModel.DefaultMarker.INSTANCE) {
            withView(ManageDownloadsView::showNoInternet);
        }

        ManageDownloadsViewModel.UnitStateHolder bannerState = viewModel.getBannerState();
        if (bannerState != ManageDownloadsViewModel.UnitStateHolder.EMPTY) {
            TextLayoutParams unit = bannerState.state;
            withView(view -> view.showMobileDataWarning(unit,
                    new LessonActionRunner(this, unit)));
        }

        // The range holds the two values passed to setProgressSelection in onDownloadComplete, and
        // they are shown as the info dialog's title and content.
        ManageDownloadsViewModel.ProgressRange progressRange = viewModel.getProgressSelection();
        if (progressRange != ManageDownloadsViewModel.ProgressRange.EMPTY) {
            withView(view -> view.showInfoDialog(progressRange.start, progressRange.end));
        }

        ManageDownloadsViewModel.UnitStateHolder errorSelection = viewModel.getUnitErrorState();
        if (errorSelection != ManageDownloadsViewModel.UnitStateHolder.EMPTY) {
            withView(view -> view.showNotEnoughStorage(errorSelection.state));
        }
    }

    /**
     * Builds a status-only update keyed by the unit's fontName and text. These take the places
     * that version and hash fill in DownloadStateMapper's updates.
     */
    private CourseDownloadItem buildRowState(CourseUnitState unit,
            DownloadButtonState downloadState) {
        List<Action1<CourseUnitState>> unitActions = new ArrayList<>(1);
        List<Action1<UnitDownloadView>> uiActions = new ArrayList<>(1);
        TextLayoutParams key = unit.getUnit();

        // The lambda ignores the unit it is given and updates the captured unit instead.
        unitActions.add(state -> unit.setDownloadState(downloadState));
        uiActions.add(view -> view.setDownloadState(downloadState));

        return new CourseDownloadItem(key.fontName, key.text, unitActions, uiActions);
    }

    /**
     * Tapping a unit acts according to its current button state.
     */
    private void onUnitClicked(CourseUnitState unit) {
        DownloadButtonState buttonState = unit.getDownloadState();
        TextLayoutParams key = unit.getUnit();

        switch (buttonState) {

            // A downloaded unit is shown, and the selection is stored so replayPendingState can
            // show it again.
            case AVAILABLE:
                withView(view -> view.showUnitDownloaded(unit));
                viewModel.setUnitSelection(unit);
                break;

            // Downloads that are running or queued are paused by the unit's text key; the QUEUED
            // case below does the same.
            case DOWNLOADING:
                pauseUnitDownload(key.text);
                break;

            // A unit that is not downloaded starts the availability checks, which end in
            // onPhrasebookAvailability or onCheckResult.
            case UNAVAILABLE:
                checkPhrasebookAvailability(key);
                break;

            case QUEUED:
                pauseUnitDownload(key.text);
                break;

            // A paused unit goes to fetchPhrasebookState instead of the availability check.
            case PAUSED:
                fetchPhrasebookState(key);
                break;

            default:
                break;
        }
    }

    /**
     * Shows the row updates produced by mapProgress.
     */
    @Override
    protected void onProgress(List<CourseDownloadItem> list) {
        withView(view -> view.showRows(list));
    }

    /**
     * Clears the stored banner state, which is the mobile-data warning set in onCheckResult and
     * onPhrasebookAvailability.
     */
    @Override
    public void clearUnitError() {
        viewModel.clearBannerState();
    }

    /**
     * The diff has to run before currentCourse is replaced. Swapping the two would compare the
     * queue with itself, and every item would come back with empty action lists.
     */
    @Override
    public List<CourseDownloadItem> mapProgress(DownloadQueue downloadQueue) {
        List<CourseDownloadItem> rowState = rowMapper.buildCourseDownloads(this.currentCourse,
                downloadQueue);
        currentCourse = downloadQueue;

        return rowState;
    }

    /**
     * The replay runs after the base class attaches the view.
     */
    @Override
    public void attachView(ManageDownloadsView view) {
        super.attachView(view);
        replayPendingState();
    }

    /**
     * Each outcome is shown and also recorded for replay: the mobile-data warning goes in
     * bannerState and the download prompt in pendingAction. Too little storage goes in
     * unitErrorState.
     */
    @Override
    protected void onCheckResult(boolean enoughStorage,
            TextLayoutParams unit,
            boolean mobileWarningEnabled) {
        if (enoughStorage) {
            if (mobileWarningEnabled) {
                withView(view -> view.showMobileDataWarning(unit,
                        new LessonActionRunner(this, unit)));
                viewModel.setBannerState(unit);
            } else {
                withView(view -> view.showDownloadPrompt(unit));
                viewModel.setPendingAction(unit);
            }
        } else {
            withView(view -> view.showNotEnoughStorage(unit));
            viewModel.setUnitErrorState(unit);
        }
    }

    /**
     * A failed check is shown and recorded the same way as not enough storage.
     */
    @Override
    protected void onCheckError(Throwable error, TextLayoutParams key) {
        super.onCheckError(error, key);
        withView(view -> view.showNotEnoughStorage(key));
        viewModel.setUnitErrorState(key);
    }

    /**
     * downloadedTitleRes and downloadedContentRes are inherited. They are stored so the completion
     * info dialog can be shown again after the view is recreated.
     */
    @Override
    protected void onDownloadComplete() {
        super.onDownloadComplete();
        viewModel.setProgressSelection(downloadedTitleRes, downloadedContentRes);
    }

    /**
     * Records that the no-internet dialog is pending so replayPendingState shows it again.
     */
    @Override
    protected void showNoInternetState() {
        super.showNoInternetState();
        viewModel.setPendingDialog();
    }

    /**
     * The removal result comes back through removeUnitSubject, which observeViewModel handles.
     */
    @Override
    public void onRemoveUnit(CourseUnitState unit) {
        viewModel.removeUnitResources(unit);
    }

    /**
     * The base class starts first, then the subscriptions and the language fetch are set up.
     */
    @Override
    public void onStart() {
        super.onStart();
        start();
        // The player controls' start-of-screen call (onNext, as DeepLinkPresenterImpl.onStart).
        playbackHelper.onNext();
    }

    @Override
    public void clearSelectedUnit() {
        viewModel.clearUnitSelection();
    }

    @Override
    public void clearPendingAction() {
        viewModel.clearPendingAction();
    }

    @Override
    public void clearDialogState() {
        viewModel.clearPendingDialog();
    }

    @Override
    public void onUnitAction(CourseUnitState unitState) {
        onUnitClicked(unitState);
    }

    /**
     * Language data is fetched only when the view model holds none, so a recreated screen reuses
     * what it already loaded.
     */
    public void start() {
        observeViewModel();
        if (!viewModel.hasLanguageData()) {
            viewModel.fetchLanguageData();
        }
    }

    @Override
    public void clearProgressSelection() {
        viewModel.clearProgressSelection();
    }

    @Override
    protected void onPhrasebookAvailability(NetworkState availability,
            TextLayoutParams unit) {
        super.onPhrasebookAvailability(availability, unit);
        // Only the mobile-data warning (connected and metered) is stored as the banner for replay.
        if (availability.isConnected() && availability.isMetered()) {
            viewModel.setBannerState(unit);
        }
    }

    /**
     * Identifies this screen as the MANAGE_DOWNLOADS settings section.
     */
    @Override
    public SettingsEntry.Section getUnitState() {
        return SettingsEntry.Section.MANAGE_DOWNLOADS;
    }

    /**
     * Only defers to the base presenter.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clears the stored not-enough-storage state that replayPendingState would show again.
     */
    @Override
    public void clearUnitOverlay() {
        viewModel.clearUnitErrorState();
    }
}

/*
 * Drives the landscape levels screen from one units data store: onStart attaches handlers to the
 * store's streams and then requests the initial learning data. Screen-state changes decide whether
 * units are reloaded or only republished. Unit lists go to the view with a force-reload flag and
 * an intro flag, and the last-run index becomes a pager page. Partial downloads go through a
 * confirm dialog before units are started or their resources removed, and stale download results
 * count as finished downloads. The store's selected index is shared with the view, which writes it
 * on every page change.
 */
package com.galneno.ui.learning.landscape;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.ui.managedownloads.DownloadUnitView;
import com.galneno.ui.managedownloads.UnitDownloadDataStore;

import java.util.List;

import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.CourseRequest;
import rosetta.LessonPathData;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import rosetta.PendingActionProvider;
import rosetta.ResultModel;
import rosetta.ResultSource2;
import rosetta.SettingsEntry;
import rosetta.TextLayoutParams;
import rosetta.UnitsViewModel;

import rx.Scheduler;

/**
 * Presenter for the UnitsLandscapeFragment.
 */
public final class UnitsLandscapePresenter extends BasePresenter<UnitsLandscapeView> implements UnitsLandscapePresenterContract {

    private final ResultModel unitsDataStore;
    private final AnalyticsLogger2 downloadEventLogger;
    private final PendingActionProvider unitDownloadStarter;
    private final AnalyticsTracker analyticsTracker;

    public UnitsLandscapePresenter(
            final ResultSource2 resultSource2,
            OnlineStatusProvider onlineStatusProvider,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            ResourceProvider calligraphyProvider,
            RetryScheduler retryScheduler,
            AnalyticsLogger2 playerAnalytics,
            PendingActionProvider loginProvider,
            AnalyticsTracker2 analyticsTracker2,
            AnalyticsTracker analyticsTracker
            ) {

        super(
                onlineStatusProvider,
                subscribeScheduler,
                observeScheduler,
                retryScheduler,
                calligraphyProvider,
                analyticsTracker2
        );

        downloadEventLogger = playerAnalytics;
        unitDownloadStarter = loginProvider;
        this.analyticsTracker = analyticsTracker;
        // The data store is taken from the source at construction; when it is absent the failure
        // is logged and the field is left null.
        final Optional3<ResultModel> unitsDataStore = resultSource2.observe();

        if (unitsDataStore.isPresent()) {
            this.unitsDataStore = unitsDataStore.get();
        } else {
            logException(new IllegalStateException(
                    "UnitsDataStore for UnitsLandscapePresenter can not be provided from DataStoreProvider."
            ));
            this.unitsDataStore = null;
        }
    }

    private void onUnitSelectionChanged(UnitsViewModel.ScreenState screenState) {
        if (unitsDataStore.getScreenState().isPresent()) {
            UnitsViewModel.ScreenState oldState = unitsDataStore.getScreenState().get();

            // Course ids compare case-insensitively, so "ES" and "es" count as the same course; a
            // change in any of the three download flags also counts as a change.
            boolean hasSelectedLanguageChanged = !oldState.courseRef.getCourseId().equalsIgnoreCase(screenState.courseRef.getCourseId()) ||
                    oldState.isPartialDownload != screenState.isPartialDownload ||
                    oldState.isDownloaded != screenState.isDownloaded ||
                    oldState.offlineEnabled != screenState.offlineEnabled;
            // When nothing changed and units are already stored, applyScreenState and the reload
            // are skipped. The stored units are republished, progress is fetched and partial
            // downloads are loaded once connectivity allows, then the method returns.
            if (!hasSelectedLanguageChanged) {
                if (unitsDataStore.getUnitsState().isPresent()) {
                    updateLevelIndex(screenState.lessonIndex);
                    updateUnitList(
                            unitsDataStore.getUnitsState().get().units,
                            unitsDataStore.hasPendingDownloads()
                    );

                    unitsDataStore.fetchDownloadProgress();
                    subscribeToConnectivity(() -> unitsDataStore.loadPartialDownloads(screenState.courseRef));
                    return;
                }
            }
        }

        // Reached for the first state, for a changed course or flag, or when no units are stored
        // yet; the new state is applied before the units load.
        updateLevelIndex(screenState.lessonIndex);

        final CourseRequest courseRequest = screenState.courseRef;
        unitsDataStore.applyScreenState(screenState);
        unitsDataStore.loadUnitViewModelData(courseRequest);

        unitsDataStore.fetchDownloadProgress();
        subscribeToConnectivity(() -> unitsDataStore.loadPartialDownloads(courseRequest));
    }

    private void onLevelPageChanged(int selectedIndex) {
        // Append the intro if we have one (pending download).
        final boolean hasPendingDownloads = unitsDataStore.hasPendingDownloads();

        // With pending downloads the intro page sits at position 0, so indexes shift by one:
        // last-run index 2 becomes page 3. Index -1 means no last run; it selects page 1 when
        // there is an intro and leaves the pager alone otherwise.
        if (selectedIndex != -1) {
            withView((v) -> v.setCurrentLevel(hasPendingDownloads ? selectedIndex + 1 : selectedIndex));
        } else if (hasPendingDownloads) {
            withView((v) -> v.setCurrentLevel(1));
        }
    }

    private void onDownloadRequested(UnitsViewModel.PartialDownloadState downloadState) {
        // When partiallyDownloaded is false, there is no dialog and no download.
        if (downloadState.partiallyDownloaded) {
            // Confirming starts every listed unit, and declining removes each listed unit's
            // resources.
            withView((v) -> v.showPartialDownloadDialog(
                    () -> startUnitDownload(downloadState),
                    () -> cancelUnitDownload(downloadState)
            ));
        }
    }

    private void onLevelCompleted(UnitsViewModel.UserDownloadData userDownloadData) {
        // Reloads the units screen with the new user download data for the store's current course
        // id and language.
        unitsDataStore.loadUnitsScreen(
                userDownloadData,
                unitsDataStore.getCourseId(),
                unitsDataStore.getCourseLanguage()
        );
    }

    private void onDownloadEvent(final UnitDownloadDataStore.DataResult dataResult) {
        // Only stale results are treated as a finished download; any other result is ignored.
        if (dataResult.isStale) {
            onUnitDownloadCompleted();
        }
    }

    private void onUnitDownloadCompleted() {
        downloadEventLogger.logEvent(AnalyticsLogger2.UserActionEvent.DOWNLOAD_UNIT_COMPLETED);

        // The completion is logged every time; the dialog appears only while the network is
        // available.
        if (unitsDataStore.isNetworkAvailable()) {
            // The view uses the unit count and the lesson total as string resource ids for the
            // dialog text.
            withView((v) -> v.showInfoDialog(
                    unitsDataStore.getUnitCount(),
                    unitsDataStore.getLessonTotal()
            ));
        }
    }

    private void onDownloadError(final Throwable throwable) {
        // The error itself is dropped; only the loading indicator is hidden.
        withView(DownloadUnitView::hideLoading);
    }

    private void onUnitsChanged(LessonPathData lessonPathData) {
        // Ignored until a screen state exists; otherwise the list is updated before the pager is
        // moved.
        unitsDataStore.getScreenState().ifPresent(s -> {
            updateUnitList(lessonPathData.units, unitsDataStore.hasPendingDownloads());

            navigateToCurrentUnit();
        });
    }

    private void subscribeToUnitData() {
        // The first four streams report errors through handleError. Partial-download,
        // offline-expiration and download-status errors are only logged, and download-state errors
        // hide the loading indicator.
        subscribeWithValue(
                unitsDataStore.getInitialDataStream(),
                this::onUnitSelectionChanged,
                this::handleError
        );

        subscribeWithValue(
                unitsDataStore.getUnitDataStream(),
                this::onLevelCompleted,
                this::handleError
        );

        subscribeWithValue(
                unitsDataStore.getUnitsViewModelStream(),
                this::onUnitsChanged,
                this::handleError
        );

        subscribeWithValue(
                unitsDataStore.getLastRunIndexStream(),
                (index) -> onLevelPageChanged(index.intValue()),
                this::handleError
        );

        subscribeWithValue(
                unitsDataStore.getPartialDownloadStream(),
                this::onDownloadRequested,
                this::logException
        );

        // Subscribed for errors only; values from this stream and the download-status stream are
        // not handled.
        subscribeWithError(
                unitsDataStore.getOfflineExpirationStream(),
                this::logException
        );

        subscribeWithValue(
                unitsDataStore.getDownloadStateStream(),
                this::onDownloadEvent,
                this::onDownloadError
        );

        subscribeWithError(
                unitsDataStore.getDownloadStatusStream(),
                this::logException
        );
    }

    private void resetUnitData() {
        unitsDataStore.loadInitialLearningData();
    }

    /**
     * Begins the download of a Partial download.
     *
     * @param partialDownloadState partial download state whose levels are downloaded
     */
    private void startUnitDownload(final UnitsViewModel.PartialDownloadState partialDownloadState) {
        // For each unit: the start is logged with the text of the whole partial state, the unit's
        // download starts, and a UNITS settings entry with its level and title is attached. The
        // same text is therefore logged once per unit.
        for (final LevelTitle levelTitle : partialDownloadState.units) {
            downloadEventLogger.logEventWithFormat(
                    AnalyticsLogger2.UserActionEvent.START_UNIT_DOWNLOAD,
                    "%s",
                    partialDownloadState.toString()
            );

            unitsDataStore.startUnitDownload(levelTitle);

            unitDownloadStarter.attach(new SettingsEntry(
                    SettingsEntry.Section.UNITS,
                    levelTitle.level,
                    levelTitle.title
            ));
        }
    }

    /**
     * Cancels a download of a Partial download.
     *
     * @param partialDownloadState partial download state whose level resources are removed
     */
    private void cancelUnitDownload(final UnitsViewModel.PartialDownloadState partialDownloadState) {
        for (final LevelTitle levelTitle : partialDownloadState.units) {
            // Resources are removed level by level, and nothing is logged.
            unitsDataStore.removeUnitResources(levelTitle.level);
        }
    }

    private void selectFirstUnit() {
        // Does nothing when no unit data state is stored; otherwise asks the store to load the
        // last-run course index for its courses.
        unitsDataStore.getUnitDataState().ifPresent(level -> unitsDataStore.loadLastRunCourseIndex(level.courses));
    }

    private void navigateToCurrentUnit() {
        // Cases are tried in order. No pending downloads uses the last run. Pending but offline
        // resets the session and shows page 0, the intro. Pending, online and a stored index other
        // than -1 or 0, such as 3, shows page 3. Anything else uses the last run.
        if (!unitsDataStore.hasPendingDownloads()) {
            selectFirstUnit();
        } else if (!unitsDataStore.isNetworkAvailable()) {
            unitsDataStore.resetSession();
            withView((v) -> v.setCurrentLevel(0));
        } else if (unitsDataStore.getSelectedIndex() != -1
                && unitsDataStore.getSelectedIndex() != 0) {
            withView((v) -> v.setCurrentLevel(unitsDataStore.getSelectedIndex()));
        } else {
            selectFirstUnit();
        }
    }

    private void updateUnitList(final List<TextLayoutParams> tags, final boolean hasPendingDownloads) {
        // True when no units are stored, when the stored list differs from tags, or when exactly
        // one of the stored and new lists has unlocked units; the XOR binds tighter than the ORs.
        // When onUnitSelectionChanged passes the stored list itself, only the unlocked check can
        // make this true.
        boolean needsLevelsUpdate = (!unitsDataStore.getUnitsState().isPresent()
                || !unitsDataStore.getUnitsState().get().units.equals(tags))
                || unitsDataStore.hasUnlockedUnits() ^ unitsDataStore.hasUnlockedUnitsIn(tags);

        // If we updated the levels or the level counts changed, reset last position.
        if (needsLevelsUpdate) {
            // A changed level list makes the stored pager position stale, so it goes back to the
            // -1 sentinel.
            unitsDataStore.setSelectedIndex(-1);
        }

        // If we're waiting for a download, ensure the intro page appears first when updating.
        withView((v) -> v.updateLevels(
                unitsDataStore.getUnitsPerLevel(tags),
                needsLevelsUpdate,
                hasPendingDownloads
        ));
    }

    private void updateLevelIndex(int mergedPosition) {
        // Only reports the index to analytics; no page is selected here.
        analyticsTracker.trackOptionPicked(mergedPosition);
    }

    // ------------------------------ Units Landscape Contract -----------------------------------

    @Override
    public void refreshUnits() {
        // Called from the info dialog's second button.
        unitsDataStore.disableOfflineExpirationMessage();
    }

    @Override
    public void onResumeUnits() {
        // Re-reports the stored lesson index when the fragment is shown again; with no screen
        // state nothing happens.
        if (unitsDataStore.getScreenState().isPresent()) {
            UnitsViewModel.ScreenState state = unitsDataStore.getScreenState().get();
            updateLevelIndex(state.lessonIndex);
        }
    }

    @Override
    public void setSelectedLevel(int position) {
        // Written by the fragment on every page change and for a passed start index; read by
        // navigateToCurrentUnit.
        unitsDataStore.setSelectedIndex(position);
    }

    // ------------------------------------------ Lifecycle ----------------------------------------

    @Override
    public void onStart() {
        super.onStart();
        subscribeToUnitData();
        // The handlers are attached before the initial load is requested.
        resetUnitData();
    }
}

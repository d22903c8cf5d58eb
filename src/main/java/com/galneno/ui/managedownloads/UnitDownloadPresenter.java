/*
 * Abstract presenter for unit downloads shown in a DownloadUnitView. Before a download it reads
 * the network state and shows a no-internet dialog when offline; otherwise it checks storage or
 * resumes, warning first on metered networks. Interactors then start, pause, resume or remove
 * units. downloadSubscription holds one download or progress stream at a time, with each
 * DownloadQueue mapped by the subclass's mapProgress and fed to onProgress. Completion is logged
 * and may raise an info dialog, while a failed download is recorded and followed by a progress
 * refetch.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.domain.interactor.UserTypeInteractor;

import androidx.work.impl.constraints.NetworkState;

import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.AudioPlayer2;
import rosetta.CourseModelCallback;
import rosetta.CoursesInteractor;
import rosetta.LoadCourseUseCase;
import rosetta.ModelCheckUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.PauseActionHandler;
import rosetta.PendingActionProvider;
import rosetta.ProgressCompletableAdapter;
import rosetta.ResourceSizeCheck;
import rosetta.SessionRepository;
import rosetta.SettingsEntry;
import rosetta.TextLayoutParams;
import rosetta.UnitRemovalUseCase;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public abstract class UnitDownloadPresenter<View extends DownloadUnitView, DownloadProgress> extends BasePresenter<View> {
    /**
     * Holds either a download from subscribeToDownload or a refetch from refreshDownloadProgress;
     * starting one cancels the other, and the field is never null.
     */
    protected Subscription downloadSubscription;

    /**
     * Read here only for its courseId.
     */
    private final UnitDownloadDataStore unitDownloadStore;

    protected final AudioPlayer2 userSettings;
    protected final SessionRepository offlineAvailability;

    protected final CoursesInteractor fetchProgressInteractor;
    protected final LoadCourseUseCase startDownloadInteractor;
    protected final PauseActionHandler pauseInteractor;
    protected final UnitRemovalUseCase removeInteractor;
    protected final ModelCheckUseCase resumeInteractor;
    protected final ResourceSizeCheck courseStore;
    protected final UserTypeInteractor userTypeInteractor;
    protected final PendingActionProvider eventTracker;

    private final AnalyticsLogger2 logger;

    /**
     * Title and text of the completion dialog, protected so subclasses can swap them.
     */
    protected int downloadedTitleRes = R.string.manage_downloads_unit_downloaded_dialog_title;
    protected int downloadedContentRes = R.string.manage_downloads_unit_downloaded_dialog_content;

    /**
     * Receives each mapped value on observeScheduler, for downloads and refetches alike.
     */
    protected abstract void onProgress(DownloadProgress progressQueueRows);

    public abstract DownloadProgress mapProgress(DownloadQueue queue);

    public UnitDownloadPresenter(
            final UnitDownloadDataStore unitDownloadStore,
            final OnlineStatusProvider onlineStatusProvider,
            final AudioPlayer2 userSettings,
            final SessionRepository offlineAvailability,
            final Scheduler subscribeScheduler,
            final Scheduler observeScheduler,
            final CoursesInteractor fetchProgressInteractor,
            final LoadCourseUseCase startDownloadInteractor,
            final PauseActionHandler pauseInteractor,
            final UnitRemovalUseCase removeInteractor,
            final ProgressCompletableAdapter resourceRemovalCompletable,
            final ModelCheckUseCase resumeInteractor,
            final ResourceSizeCheck courseStore,
            final UserTypeInteractor userTypeInteractor,
            final CourseModelCallback courseModelChecker,
            final RetryScheduler retryScheduler,
            final ResourceProvider resourceProvider,
            final PendingActionProvider eventTracker,
            final AnalyticsLogger2 logger,
            final AnalyticsTracker2 analyticsTracker
    ) {
        super(onlineStatusProvider, subscribeScheduler, observeScheduler, retryScheduler, resourceProvider, analyticsTracker);
        this.unitDownloadStore = unitDownloadStore;
        this.downloadSubscription = Subscriptions.empty();
        this.userSettings = userSettings;
        this.offlineAvailability = offlineAvailability;
        this.fetchProgressInteractor = fetchProgressInteractor;
        this.startDownloadInteractor = startDownloadInteractor;
        this.pauseInteractor = pauseInteractor;
        this.removeInteractor = removeInteractor;
        this.resumeInteractor = resumeInteractor;
        this.courseStore = courseStore;
        this.userTypeInteractor = userTypeInteractor;
        this.eventTracker = eventTracker;
        this.logger = logger;
    }

    private void onAvailabilityResult(final NetworkState networkState, final TextLayoutParams phrases) {
        // Offline shows the no-internet dialog. Online checks the default size: a connected
        // metered network with room leads to onCheckResult(true, phrases, true), and a failed
        // check goes to onCheckError.
        if (!networkState.isConnected()) {
            showNoInternetState();
        } else {
            addSubscription(this.courseStore.checkDefaultSize()
                    .subscribeOn(this.subscribeScheduler)
                    .observeOn(this.observeScheduler).subscribe(hasEnoughSpace -> onCheckResult(hasEnoughSpace, phrases, networkState.isMetered()), error -> onCheckError(error, phrases)));
        }
    }

    private void onError(final Throwable e) {
        handleError(e);
    }

    private void subscribeToDownload(final LevelTitle unit) {
        final UnitRef unitRef = new UnitRef(unit, this.unitDownloadStore.courseId);
        // Cancelling first stops progress from any earlier download or refetch reaching
        // onProgress.
        cancelDownloadSubscription();
        // Records the subclass's section with the unit's level and title before the download
        // starts.
        this.eventTracker.attach(new SettingsEntry(getUnitState(), unit.level, unit.title));
        downloadSubscription = this.startDownloadInteractor.executeWith(unitRef)
                .onBackpressureBuffer()
                .map(this::mapProgress)
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(this::onProgress, this::onDownloadError, this::onDownloadComplete);
    }

    private void removeUnit(final String unitId) {
        // Success calls onUnitRemoved; failure is only recorded.
        addSubscription(this.removeInteractor.remove(unitId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(() -> onUnitRemoved(unitId), this::onErrorLogged));
    }

    /**
     * Hook for subclasses; the base class takes no action on the storage result.
     */
    protected void onCheckResult(boolean hasEnoughSpace, final TextLayoutParams phrases,
                                 final boolean isNetworkMetered) {

    }

    protected void onCheckError(final Throwable error, final TextLayoutParams phrases) {
        handleError(error);
    }

    /**
     * Also reached when a refreshDownloadProgress stream completes, so a finished refetch logs
     * completion too and may show the dialog.
     */
    protected void onDownloadComplete() {
        this.logger.logEvent(AnalyticsLogger2.UserActionEvent.DOWNLOAD_UNIT_COMPLETED);
        // Completion is always logged. The dialog appears only while the user wants it
        // (shouldShowDownloadCompletedDialog).
        if (this.userSettings.shouldShowDownloadCompletedDialog()) {
            this.withView(view -> view.showInfoDialog(downloadedTitleRes, downloadedContentRes));
        }
    }

    protected void showNoInternetState() {
        withView(DownloadUnitView::showNoInternet);
    }

    /**
     * Section recorded with each download start.
     */
    public abstract SettingsEntry.Section getUnitState();

    /**
     * After a failure, progress is refetched so rows reflect the queue. If that fetch also fails,
     * the error is only recorded.
     */
    protected void onDownloadError(final Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
        error.printStackTrace();
        // Loading is hidden before the refetch starts.
        withView(DownloadUnitView::hideLoading);
        refreshDownloadProgress();
    }

    protected void onErrorLogged(final Throwable error) {
        // Records the error without touching the view.
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    /**
     * Hooks for subclasses after a pause or a removal succeeds; empty here.
     */
    protected void onUnitPaused(final String unitId) {

    }

    protected void onUnitRemoved(final String unitId) {

    }

    protected void onResumeResult(final Boolean isBundleModel, final String unitId, final String titleEnglish) {
        // A true result removes the unit. False starts its download through subscribeToDownload,
        // which skips the START_UNIT_DOWNLOAD log that startDownload writes. A null result fails
        // when unboxed.
        if (isBundleModel) {
            removeUnit(unitId);
        } else {
            subscribeToDownload(new LevelTitle(unitId, titleEnglish));
        }
    }

    protected void pauseUnitDownload(final String unitId) {
        this.logger.logEventWithFormat(AnalyticsLogger2.UserActionEvent.DOWNLOAD_UNIT_PAUSE, "%s", unitId);
        // Only the pause request is sent; downloadSubscription keeps running.
        addSubscription(pauseInteractor.toCompletable(unitId)
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(() -> onUnitPaused(unitId), this::onErrorLogged));
    }

    protected void fetchPhrasebookState(final TextLayoutParams phrases) {
        // Each network state emitted goes to onPhrasebookAvailability, which resumes rather than
        // checking storage.
        addSubscription(this.offlineAvailability.observeOnline()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(networkState -> onPhrasebookAvailability(networkState, phrases),
                        this::onError));
    }

    protected void resumeUnitDownload(final String unitId, final String titleEnglish) {
        this.logger.logEventWithFormat(AnalyticsLogger2.UserActionEvent.DOWNLOAD_UNIT_RESUME, "%s", unitId);
        // The interactor's Boolean decides in onResumeResult whether the unit is removed or
        // downloaded; failure goes to handleError.
        addSubscription(this.resumeInteractor
                .execute(new UnitRef(new LevelTitle(unitId, titleEnglish), this.unitDownloadStore.courseId))
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(isBundleModel -> onResumeResult(isBundleModel,
                        unitId, titleEnglish), this::handleError));
    }

    protected void startDownload(final LevelTitle unitInfo) {
        // Logs the unit's toString before subscribing.
        this.logger.logEventWithFormat(AnalyticsLogger2.UserActionEvent.START_UNIT_DOWNLOAD, "%s", unitInfo.toString());
        subscribeToDownload(unitInfo);
    }

    protected void cancelDownloadSubscription() {
        if (!downloadSubscription.isUnsubscribed()) {
            downloadSubscription.unsubscribe();
            downloadSubscription = Subscriptions.empty();
        }
    }

    @Override
    public void onStop() {
        // downloadSubscription is not registered through addSubscription, so it is cancelled here
        // by hand before the base class stops.
        cancelDownloadSubscription();
        super.onStop();
    }

    public void showLessonTitle(final String unitId,
                                final String titleEnglish) {
        // Both strings go into a LevelTitle, the first as the unit id and the second as the
        // English title.
        startDownload(new LevelTitle(unitId, titleEnglish));
    }

    /**
     * The mobile-data warning's bypass: the unit's download starts after all.
     */
    public void handleUnit(final TextLayoutParams unit) {
        // text serves as the unit id and fontName as the English title, as in
        // onPhrasebookAvailability.
        showLessonTitle(unit.text, unit.fontName);
    }

    protected void refreshDownloadProgress() {
        cancelDownloadSubscription();
        // Errors here are only recorded, so a failed refetch does not loop back into
        // onDownloadError and trigger another refetch.
        this.downloadSubscription = this.fetchProgressInteractor.execute()
                .onBackpressureBuffer()
                .map(this::mapProgress)
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(this::onProgress, this::onErrorLogged, this::onDownloadComplete);
    }

    /**
     * Called from the negative button of the fragment's info dialog. Its only effect is turning the
     * download-completed dialog off.
     */
    protected void onPause() {
        this.userSettings.setShowDownloadCompletedDialog(false);
    }

    protected void onPhrasebookAvailability(final NetworkState networkState, final TextLayoutParams phrases) {
        // When connected and metered, the warning is shown, and its bypass resumes with
        // phrases.text as the unit id and phrases.fontName as the title; when connected and
        // unmetered, the download resumes at once.
        if (!networkState.isConnected()) {
            showNoInternetState();
        } else if (networkState.isMetered()) {
            withView(view -> view.showMobileDataWarning(phrases, () -> resumeUnitDownload(phrases.text, phrases.fontName)));
        } else {
            resumeUnitDownload(phrases.text, phrases.fontName);
        }
    }

    protected void checkPhrasebookAvailability(final TextLayoutParams phrases) {
        // Uses the same network observation as fetchPhrasebookState, but the result goes to
        // onAvailabilityResult, which checks storage instead of resuming.
        addSubscription(this.offlineAvailability.observeOnline()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(networkState -> onAvailabilityResult(networkState, phrases),
                        this::onError));
    }
}

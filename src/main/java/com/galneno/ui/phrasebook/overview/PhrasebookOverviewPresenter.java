/*
 * Drives the phrasebook topics screen by wiring interactor streams to view updates. onStart binds
 * every handler, then asks the interactor to observe the course, connectivity and downloads; a
 * course change stores its id and reloads topics, access state and download state. Download
 * progress keeps the latest LessonPathItem in phrasebook, which onProgressClick uses to choose
 * between retry, resume and pause. Each dialog is recorded as a pending flag on the interactor
 * before it is shown, so attachView can show it again. The two animation streams from
 * downloadManager are held in their own subscription set, which finish clears.
 */
package com.galneno.ui.phrasebook.overview;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ScreenName;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.ProgressAnimationState;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AudioPlayer2;
import rosetta.CacheEntry;
import rosetta.AnalyticsTracker2;
import rosetta.CourseAccess;
import rosetta.CourseRequest;
import rosetta.DownloadDialogsView;
import rosetta.PhrasebookDownloadState;
import rosetta.ItemGroup;
import rosetta.LessonContent;
import rosetta.LessonPathItem;
import rosetta.OnlineStatusProvider;
import rosetta.PendingActionProvider;
import rosetta.SettingsEntry;
import rosetta.StringPair5;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public final class PhrasebookOverviewPresenter extends BasePresenter<PhrasebookTopicsOverviewView> implements PhrasebookTopicsOverviewPresenter {

    private final PhrasebookTopicsOverviewModel interactor;
    private final ActivityRouter tracker;
    private final PendingActionProvider navigator;
    private final AnalyticsTracker analytics;
    private final LessonTransitionController downloadManager;
    private final AnalyticsLogger2 downloadAnalytics;

    /**
     * Latest download progress item for the current course; it stays null until the first usable
     * progress update, and isPhrasebookInError treats null as an error.
     */
    private LessonPathItem phrasebook;
    /**
     * Holds only the two downloadManager subscriptions made on each attachView, kept apart from
     * the base presenter's subscriptions so finish drops just these.
     */
    private final CompositeSubscription transitionSubscriptions = new CompositeSubscription();
    private final AudioPlayer2 sessionHelper;

    public PhrasebookOverviewPresenter(
            PhrasebookTopicsOverviewModel interactor,
            OnlineStatusProvider onlineStatusProvider,
            Scheduler observeScheduler,
            Scheduler subscribeScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            LessonTransitionController downloadManager,
            AnalyticsTracker analytics,
            ActivityRouter tracker,
            AudioPlayer2 sessionHelper,
            AnalyticsLogger2 downloadAnalytics,
            PendingActionProvider navigator,
            AnalyticsTracker2 analyticsTracker2
    ) {
        super(
                onlineStatusProvider,
                observeScheduler,
                subscribeScheduler,
                retryScheduler,
                resourceProvider,
                analyticsTracker2
        );
        this.interactor = interactor;
        this.downloadManager = downloadManager;
        this.analytics = analytics;
        this.tracker = tracker;
        this.sessionHelper = sessionHelper;
        this.downloadAnalytics = downloadAnalytics;
        this.navigator = navigator;
    }

    /**
     * Completion handler for backgroundOperations, which needs no action beyond its error handler.
     */
    private void noOpAction() {
    }

    /**
     * Passes navigateBack as the follow-up action, which plays the unit animation through
     * downloadManager.
     */
    private void onLoadFailure(Throwable error) {
        handleErrorWith(error, this::navigateBack);
    }

    private void handleErrorMessage(Throwable error) {
        handleError(error);
    }

    /**
     * The list is stored on the interactor before the view receives it.
     */
    private void onPhrasebookListLoaded(List<PhrasebookOverviewItem> items) {
        interactor.setCachedTopics(items);
        withView(view -> view.showTopics(items));
    }

    private void onDownloadError(Throwable error) {
        logException(error);
    }

    /**
     * true resumes the interactor's downloads; false attaches the phrasebook settings entry and
     * requests a download.
     */
    private void onOfflineToggled(boolean shouldShowOfflineMode) {
        if (shouldShowOfflineMode) {
            resumeDownloads();
        } else {
            navigateToPhrasebook();
        }
    }

    /**
     * Only reports the selection; getPhrasebookTitle yields none when the name has no en-US title.
     */
    private void openPhrasebook(PhrasebookOverviewItem item) {
        analytics.trackPhrasebookTopicSelected(getPhrasebookTitle(item.name), item.name);
    }

    private boolean isPhrasebookInError() {
        return phrasebook == null || phrasebook.getStatus() == DownloadStatus.ERROR;
    }

    private void showPhrasesCount(long count) {
        withView(view -> view.showLoadingAfterDelay(count));
    }

    /**
     * Hides the view's loading indicator, routes to the path player with the item's name and key
     * plus interactor.navigationParameter, then reports the selection.
     */
    private void startDownloadOf(PhrasebookOverviewItem item) {
        showPhrasebookLoading();
        tracker.subscribe(track ->
                track.showPathPlayerResult(new StringPair5(item.name, item.key), interactor.navigationParameter)
        );
        openPhrasebook(item);
    }

    /**
     * Asks the view to show loading after a delay of 200, then has the interactor load the topic.
     */
    private void resumeDownload(PhrasebookOverviewItem item) {
        showPhrasesCount(200L);
        interactor.loadTopic(item);
    }

    private void navigateToPhrasebook() {
        navigator.attach(new SettingsEntry(SettingsEntry.Section.PHRASEBOOK));
        interactor.requestPhrasebookDownload();
    }

    /**
     * Called from onStart. Errors from loading streams go to onLoadFailure, which navigates back,
     * while download, network and offline errors are only logged. Both download progress streams
     * share the same progress and completion handlers. The last two bindings read
     * interactor.selectedTopic when the event arrives. Topic open requests open that topic on
     * completion and also on error, logging the error in that case.
     */
    private void bindViewActions() {
        subscribeWithValue(interactor.courseChanges, this::onCourseSelected, this::onLoadFailure);
        subscribeWithValue(interactor.topics, this::onPhrasebookListLoaded, this::onLoadFailure);
        subscribeWithValue(
                interactor.accessState,
                tuple -> updateLockedState(tuple.first, tuple.second, tuple.third),
                this::onLoadFailure
        );
        subscribeWithValue(interactor.availableOffline, this::setOfflineAvailable, this::onLoadFailure);
        subscribeWithValueAndCompleted(
                interactor.downloadProgress,
                this::onDownloadProgress,
                this::onDownloadError,
                this::onDownloadCompleted
        );
        subscribeWithValue(interactor.offlineToggled, this::onOfflineToggled, this::onViewError);
        subscribeWithValueAndCompleted(
                interactor.resumedDownloadProgress,
                this::onDownloadProgress,
                this::onDownloadError,
                this::onDownloadCompleted
        );
        addSubscriptionFor(interactor.refreshRequests, this::refreshOnResume, this::handleErrorMessage);
        addSubscriptionFor(interactor.backgroundOperations, this::noOpAction, this::handleErrorMessage);
        subscribeWithValue(interactor.connectivityChanges, this::onNetworkStateChanged, this::onNetworkError);
        subscribeWithValue(interactor.offlineStateChanges, this::onOfflineStateChanged, this::onOfflineError);
        subscribeWithValue(interactor.phrasebookUpdates, this::onPhrasebookUpdated, error -> onRetryFailed(error, interactor.selectedTopic.get()));
        addSubscriptionFor(interactor.topicOpenRequests, () -> startDownloadOf(interactor.selectedTopic.get()), error -> {
            startDownloadOf(interactor.selectedTopic.get());
            logException(error);
        });
    }

    /**
     * onErrorReturn turns a stream failure into SKIPPED, which both handlers treat like STARTED,
     * so the view still gets showContent or fadeOutContent. Each attachView adds another pair of
     * subscriptions to the set.
     */
    private void subscribeToDownloadState() {
        transitionSubscriptions.add(downloadManager
                .getLessonStream()
                .observeOn(observeScheduler)
                .onErrorReturn(error -> ProgressAnimationState.SKIPPED)
                .subscribe(this::onDownloadStarted));
        transitionSubscriptions.add(downloadManager
                .getUnitStream()
                .observeOn(observeScheduler)
                .onErrorReturn(error -> ProgressAnimationState.SKIPPED)
                .subscribe(this::onDownloadDone));
    }

    /**
     * false shows the offline dialog; true shows the mobile download dialog when a network type is
     * known and metered, and the plain download dialog otherwise. The pending flag is set before
     * each dialog so that applyPendingStates can show it again.
     */
    private void onOfflineStateChanged(boolean shouldShowDialog) {
        if (!shouldShowDialog) {
            interactor.setOfflineDialogPending(true);
            withView(DownloadDialogsView::showOfflineDialog);
        } else if (interactor.networkType.isPresent() && interactor.networkType.get().isMetered()) {
            interactor.setMobileDownloadDialogPending(true);
            withView(DownloadDialogsView::showMobileDownloadDialog);
        } else {
            interactor.setDownloadDialogPending(true);
            withView(DownloadDialogsView::showDownloadDialog);
        }
    }

    private void onOfflineError(Throwable error) {
        logException(error);
    }

    private void onPhrasebookUpdated(LessonContent updatedPhrasebook) {
        interactor.updatePhrasebook(updatedPhrasebook);
    }

    /**
     * After logging, the selected topic still opens in the path player by the same route as
     * startDownloadOf, without the loading or analytics calls.
     */
    private void onRetryFailed(Throwable error, PhrasebookOverviewItem item) {
        logException(error);
        tracker.subscribe(track ->
                track.showPathPlayerResult(new StringPair5(item.name, item.key), interactor.navigationParameter)
        );
    }

    /**
     * STARTED or SKIPPED shows the content; any other state leaves the view unchanged.
     */
    private void onDownloadStarted(ProgressAnimationState state) {
        if (state == ProgressAnimationState.STARTED || state == ProgressAnimationState.SKIPPED) {
            withView(PhrasebookTopicsOverviewView::showContent);
        }
    }

    /**
     * Reacts to the same two states as onDownloadStarted, but fades the content out.
     */
    private void onDownloadDone(ProgressAnimationState state) {
        if (state == ProgressAnimationState.STARTED || state == ProgressAnimationState.SKIPPED) {
            withView(PhrasebookTopicsOverviewView::fadeOutContent);
        }
    }

    /**
     * Logs the completion and shows the completed dialog only if sessionHelper allows it. In every
     * case it marks the phrasebook as available offline on both the interactor and the view.
     */
    private void onDownloadCompleted(PhrasebookDownloadState summary) {
        downloadAnalytics.logEvent(AnalyticsLogger2.UserActionEvent.DOWNLOAD_PHRASEBOOK_COMPLETED);
        if (sessionHelper.shouldShowDownloadCompletedDialog()) {
            interactor.setDownloadCompletedDialogPending(true);
            withView(DownloadDialogsView::showDownloadCompletedDialog);
        }
        interactor.setAvailableOffline(true);
        withView(view -> view.setPhrasebookAvailableOfflineState(true));
    }

    private void refreshPhrasebooks() {
        interactor.refreshPhrasebooks();
    }

    /**
     * EMPTY summaries, and summaries with no progress for interactor.courseId, are ignored, so
     * phrasebook keeps its last value.
     */
    private void onDownloadProgress(PhrasebookDownloadState summary) {
        if (summary == PhrasebookDownloadState.EMPTY) {
            return;
        }
        LessonPathItem item = summary.getProgress(interactor.courseId);
        if (item != null) {
            phrasebook = item;
            withView(view -> view.showDownloadProgress(item));
        }
    }

    // Re-shows the dialogs that were still open when the view was detached
    private void applyPendingStates() {
        // The flags are independent, so one pass can show several dialogs, in this order.
        if (interactor.downloadDialogPending) {
            withView(DownloadDialogsView::showDownloadDialog);
        }
        if (interactor.mobileDownloadDialogPending) {
            withView(DownloadDialogsView::showMobileDownloadDialog);
        }
        if (interactor.offlineDialogPending) {
            withView(DownloadDialogsView::showOfflineDialog);
        }
        if (interactor.noConnectionDialogPending) {
            withView(DownloadDialogsView::showNoConnectionDialog);
        }
        if (interactor.downloadCompletedDialogPending) {
            withView(DownloadDialogsView::showDownloadCompletedDialog);
        }
    }

    private void onViewError(Throwable error) {
        handleError(error);
    }

    /**
     * Reloads topics, access state and download state, in that order.
     */
    private void refreshAll() {
        interactor.loadTopics();
        interactor.loadAccessState();
        interactor.loadDownloadState();
    }

    /**
     * The id is stored before the reload; onDownloadProgress also reads it to pick this course's
     * progress.
     */
    private void onCourseSelected(CourseRequest id) {
        interactor.courseId = id.getCourseId();
        refreshAll();
    }

    /**
     * Losing the connection only records and shows the no-connection dialog, while regaining it
     * refreshes the phrasebooks.
     */
    private void onNetworkStateChanged(boolean connected) {
        if (!connected) {
            pauseDownloads();
        } else {
            refreshPhrasebooks();
        }
    }

    private void showPhrasebookLoading() {
        withView(PhrasebookTopicsOverviewView::hideLoading);
    }

    private void onNetworkError(Throwable error) {
        logException(error);
    }

    private void resumeDownloads() {
        interactor.resumeDownloads();
    }

    private void pauseDownloads() {
        interactor.setNoConnectionDialogPending(true);
        withView(DownloadDialogsView::showNoConnectionDialog);
    }

    private void setOfflineAvailable(Boolean available) {
        withView(view -> view.setPhrasebookAvailableOfflineState(available));
    }

    /**
     * Example: a non-institutional user with UNLOCKED access but no full club access is locked, so
     * the buy button shows and offline download is hidden. An institutional user is never locked
     * but still sees offline download only with full club access.
     */
    private void updateLockedState(CourseAccess access, boolean isFullClubAccessEnabled, UserType userType) {
        // Institutional users are never locked out
        boolean isLocked = userType != UserType.INSTITUTIONAL
                && (access.phrasebook != CourseAccess.AccessLevel.UNLOCKED || !isFullClubAccessEnabled);
        boolean isDownloadAvailable = !isLocked && isFullClubAccessEnabled;
        withView(view -> view.setBuyAllLessonsVisible(isLocked));
        withView(view -> view.setOfflineDownloadVisible(isDownloadAvailable));
    }

    /**
     * The base attach runs first so the new view is present when the transition subscriptions
     * start and pending dialogs are shown again.
     */
    @Override
    public void attachView(PhrasebookTopicsOverviewView view) {
        super.attachView(view);
        subscribeToDownloadState();
        applyPendingStates();
    }

    /**
     * Only clears the mobile download dialog's pending flag; the other dialog callbacks below do
     * the same for their own flags.
     */
    @Override
    public void confirmMobileDownload() {
        interactor.setMobileDownloadDialogPending(false);
    }

    /**
     * Does nothing once offline content is available. A missing or failed item triggers a retry,
     * which also keeps phrasebook.getStatus from running on null. PAUSED resumes through a
     * connectivity check, with pauseDownloads as the other callback. DOWNLOADING and QUEUED pause
     * the download, and any other status is ignored.
     */
    @Override
    public void onProgressClick() {
        if (interactor.isAvailableOffline()) {
            return;
        }
        if (isPhrasebookInError()) {
            interactor.retryDownload();
            return;
        }
        DownloadStatus status = phrasebook.getStatus();
        if (status == DownloadStatus.PAUSED) {
            subscribeToConnectivityWith(interactor::resumeDownload, this::pauseDownloads);
        } else if (status == DownloadStatus.DOWNLOADING || status == DownloadStatus.QUEUED) {
            interactor.pauseDownload();
        }
    }

    @Override
    public void onShown() {
        interactor.onScreenShown();
    }

    @Override
    public void onDownloadedDialogCancelled() {
        interactor.setDownloadCompletedDialogPending(false);
    }

    private void refreshOnResume() {

    }

    @Override
    public void navigateBack() {
        downloadManager.playUnitAnimation();
    }

    @Override
    public void onDownloadDialogCancelled() {
        interactor.setDownloadDialogPending(false);
    }

    /**
     * Handlers are bound before the interactor begins observing the course, connectivity and
     * downloads.
     */
    @Override
    public void onStart() {
        super.onStart();

        bindViewActions();

        interactor.observeCourse();
        interactor.observeConnectivity();
        interactor.observeDownloads();
    }

    /**
     * clear unsubscribes the transition subscriptions but leaves the set usable, so a later
     * attachView can add new ones.
     */
    @Override
    public void finish() {
        transitionSubscriptions.clear();
    }

    @Override
    public void onLayoutReady() {
        downloadManager.playLessonAnimation();
    }

    @Override
    public void confirmDownload() {
        navigateToPhrasebook();
    }

    @Override
    public void onRequestMobileData() {
        interactor.setNoConnectionDialogPending(false);
    }

    /**
     * The topic is stored on the interactor first. Without offline content, loading waits on a
     * connectivity check and falls back to the no-connection dialog; with offline content, the
     * path player opens directly.
     */
    @Override
    public void openTopic(PhrasebookOverviewItem item) {
        interactor.setSelectedTopic(item);
        if (!interactor.isAvailableOffline()) {
            subscribeToConnectivityWith(() -> resumeDownload(item), this::pauseDownloads);
        } else {
            startDownloadOf(item);
        }
    }

    /**
     * Changes only sessionHelper's setting; the pending flag is cleared separately by
     * onDownloadedDialogCancelled.
     */
    @Override
    public void confirmDownloadedDialog() {
        sessionHelper.setShowDownloadCompletedDialog(false);
    }

    @Override
    public void onNetworkDialog() {
        interactor.setOfflineDialogPending(false);
    }

    /**
     * Routes to the language purchase screen, tagged with the phrasebook screen name.
     */
    @Override
    public void buyAllLessons() {
        tracker.subscribe(track ->
                track.openLanguagePurchase(ScreenName.PHRASEBOOK));
    }

    // English title of the topic with the given name, or "none"
    public String getPhrasebookTitle(String name) {
        ItemGroup phrasebookGroup = interactor.phrasebookGroup;
        if (phrasebookGroup == null) {
            return "none";
        }
        // findItem signals no match with the CacheEntry.EMPTY sentinel rather than null, and a
        // match without an en-US header also yields none.
        CacheEntry match = phrasebookGroup.findItem(name);
        if (match != CacheEntry.EMPTY) {
            String title = match.headers.get("en-US");
            if (title == null) {
                return "none";
            }
            return title;
        }
        return "none";
    }
}

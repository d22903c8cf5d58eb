package com.galneno.ui.audioonly;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.Segment;

import java.util.HashMap;
import java.util.Map;

import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.AudioPlayer2;
import rosetta.CourseDownloadState;
import rosetta.LessonDownloadStore;
import rosetta.OnlineStatusProvider;
import rosetta.PendingActionProvider;
import rosetta.SessionRepository;
import rosetta.SettingsEntry;
import androidx.work.impl.constraints.NetworkState;
import rosetta.Stream;

import rx.Scheduler;
import rx.functions.Action0;

public abstract class AbstractDownloadPresenter<View extends AudioOnlyBaseView, DownloadProgress> extends BasePresenter<View> {

    protected final LessonDownloadStore downloadState;
    protected final SessionRepository downloadManager;
    protected final AudioPlayer2 phrasebookSettings;
    protected final PendingActionProvider eventBus;
    protected final AnalyticsTracker trackingService;
    /**
     * Maps each message to the action that shows its prompt again; registerMessageActions fills it
     * with four entries during construction, and runPendingMessageActions reads it.
     */
    protected final Map<LessonDownloadStore.DownloadMessage, Action0> messageActions = new HashMap<>(4);

    private final AnalyticsLogger2 analyticsTracker;

    public AbstractDownloadPresenter(LessonDownloadStore downloadState, OnlineStatusProvider onlineStatusProvider,
                                     Scheduler observeScheduler, Scheduler subscribeScheduler,
                                     RetryScheduler retryScheduler, ResourceProvider resourceProvider,
                                     SessionRepository downloadManager, AudioPlayer2 phrasebookSettings,
                                     PendingActionProvider eventBus, AnalyticsLogger2 analyticsTracker,
                                     AnalyticsTracker trackingService, AnalyticsTracker2 analyticsTracker2) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, analyticsTracker2);
        this.downloadState = downloadState;
        this.downloadManager = downloadManager;
        this.phrasebookSettings = phrasebookSettings;
        this.eventBus = eventBus;
        this.analyticsTracker = analyticsTracker;
        this.trackingService = trackingService;

        // Field initializers have already run by this point, so messageActions exists; the
        // registered lambdas read downloadState.audioOnlyView when they run, not now.
        registerMessageActions();
    }

    private void onDownloadEvent(CourseDownloadState state) {
        renderProgress(toDownloadProgress(state));
    }

    /**
     * Storage is checked before network: (false, true) shows only the storage error, (true, true)
     * records the mobile-network message and prompts for lesson.sequence and lesson.lessonId, and
     * (true, false) goes straight to the download confirmation.
     */
    private void handleDownloadResult(boolean hasEnoughSpace, boolean showNetworkWarning, DownloadItem lesson) {
        if (!hasEnoughSpace) {
            showNoStorageError();
        } else if (showNetworkWarning) {
            // The message is recorded here rather than in showMobileNetworkMessage, so replaying
            // it from messageActions does not record it again.
            downloadState.messageListeners.add(LessonDownloadStore.DownloadMessage.DOWNLOAD_MOBILE_NETWORK_MESSAGE);
            showMobileNetworkMessage(lesson.sequence, lesson.lessonId);
        } else {
            showLessonDownloadMessage(lesson);
        }
    }

    private void onDownloadStatusLoaded(NetworkState f, DownloadItem item) {
        // Both values are kept for the storageCheckResults handler in bindDownloadStreams, which
        // reads isMetered() from this network state and the item from audioOnlyView.
        downloadState.audioController = f;
        downloadState.audioOnlyView = item;

        if (!f.isConnected()) {
            showNetworkError();
        } else {
            resumeDownload();
        }
    }

    private void handleLoadError(Throwable e) {
        handleError(e);
    }

    private void showNoStorageError() {
        downloadState.messageListeners.add(LessonDownloadStore.DownloadMessage.NO_STORAGE_ERROR);
        // The dismiss callback removes the message, so a prompt the user has closed is not
        // replayed by runPendingMessageActions; the other prompts follow the same pattern.
        withView(v -> v.showProgressDialog(() -> downloadState.messageListeners.remove(LessonDownloadStore.DownloadMessage.NO_STORAGE_ERROR)));
    }

    /**
     * True resumes the segment through openLesson; false downloads it and attaches an AUDIO_ONLY
     * settings entry via onLessonDownloaded.
     */
    private void handleDownloadOutcome(boolean outcome, Segment segment) {
        if (outcome) {
            openLesson(segment);
        } else {
            onLessonDownloaded(segment);
        }
    }

    private void resumeDownload() {
        downloadState.checkAvailableStorage();
    }

    private void registerMessageActions() {
        messageActions.put(LessonDownloadStore.DownloadMessage.DOWNLOAD_LESSON_MESSAGE,
                () -> showLessonDownloadMessage(downloadState.audioOnlyView));
        // Reads sequence and lessonId from audioOnlyView at call time, so that item must already
        // be set, as onDownloadStatusLoaded does, before this message is replayed.
        messageActions.put(LessonDownloadStore.DownloadMessage.DOWNLOAD_MOBILE_NETWORK_MESSAGE,
                () -> showMobileNetworkMessage(downloadState.audioOnlyView.sequence, downloadState.audioOnlyView.lessonId));
        messageActions.put(LessonDownloadStore.DownloadMessage.NO_STORAGE_ERROR, this::showNoStorageError);
        messageActions.put(LessonDownloadStore.DownloadMessage.NETWORK_ERROR, this::showNetworkError);
    }

    private void openLesson(Segment lesson) {
        downloadState.resumeAudioLesson(lesson);
    }

    /**
     * Empty hooks: bindDownloadStreams calls this one for each downloadMessages event,
     * onDownloadUnavailable for resumeDownloadMessages and onLessonChanged for storageMessages.
     */
    protected void onDownloadAvailable() {
    }

    protected void onDownloadUnavailable() {
    }

    protected void onLessonChanged(Segment lesson) {
    }

    /**
     * The ids are not read here. The event is tracked on every completion, and views are hidden
     * only while the download-completed dialog is still wanted (the user can turn it off).
     */
    protected void onPhrasebookDownloadCompleted(int lessonId, int phrasebookId) {
        analyticsTracker.logEvent(AnalyticsLogger2.UserActionEvent.DOWNLOAD_PHRASEBOOK_COMPLETED);
        if (phrasebookSettings.shouldShowDownloadCompletedDialog()) {
            withView(AudioOnlyBaseView::hideAll);
        }
    }

    protected void showMobileNetworkMessage(int sequence, int lessonId) {
        withView(v -> v.showLessonAt(sequence, lessonId, () -> downloadState.messageListeners.remove(LessonDownloadStore.DownloadMessage.DOWNLOAD_MOBILE_NETWORK_MESSAGE)));
    }

    protected abstract void renderProgress(DownloadProgress progress);

    protected void showLessonDownloadMessage(DownloadItem item) {
        downloadState.messageListeners.add(LessonDownloadStore.DownloadMessage.DOWNLOAD_LESSON_MESSAGE);
        withView(v -> v.confirmLessonDownload(item, () -> downloadState.messageListeners.remove(LessonDownloadStore.DownloadMessage.DOWNLOAD_LESSON_MESSAGE)));
    }

    protected void showNetworkError() {
        downloadState.messageListeners.add(LessonDownloadStore.DownloadMessage.NETWORK_ERROR);
        withView(v -> v.showDownloadPrompt(() -> downloadState.messageListeners.remove(LessonDownloadStore.DownloadMessage.NETWORK_ERROR)));
    }

    protected void reportError(Throwable e) {
        logException(e);
    }

    /**
     * Converts a raw download state into the subclass's progress type; onDownloadEvent passes the
     * result straight to renderProgress.
     */
    protected abstract DownloadProgress toDownloadProgress(CourseDownloadState state);

    protected void runPendingMessageActions() {
        // Every recorded message must be one of the four keys put by registerMessageActions,
        // because get returns null for any other.
        Stream.of(downloadState.messageListeners)
                .forEach(message -> messageActions.get(message).call());
    }

    protected void onLessonDownloaded(Segment lesson) {
        downloadState.downloadAudioLesson(lesson);
        eventBus.attach(new SettingsEntry(SettingsEntry.Section.AUDIO_ONLY));
    }

    protected void bindDownloadStreams() {
        // Both download streams send progress to onDownloadEvent and errors to reportError; they
        // differ only in the ids passed on completion: zeros here, and lessonToDownload.start and
        // length below.
        subscribeWithValueAndCompleted(downloadState.lessonDownloadResults,
                this::onDownloadEvent,
                this::reportError,
                v -> onPhrasebookDownloadCompleted(0, 0));

        subscribeWithValueAndCompleted(downloadState.audioLessonDownloadResults,
                this::onDownloadEvent,
                this::reportError,
                v -> onPhrasebookDownloadCompleted(downloadState.lessonToDownload.start, downloadState.lessonToDownload.length));

        addSubscriptionFor(downloadState.downloadMessages,
                this::onDownloadAvailable,
                this::handleError);

        addSubscriptionFor(downloadState.resumeDownloadMessages,
                this::onDownloadUnavailable,
                this::handleError);

        subscribeWithValue(downloadState.storageResults,
                v -> handleDownloadOutcome(v, downloadState.audioLessonToDownload),
                this::handleError);

        addSubscriptionFor(downloadState.storageMessages,
                () -> onLessonChanged(downloadState.resumeLesson),
                this::handleError);

        // Depends on onDownloadStatusLoaded having stored audioController and audioOnlyView first,
        // since both are read from downloadState here.
        subscribeWithValue(downloadState.storageCheckResults,
                v -> handleDownloadResult(v, downloadState.audioController.isMetered(), downloadState.audioOnlyView),
                this::handleError);

    }

    protected void startDownload(DownloadItem lesson) {
        // observeOnline runs on subscribeScheduler and its result arrives on observeScheduler,
        // both inherited from the base presenter.
        addSubscription(downloadManager.observeOnline()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(result -> onDownloadStatusLoaded(result, lesson), this::handleLoadError));
    }

}

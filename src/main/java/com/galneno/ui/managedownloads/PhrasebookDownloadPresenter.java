/*
 * Drives the phrasebook download screen. start loads the language from phrasebookStore; on success
 * the course id is stored and a one-shot availability check from contentRetriever follows. That
 * check's result, with an error counted as false, is cached, sent to the view and followed by
 * reloadPhrases. Both steps share subscription2, so only one of them is live at a time. Download
 * button states are dispatched to base-class actions, and several base-class display hooks are
 * overridden to do nothing.
 */
package com.galneno.ui.managedownloads;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.AudioPlayer2;
import rosetta.PhrasebookBasePresenter;
import rosetta.ClearRepositoryCompletable;
import rosetta.CacheClearer2;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.PhrasebookDownloadState;
import rosetta.LessonPathItem;
import rosetta.LoadCoursesUseCase;
import com.galneno.domain.interactor.ObservableUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.PendingActionProvider;
import rosetta.ResourceSizeCheck;
import rosetta.SessionRepository;
import rosetta.StringSaveUseCase;
import rosetta.SubscriptionChecker;
import rosetta.UserEnabledChecker;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class PhrasebookDownloadPresenter extends PhrasebookBasePresenter<ManagePhrasebookView> implements ManagePhrasebookPresenter {

    /**
     * Source of the language request read by start.
     */
    private final LanguageRepositoryWrapper phrasebookStore;

    /**
     * Holds either the language load or the availability check; never null.
     */
    private Subscription subscription2;

    /**
     * Last known offline availability, false until a result arrives, and replayed to the view on
     * every onStart.
     */
    private boolean phrasebookAvailableOffline;

    public PhrasebookDownloadPresenter(
            final LanguageRepositoryWrapper phrasebookStore,
            final OnlineStatusProvider onlineStatusProvider,
            final Scheduler subscribeScheduler,
            final Scheduler observeScheduler,
            final RetryScheduler retryScheduler,
            final ResourceProvider resourceProvider,
            final LoadCoursesUseCase loadCoursesUseCase,
            final UserEnabledChecker userAudioEnabledChecker,
            final ObservableUseCase getNextLessonUseCase,
            final CacheClearer2 cacheClearer,
            final ClearRepositoryCompletable clearRepositoryCompletable,
            final StringSaveUseCase storeCourseUseCase,
            final SubscriptionChecker subscriptionChecker,
            final ResourceSizeCheck courseStore,
            final SessionRepository settingsRepository,
            final AudioPlayer2 userSettingsRepository,
            final AnalyticsLogger2 logger,
            final PendingActionProvider eventTracker,
            final AnalyticsTracker2 analyticsTracker
    ) {
        super(
                onlineStatusProvider,
                subscribeScheduler,
                observeScheduler,
                retryScheduler,
                resourceProvider,
                loadCoursesUseCase,
                userAudioEnabledChecker,
                getNextLessonUseCase,
                cacheClearer,
                clearRepositoryCompletable,
                storeCourseUseCase,
                subscriptionChecker,
                courseStore,
                settingsRepository,
                userSettingsRepository,
                eventTracker,
                logger,
                analyticsTracker);
        this.subscription2 = Subscriptions.empty();
        this.phrasebookStore = phrasebookStore;
    }

    private void subscribeToAvailability() {
        subscription2 = contentRetriever.isEnabled()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onAvailabilityChanged, this::onAvailabilityError);
    }

    private void unsubscribeAvailability() {
        if (!subscription2.isUnsubscribed()) {
            subscription2.unsubscribe();
            subscription2 = Subscriptions.empty();
        }
    }

    /**
     * AVAILABLE shows the retry prompt, DOWNLOADING and QUEUED load progress, UNAVAILABLE loads
     * the status and PAUSED retries loading. Any other value throws
     * UnimplementedSwitchClauseException, and a null state fails in the switch with
     * NullPointerException.
     */
    private void handleDownloadState(final DownloadButtonState downloadState) {
        switch (downloadState) {
            case AVAILABLE:
                showRetryPrompt();
                break;
            case DOWNLOADING:
            case QUEUED:
                loadProgress();
                break;
            case UNAVAILABLE:
                loadStatus();
                break;
            case PAUSED:
                retryLoadContent();
                break;
            default:
                throw new UnimplementedSwitchClauseException("Unimplemented handlePhrasebookInteraction "
                        + "for download view state " + downloadState);
        }
    }

    private void onAvailabilityChanged(final Boolean availability) {
        // Unsubscribing on the first value makes this a single reading rather than a running
        // watch.
        unsubscribeAvailability();
        phrasebookAvailableOffline = availability;
        withView(view -> view.setPhrasebookAvailableOfflineState(availability));

        reloadPhrases();
    }

    private void onPhrasebookLoaded(final CourseRequest courseRequest) {
        // The language subscription is dropped before the availability one is stored in the same
        // field; reversing the order would cancel the new check.
        unsubscribeAvailability();
        courseId = courseRequest.getCourseId();

        subscribeToAvailability();
    }

    private void onLoadError(final Throwable e) {
        // After a failed load the availability check is never started; the error goes to the base
        // handleError.
        unsubscribeAvailability();
        handleError(e);
    }

    private void onAvailabilityError(final Throwable e) {
        unsubscribeAvailability();
        // An availability error counts as unavailable: onAvailabilityChanged(false) unsubscribes
        // again, stores false, updates the view and reloads phrases.
        onAvailabilityChanged(false);
    }

    @Override
    public void onDownloadClicked() {
        loadDownloads();
    }

    @Override
    protected void onDownloaded() {
        // Unlike the completion handler below, this marks the phrasebook as not available offline.
        phrasebookAvailableOffline = false;
        withView(view -> view.setPhrasebookAvailableOfflineState(false));
    }

    @Override
    protected void onPhraseBookDownloadCompleted() {
        // The flag is set after base handling. The view is told at once.
        super.onPhraseBookDownloadCompleted();
        phrasebookAvailableOffline = true;
        withView(view -> view.setPhrasebookAvailableOfflineState(true));
    }

    @Override
    protected void onPhraseBookLoaded(final PhrasebookDownloadState phraseBook) {
        // Progress is looked up for the course id stored by onPhrasebookLoaded; with no entry, the
        // view is left as it is.
        LessonPathItem lesson = phraseBook.getProgress(courseId);
        if (lesson != null) {
            withView(view -> view.updateDownloadItem(lesson));
        }
    }

    /**
     * This and the next four overrides turn the base class's display callbacks into no-ops for
     * this presenter.
     */
    @Override
    protected void showLocked(final boolean locked) {
        return;
    }

    @Override
    protected void setDownloadComplete(final boolean isDownloadComplete) {
        return;
    }

    @Override
    protected void setReadyState(final boolean ready) {
        return;
    }

    @Override
    protected void setDownloadNeeded(final boolean downloadNeeded) {
        return;
    }

    @Override
    protected void setPromptVisible(final boolean visible) {
        return;
    }

    @Override
    public void onDownloadStateChanged(final DownloadButtonState downloadState) {
        handleDownloadState(downloadState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cached flag reaches the view before the phrases reload, so the screen shows the last
        // known value first.
        withView(view -> view.setPhrasebookAvailableOfflineState(phrasebookAvailableOffline));
        reloadPhrases();
    }

    @Override
    public void onPauseClicked() {
        // The pause button leads to loadPhraseBook.
        loadPhraseBook();
    }

    public void start() {
        // Success goes to onPhrasebookLoaded and failure to onLoadError, both delivered on
        // observeScheduler.
        subscription2 = phrasebookStore.getLanguage()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onPhrasebookLoaded, this::onLoadError);
    }

    @Override
    public void onDisconnect() {
        // Disconnecting only turns off auto play.
        disableAutoPlay();
    }
}

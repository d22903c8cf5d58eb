/*
 * Base presenter for phrasebook screens. It runs each RxJava use case on subscribeScheduler,
 * delivers results on observeScheduler, and turns them into view dialogs and abstract state
 * setters. A content check routes to clearing sessions when true and to the phrasebook download
 * stream when false. Network status drives the download flow: offline shows a prompt, while online
 * runs a size check and picks one of three states: needs download, ready or locked. The two
 * phrasebook streams share one replaceable subscription field, while all other work goes through
 * addSubscription.
 */
package rosetta;

import androidx.work.impl.constraints.NetworkState;

import com.galneno.domain.interactor.ObservableUseCase;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public abstract class PhrasebookBasePresenter<View extends BasePhrasebookView> extends com.galneno.core.BasePresenter<View> {

    /**
     * Within this class, lessonLoader runs only in reloadPhrases, contentRetriever in loadContent,
     * phraseBookLoader in loadPhraseBook, progressLoader in loadProgress, sessionLoader in
     * loadSessions, downloadUseCase in loadDownloads, phraseBookStatusUseCase in
     * checkPhraseBookAccess and courseRepository in loadStatus.
     */
    protected final LoadCoursesUseCase lessonLoader;
    protected final UserEnabledChecker contentRetriever;
    protected final ObservableUseCase<PhrasebookDownloadState> phraseBookLoader;
    protected final CacheClearer2 progressLoader;
    protected final ClearRepositoryCompletable sessionLoader;
    protected final StringSaveUseCase downloadUseCase;
    protected final SubscriptionChecker settingsRepository;
    protected final ResourceSizeCheck phraseBookStatusUseCase;

    protected final SessionRepository courseRepository;
    protected final AudioPlayer2 userPreferences;
    protected final PendingActionProvider eventTracker;
    private final AnalyticsLogger2 analytics;


    // region Fields
    // Common Fields
    protected Subscription subscription = Subscriptions.empty();
    /**
     * Stays null until assigned. loadDownloads passes whatever value it holds at call time.
     */
    protected String courseId;
    // endregion

    public PhrasebookBasePresenter(final OnlineStatusProvider onlineStatusProvider,
                         final Scheduler subscribeScheduler,
                         final Scheduler observeScheduler,
                         final RetryScheduler retryScheduler,
                         final ResourceProvider resourceProvider,
                         final LoadCoursesUseCase lessonLoader, final UserEnabledChecker contentRetriever,
                         final ObservableUseCase<PhrasebookDownloadState> phraseBookLoader,
                         final CacheClearer2 progressLoader, final ClearRepositoryCompletable sessionLoader,
                         final StringSaveUseCase downloadUseCase, final SubscriptionChecker settingsRepository,
                         final ResourceSizeCheck phraseBookStatusUseCase,
                         final SessionRepository courseRepository,
                         final AudioPlayer2 userPreferences,
                         final PendingActionProvider eventTracker,
                         final AnalyticsLogger2 analytics, AnalyticsTracker2 analyticsTracker) {

        super(onlineStatusProvider, subscribeScheduler, observeScheduler, retryScheduler, resourceProvider,analyticsTracker);

        this.lessonLoader = lessonLoader;
        this.contentRetriever = contentRetriever;
        this.phraseBookLoader = phraseBookLoader;
        this.progressLoader = progressLoader;
        this.sessionLoader = sessionLoader;
        this.downloadUseCase = downloadUseCase;
        this.settingsRepository = settingsRepository;
        this.phraseBookStatusUseCase = phraseBookStatusUseCase;
        this.courseRepository = courseRepository;
        this.userPreferences = userPreferences;
        this.eventTracker = eventTracker;
        this.analytics = analytics;
    }

    // region Utilities
    protected abstract void onDownloaded();

    /**
     * Private and reached only through retryLoadContent. The boolean result is routed by
     * onDownloadStateChecked, and errors go to handleError.
     */
    private void loadContent() {
        addSubscription(contentRetriever.isEnabled()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onDownloadStateChecked, this::onContentError));
    }

    protected void onContentError(final Throwable throwable) {
        handleError(throwable);
    }

    /**
     * A true value clears the session repository through loadSessions. A false value starts the
     * phrasebook download stream, which replaces any phrasebook subscription already running.
     */
    protected void onDownloadStateChecked(final boolean downloaded) {
        if (downloaded) {
            loadSessions();
        } else {
            loadPhraseBook();
        }
    }

    protected void onProgressLoaded() {
        // Base class throws away this information
    }

    /**
     * The success callback takes no value, so completion alone triggers onProgressLoaded. Failures
     * share onGenericError.
     */
    protected void loadProgress() {
        addSubscription(progressLoader.clearCache()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onProgressLoaded, this::onGenericError));
    }

    protected void loadSessions() {
        addSubscription(sessionLoader.clearRepository()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onSessionsLoaded, this::onGenericError));
    }

    protected void onSessionsLoaded() {
        // Base class throws away this information
    }

    protected void onGenericError(final Throwable throwable) {
        // some errors in various subscriptions requires the same handling
        handleError(throwable);
    }

    /**
     * Phrasebook stream errors are only logged. They are not passed to handleError, unlike content
     * and generic errors.
     */
    protected void onPhraseBookError(final Throwable throwable) {
        logException(throwable);
    }

    protected abstract void onPhraseBookLoaded(PhrasebookDownloadState phraseBook);

    /**
     * Called when either phrasebook stream completes, from loadPhraseBook or reloadPhrases. The
     * completion event is logged every time, but setDownloadComplete(true) and the downloaded
     * dialog happen only while the preference allows them; disableAutoPlay turns that preference
     * off.
     */
    protected void onPhraseBookDownloadCompleted() {
        analytics.logEvent(AnalyticsLogger2.UserActionEvent.DOWNLOAD_PHRASEBOOK_COMPLETED);
        if (userPreferences.shouldShowDownloadCompletedDialog()) {
            this.setDownloadComplete(true);
            withView(BasePhrasebookView::showDownloadedDialog);
        }
    }

    /**
     * Used both when status reports no connection and as the fallback in retryLoadContent. It
     * marks the prompt visible before asking the view for its dialog.
     */
    protected void showDownloadPrompt() {
        this.setPromptVisible(true);
        withView(BasePhrasebookView::showNoInternetDialog);
    }

    protected void showRetryPrompt() {
        withView(BasePhrasebookView::showDeleteDialog);
    }

    /**
     * Checks in priority order and returns after the first match, so each call ends in exactly one
     * setter and one dialog. A false size check wins whatever the flag is, then a true flag means
     * ready, otherwise the state is locked. Example: (true, false) passes both early returns and
     * ends in showLocked(true).
     */
    private void handleResult(final boolean downloaded, boolean isCourseReady) {
        // not downloaded yet
        if (!downloaded) {
            this.setDownloadNeeded(true);
            withView(BasePhrasebookView::showNotEnoughStorageDialog);
            return;
        }

        // download done and course ready
        if (isCourseReady) {
            this.setReadyState(true);
            withView(BasePhrasebookView::showMobileDataWarning);
            return;
        }

        // if none of the 2 above are true the course is locked
        this.showLocked(true);
        withView(BasePhrasebookView::showDownloadConfirmation);
    }

    /**
     * Cancels the shared subscription first, so this stream and the one from loadPhraseBook never
     * run side by side. onBackpressureLatest keeps only the newest state when the observer lags
     * and drops the ones in between.
     */
    protected void reloadPhrases() {
        cancelSubscription();
        subscription = lessonLoader.execute()
                .onBackpressureLatest()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onPhraseBookLoaded, this::onPhraseBookError, this::onPhraseBookDownloadCompleted);
    }
    // endregion

    // region Download phrase book
    protected void loadPhraseBook() {
        cancelSubscription();
        // The settings entry is attached on every call, before the stream starts.
        eventTracker.attach(new SettingsEntry(SettingsEntry.Section.PHRASEBOOK));
        // Stored in the shared field rather than passed to addSubscription, so a later call to
        // this method, to reloadPhrases or to cancelSubscription can stop it.
        subscription = phraseBookLoader.execute()
                .onBackpressureLatest()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onPhraseBookLoaded, this::onPhraseBookError, this::onPhraseBookDownloadCompleted);
    }

    /**
     * The lambda captures courseReady and pairs it with each size-check result. When called from
     * onStatusLoaded, the flag is the metered state of the connection.
     */
    protected void checkPhraseBookAccess(final boolean courseReady) {
        addSubscription(phraseBookStatusUseCase.checkDefaultSize()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(result -> handleResult(result, courseReady), this::onCheckError));
    }

    protected void onCheckError(final Throwable throwable) {
        logException(throwable);
    }

    /**
     * Example: a connected, unmetered status calls checkPhraseBookAccess(false), so a true size
     * check ends in the locked state. A disconnected status never reaches the size check.
     */
    protected void onStatusLoaded(final NetworkState status) {
        if (!status.isConnected()) {
            showDownloadPrompt();
        } else {
            checkPhraseBookAccess(status.isMetered());
        }
    }

    protected void onStatusError(final Throwable throwable) {
        logException(throwable);
    }
    // endregion

    protected void cancelSubscription() {
        // Resetting to an empty subscription keeps the field non-null. A field that is already
        // unsubscribed is left as it is, so a second call does nothing more.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = Subscriptions.empty();
        }
    }

    @Override
    protected void onCleared() {
        // The shared phrasebook subscription is never passed to addSubscription, so it is
        // cancelled here before the base cleanup.
        cancelSubscription();
        super.onCleared();
    }

    /**
     * Completion calls onDownloaded, which subclasses must provide.
     */
    protected void loadDownloads() {
        addSubscription(downloadUseCase.buildCompletable(courseId)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onDownloaded, this::onGenericError));
    }


    /**
     * react to state change of course download option
     *
     * @param downloadComplete true if download is complete
     */
    protected abstract void setDownloadComplete(boolean downloadComplete);

    /**
     * Within this class these setters, and showLocked, are only called with true. setReadyState,
     * setDownloadNeeded and showLocked come from handleResult, and setPromptVisible comes from
     * showDownloadPrompt.
     */
    protected abstract void setReadyState(boolean isReady);

    protected abstract void setDownloadNeeded(boolean downloadNeeded);

    protected abstract void setPromptVisible(boolean promptVisible);

    protected abstract void showLocked(boolean lockVisible);

    /**
     * Hands loadContent and showDownloadPrompt to the inherited subscribeToConnectivityWith.
     */
    protected void retryLoadContent() {
        subscribeToConnectivityWith(this::loadContent, this::showDownloadPrompt);
    }

    /**
     * Turns off the preference checked in onPhraseBookDownloadCompleted. Later completions then
     * skip setDownloadComplete and the downloaded dialog.
     */
    protected void disableAutoPlay() {
        userPreferences.setShowDownloadCompletedDialog(false);
    }

    /**
     * Entry point of the download flow. Each NetworkState emitted goes to onStatusLoaded, so
     * repeated emissions can repeat the prompts and checks.
     */
    protected void loadStatus() {
        addSubscription(courseRepository.observeOnline()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onStatusLoaded, this::onStatusError));
    }

}

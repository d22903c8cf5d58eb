/*
 * Monitors an active learning session for a SessionView. When the current language component is a
 * placeholder, onStart only hides the spinner. Otherwise it subscribes to session status events,
 * resource limits and a download check, each subscribed on subscribeScheduler, observed on
 * observeScheduler and registered through addSubscription. An exhausted resource limit or a KILL
 * event shows a dialog and stops tracking synchronously; RENEW runs the status interactor, and a
 * nearing limit offers a resume dialog. Download errors restart the check every time.
 */
package com.galneno;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.util.Log;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.resource_manager.manager.offline.downloadable.ResourceDownloadErrorException;

import rosetta.AnalyticsTracker2;
import rosetta.CompletableAdapter3;
import rosetta.CoursesInteractor;
import rosetta.LimitProvider;
import rosetta.OnlineStatusProvider;
import rosetta.ProgressStore2;
import rosetta.LearningSessionManager;

import rx.Scheduler;

public class SessionPresenter<T extends SessionView> extends BasePresenter<T> {
    private static final String TAG = "e1";
    private final StopAllInteractor trackingSessionService;
    private final LessonInteractor sessionStatusService;
    private final CoursesInteractor downloadService;
    private final LimitProvider resourceExpiryService;
    private final CompletableAdapter3 interruptionService;
    private final LearningSessionManager renewalService;
    private final GalneNoApplication appComponent;

    public SessionPresenter(OnlineStatusProvider c, LearningSessionManager renewalService, Scheduler subscribeScheduler, Scheduler observeScheduler, StopAllInteractor trackingSessionService, LessonInteractor sessionStatusService, CoursesInteractor downloadService, LimitProvider resourceExpiryService, CompletableAdapter3 interruptionService, GalneNoApplication appComponent, RetryScheduler c2, ResourceProvider y, AnalyticsTracker2 w) {
        super(c, subscribeScheduler, observeScheduler, c2, y, w);
        this.trackingSessionService = trackingSessionService;
        this.sessionStatusService = sessionStatusService;
        this.downloadService = downloadService;
        this.resourceExpiryService = resourceExpiryService;
        this.interruptionService = interruptionService;
        this.renewalService = renewalService;
        this.appComponent = appComponent;
    }

    private void watchInterruptions() {
        // Successful results go to onPaused and failures go to handleError.
        addSubscription(this.interruptionService.clearCache().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(this::onPaused, th -> reportInterruptionError(th)));
    }

    private void reportInterruptionError(Throwable th) {
        handleError(th);
    }

    private void onResourceExpiry(LimitProvider.Limit limit) {
        // exhausted is tested first, so an exhausted limit never shows the resume dialog even when
        // nearingLimit is also set.
        if (limit.exhausted) {
            showDialog(R.string.resources_expired_dialog_title, R.string.resources_expired_dialog_content);
            stopTrackingSession();
        } else if (limit.nearingLimit) {
            // The dialog shows the remaining amount, and accepting it starts watching
            // interruptions; with no view attached nothing happens.
            getOptionalView().ifPresent(view -> view.showResumeDialog(limit.remaining, () -> watchInterruptions()));
        }
    }

    private void reportRenewError(Throwable th) {
        handleError(th);
    }

    private void logRenewalError(Throwable th) {
        // A renewal failure is only logged and never shown to the user.
        Log.e(TAG, "Unable to renew tracking session.", th);
    }

    private void handleSessionError(Throwable th) {
        logException(th);
    }

    private void showDownloadInterrupted() {
        withView(view -> view.showDialogWithButton(R.string.session_download_was_interrupted_title, R.string.session_download_was_interrupted_content, R.string.session_download_was_interrupted_button_text));
    }

    private void showDownloadPaused() {
        withView(ShowDownloadPausedAction.instance);
    }

    private void hideLoading() {
        getOptionalView().ifPresent(HideSpinnerAction.instance);
    }

    private void showDialog(int i, int i2) {
        getOptionalView().ifPresent(view -> view.showMessageDialog(i, i2));
    }

    private void subscribeToSessionCheck() {
        // Errors go to onDownloadError, which resubscribes here, so each failed check starts
        // another one.
        addSubscription(this.downloadService.execute().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(result -> onResult(result), new DownloadErrorAction(this)));
    }

    private void subscribeToSessionStatus() {
        addSubscription(this.renewalService.observeEvents().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(this::onSessionStatus, new SessionStatusErrorHandler(this)));
    }

    private void subscribeToResourceStatus() {
        addSubscription(this.resourceExpiryService.loadLimit().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(limit -> onResourceExpiry(limit), new SessionErrorAction(this)));
    }

    private void stopTrackingSession() {
        try {
            // toSingleDefault(0) turns the Completable into a Single so that toBlocking can wait
            // on it; the calling thread blocks until every tracking session has stopped.
            this.trackingSessionService.stopAll().observeOn(this.subscribeScheduler).subscribeOn(this.subscribeScheduler).toSingleDefault(Integer.valueOf(0)).toBlocking().value();
        } catch (Exception e) {
            // A failure is printed and passed to logException instead of being rethrown.
            e.printStackTrace();
            handleSessionError(e);
        }
    }

    /**
     * Static bridge used by SessionErrorAction.
     */
    public static void onRenewError(SessionPresenter presenter, Throwable th) {
        presenter.reportRenewError(th);
    }

    @Override
    protected void onNetworkState(boolean z) {
    }

    protected void onDownloadError(Throwable th) {
        // Only resource download errors show a dialog; subscribeToConnectivityWith picks between
        // the interrupted dialog and the paused dialog.
        if (th instanceof ResourceDownloadErrorException) {
            subscribeToConnectivityWith(() -> showDownloadInterrupted(), () -> showDownloadPaused());
        }
        // Runs for every error type, including those that showed no dialog.
        subscribeToSessionCheck();
    }

    protected void onSessionStatus(ProgressStore2.Event event) {
        if (event == ProgressStore2.Event.KILL) {
            showDialog(R.string.empty, R.string.session_expired_dialog_content_text);
            stopTrackingSession();
        } else if (event == ProgressStore2.Event.RENEW) {
            // A RENEW result goes to the same onPaused handler as interruptions; a failure is only
            // logged.
            addSubscription(this.sessionStatusService.run().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(this::onPaused, th -> logRenewalError(th)));
        }
    }

    protected void onSessionStatusError(Throwable th) {
        Log.e(TAG, "Session status change error.", th);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A placeholder component has no session to watch, so none of the subscriptions below are
        // made.
        if (this.appComponent.getLanguageComponent().isPlaceholder()) {
            hideLoading();
            return;
        }
        subscribeToSessionStatus();
        subscribeToResourceStatus();
        subscribeToSessionCheck();
    }
}

/*
 * Turns two progress streams from a LessonTransitionController into view calls for the audio-only
 * screen. Each attachView clears the shared composite and subscribes again, so only the current
 * view's subscriptions stay live. The unit stream drives download feedback and the lesson stream
 * drives playback. When playback starts, the presenter waits on the view's completable and then
 * shows the skipped state. finish drops every subscription in the composite, including such waits.
 */
package com.galneno.ui.audioonly;

import com.galneno.SessionPresenter;
import com.galneno.application.BaseApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.ProgressAnimationState;

import rosetta.AnalyticsTracker2;
import rosetta.CompletableAdapter3;
import rosetta.CoursesInteractor;
import rosetta.LimitProvider;
import rosetta.OnlineStatusProvider;
import rosetta.LearningSessionManager;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public final class AudioOnlyActivityPresenter extends SessionPresenter<AudioOnlyActivityView> implements AudioOnlyPresenterContract {
    private final LessonTransitionController transitionController;
    /**
     * Holds the two stream subscriptions and any playback waits; clear() unsubscribes them but
     * leaves the composite usable for later adds, which unsubscribe() would not.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public AudioOnlyActivityPresenter(final OnlineStatusProvider onlineStatusProvider,
                                final Scheduler observeScheduler,
                                final Scheduler subscribeScheduler,
                                final RetryScheduler retryScheduler,
                                final ResourceProvider resourceProvider,
                                final LessonTransitionController transitionController,
                                final LearningSessionManager sessionManager,
                                final StopAllInteractor stopAllInteractor,
                                final LessonInteractor lessonInteractor,
                                final CoursesInteractor coursesInteractor,
                                final LimitProvider limitProvider,
                                final CompletableAdapter3 completableAdapter,
                                final BaseApplication application,
                                final AnalyticsTracker2 analyticsTracker2
    ) {
        // The application argument is cast to GalneNoApplication, so it must be an instance of
        // that class or construction throws ClassCastException.
        super(onlineStatusProvider,
                sessionManager,
                observeScheduler,
                subscribeScheduler,
                stopAllInteractor,
                lessonInteractor,
                coursesInteractor,
                limitProvider,
                completableAdapter,
                (com.galneno.application.GalneNoApplication) application,
                retryScheduler,
                resourceProvider,
                analyticsTracker2);
        this.transitionController = transitionController;
    }

    private void onPlaybackRequested() {
        withView(view ->
                subscriptions.add(view.waitForPlaybackEnd().subscribe(this::onPlaybackFinished)));
    }

    private void observeDownloadStatus() {
    	subscriptions.add(transitionController
                .getUnitStream()
                .observeOn(observeScheduler)
                .onErrorReturn(e -> ProgressAnimationState.SKIPPED)
                .subscribe(this::onDownloadStatusChanged));
        subscriptions.add(transitionController
                .getLessonStream()
                .observeOn(observeScheduler)
                .onErrorReturn(e -> ProgressAnimationState.SKIPPED)
                .subscribe(this::onAudioStatusChanged));
    }

    private void onAudioStatusChanged(ProgressAnimationState status) {
        // Statuses other than STARTED and SKIPPED are ignored here.
        if (status == ProgressAnimationState.STARTED) {
            onPlaybackRequested();
        } else if (status == ProgressAnimationState.SKIPPED) {
            withView(AudioOnlyActivityView::showAudioSkipped);
        }
    }

    private void onDownloadStatusChanged(ProgressAnimationState status) {
        // Only STARTED counts as success; every other status, including the SKIPPED produced by an
        // error, shows the audio error.
        if (status == ProgressAnimationState.STARTED) {
            withView(AudioOnlyActivityView::showDownloadStarted);
        } else {
            withView(AudioOnlyActivityView::showAudioError);
        }
    }

    private void onPlaybackFinished() {
        withView(AudioOnlyActivityView::showAudioSkipped);
    }

    @Override
    protected void onDownloadError(Throwable e) {
        // DO nothing
    }

    /**
     * Each attach replaces the composite's subscriptions with two new ones, and finish() clears all of them.
     */
    @Override
    public void attachView(AudioOnlyActivityView view) {
        super.attachView(view);
        subscriptions.clear();
        observeDownloadStatus();
    }

    @Override
    public void finish() {
        subscriptions.clear();
    }
}

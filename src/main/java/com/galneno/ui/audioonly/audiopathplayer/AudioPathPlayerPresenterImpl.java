/*
 * Presenter for the audio path player activity that reacts to the lesson transition controller's
 * four progress streams. Depending on the state, it shows or hides parts of the view or closes it.
 * attachView subscribes to the unit, completion, lesson and footer streams, and a COMPLETED
 * completion state then starts listening for the view's close events. Every subscription goes into
 * lessonSubscriptions, and only finish clears it.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.SessionPresenter;
import com.galneno.application.GalneNoApplication;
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

public final class AudioPathPlayerPresenterImpl extends SessionPresenter<AudioPathPlayerActivityView> implements AudioPathPlayerActPresenter {
    /**
     * Owns every subscription this presenter makes. clear in finish unsubscribes them all while
     * leaving the composite usable for the next attach.
     */
    private final CompositeSubscription lessonSubscriptions = new CompositeSubscription();
    private final LessonTransitionController lessonTransitionController;

    public AudioPathPlayerPresenterImpl(
            OnlineStatusProvider onlineStatusProvider,
            Scheduler scheduler,
            Scheduler scheduler2,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            LessonTransitionController lessonTransitionController,
            LearningSessionManager sessionManager,
            StopAllInteractor stopAllInteractor,
            LessonInteractor lessonInteractor,
            CoursesInteractor coursesInteractor,
            LimitProvider limitProvider,
            CompletableAdapter3 completableAdapter,
            GalneNoApplication galneNoApplication,
            AudioPathPlaybackController audioPathPlaybackController,
            AnalyticsTracker2 analyticsTracker) {
        // Most collaborators go to SessionPresenter; lessonTransitionController is the one kept
        // here.
        super(
                onlineStatusProvider,
                sessionManager,
                scheduler,
                scheduler2,
                stopAllInteractor,
                lessonInteractor,
                coursesInteractor,
                limitProvider,
                completableAdapter,
                galneNoApplication,
                retryScheduler,
                resourceProvider,
                analyticsTracker
        );
        this.lessonTransitionController = lessonTransitionController;
    }

    private void observeClose() {
        // Runs on each COMPLETED completion state, so each such state adds one more close
        // subscription; a close event then closes the view.
        withView(view -> this.lessonSubscriptions.add(view.observeClose().subscribe(() -> onCloseObserved())));
    }

    private void subscribeToTransitions() {
        // Each stream is delivered on observeScheduler, and an error is replaced by a single
        // SKIPPED before the stream ends. Traced through the handlers, an error on the lesson
        // stream closes the view and one on the footer stream shows the footer. An error on the
        // unit stream hides the transition, and one on the completion stream does nothing.
        this.lessonSubscriptions.add(this.lessonTransitionController.getUnitStream().observeOn(this.observeScheduler).onErrorReturn(error -> ProgressAnimationState.SKIPPED).subscribe(state -> handleUnitStatus(state)));
        this.lessonSubscriptions.add(this.lessonTransitionController.getCompletionStream().observeOn(this.observeScheduler).onErrorReturn(error -> ProgressAnimationState.SKIPPED).subscribe(state -> handleCompletionStatus(state)));
        this.lessonSubscriptions.add(this.lessonTransitionController.getLessonStream().observeOn(this.observeScheduler).onErrorReturn(error -> ProgressAnimationState.SKIPPED).subscribe(state -> handleLessonStatus(state)));
        this.lessonSubscriptions.add(this.lessonTransitionController.getFooterStream().observeOn(this.observeScheduler).onErrorReturn(error -> ProgressAnimationState.SKIPPED).subscribe(state -> handleFooterStatus(state)));
    }

    private void handleCompletionStatus(ProgressAnimationState progressAnimationState) {
        if (progressAnimationState == ProgressAnimationState.COMPLETED) {
            observeClose();
        }
    }

    private void handleFooterStatus(ProgressAnimationState progressAnimationState) {
        // SKIPPED shows the footer too, so an errored footer stream still reveals it.
        if (progressAnimationState == ProgressAnimationState.STARTED || progressAnimationState == ProgressAnimationState.SKIPPED) {
            withView(AudioPathPlayerActivityView::showFooter);
        }
    }

    private void handleLessonStatus(ProgressAnimationState progressAnimationState) {
        if (progressAnimationState == ProgressAnimationState.SKIPPED) {
            withView(AudioPathPlayerActivityView::close);
        }
    }

    private void handleUnitStatus(ProgressAnimationState progressAnimationState) {
        // Any state other than STARTED, SKIPPED included, hides the unit transition.
        if (progressAnimationState == ProgressAnimationState.STARTED) {
            withView(AudioPathPlayerActivityView::showUnitTransition);
        } else {
            withView(AudioPathPlayerActivityView::hideUnitTransition);
        }
    }

    private void onCloseObserved() {
        withView(AudioPathPlayerActivityView::close);
    }

    @Override
    public void finish() {
        // Ends the transition and close subscriptions; a later attachView can subscribe again.
        this.lessonSubscriptions.clear();
    }

    @Override
    public void attachView(AudioPathPlayerActivityView audioPathPlayerView) {
        super.attachView(audioPathPlayerView);
        // Subscribes after the base attach. Nothing here drops subscriptions from an earlier
        // attach, so without a finish in between each handler would run twice.
        subscribeToTransitions();
    }
}

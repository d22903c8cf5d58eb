/*
 * Presenter that, after a view attaches, listens to two state streams from audioController and
 * turns their states into view calls. Unit-stream states show the view as started or stopped. A
 * lesson-stream STARTED subscribes to the view's completion, which returns the view to idle, and
 * SKIPPED shows idle at once. Every subscription lives in one CompositeSubscription that finish
 * clears. Each attachView adds two more stream subscriptions.
 */
package com.galneno.ui.stories.player;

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
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class StoryPlayerPresenterImpl extends SessionPresenter<StoryPlayerView> implements StoryPlayerPresenter {

    /**
     * clear() in finish unsubscribes everything but leaves the composite usable for a later
     * attachView.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final LessonTransitionController audioController;

    /**
     * The current subscription to the view's completion, kept so that the next STARTED can replace
     * it.
     */
    private Subscription completionSubscription;

    public StoryPlayerPresenterImpl(OnlineStatusProvider onlineStatusProvider, Scheduler scheduler, Scheduler secondScheduler, LearningSessionManager sessionManager2, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter3, LessonTransitionController audioController, GalneNoApplication galneNoApplication, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker2) {

        // Passes secondScheduler before scheduler, the reverse of this constructor's parameter
        // order.
        super(onlineStatusProvider, sessionManager2, secondScheduler, scheduler, stopAllInteractor, lessonInteractor, coursesInteractor, limitProvider, completableAdapter3, galneNoApplication, retryScheduler, resourceProvider, analyticsTracker2);
        this.audioController = audioController;
    }

    private void observeViewCompletion() {
        // Each call replaces the previous subscription to the view's completion.
        withView(view -> {
            if (completionSubscription != null) {
                // In RxJava 1, removing a subscription from a CompositeSubscription also
                // unsubscribes it, so only one completion listener stays active.
                subscriptions.remove(completionSubscription);
            }
            completionSubscription = view.getCompletion().subscribe(() -> StoryPlayerPresenterImpl.this.resetView());
            subscriptions.add(completionSubscription);
        });
    }

    private void subscribeToAudio() {
        // An error on either stream becomes SKIPPED and ends that stream: the unit stream then
        // shows stopped and the lesson stream shows idle.
        subscriptions.add(audioController.getUnitStream().observeOn(observeScheduler).onErrorReturn(e -> ProgressAnimationState.SKIPPED).subscribe(state -> handleRecordingStatus(state)));
        subscriptions.add(audioController.getLessonStream().observeOn(observeScheduler).onErrorReturn(e -> ProgressAnimationState.SKIPPED).subscribe(state -> handleAudioStatus(state)));
    }

    private void handleAudioStatus(ProgressAnimationState progressAnimationState) {
        // States other than STARTED and SKIPPED are ignored.
        if (progressAnimationState == ProgressAnimationState.STARTED) {
            observeViewCompletion();
        } else if (progressAnimationState == ProgressAnimationState.SKIPPED) {
            withView(StoryPlayerView::showIdle);
        }
    }

    private void handleRecordingStatus(ProgressAnimationState progressAnimationState) {
        // Every state other than STARTED, including SKIPPED, shows the view as stopped.
        if (progressAnimationState == ProgressAnimationState.STARTED) {
            withView(StoryPlayerView::showStarted);
        } else {
            withView(StoryPlayerView::showStopped);
        }
    }

    private void resetView() {
        withView(StoryPlayerView::showIdle);
    }

    @Override
    public void attachView(StoryPlayerView view) {
        super.attachView(view);
        // Subscribes only after super.attachView, so withView has a view to reach.
        subscribeToAudio();
    }

    @Override
    public void finish() {
        subscriptions.clear();
    }
}

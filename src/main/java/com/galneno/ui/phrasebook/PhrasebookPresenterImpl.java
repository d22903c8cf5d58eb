/*
 * Drives the phrasebook screen's show, hide and finish behaviour from four lesson-status streams
 * of a LessonTransitionController. Attaching a view subscribes to all four on observeScheduler,
 * and each stream goes to its own handler, which turns ProgressAnimationState values into view
 * calls. A stream error becomes SKIPPED, so a failing source still shows the contents or ends the
 * screen. finish drops the stream subscriptions.
 */
package com.galneno.ui.phrasebook;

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

public final class PhrasebookPresenterImpl extends SessionPresenter<PhrasebookView> implements PhrasebookPresenter {
    /**
     * Holds the four status-stream subscriptions made in attachView. finish calls clear rather
     * than unsubscribe, so the same composite can take new subscriptions on a later attach.
     */
    private final CompositeSubscription subscriptions8 = new CompositeSubscription();

    private final LessonTransitionController lessonStatusSource;

    public PhrasebookPresenterImpl(OnlineStatusProvider onlineStatusProvider,
                                   Scheduler subscribeScheduler,
                                   Scheduler observeScheduler,
                                   RetryScheduler retryScheduler,
                                   ResourceProvider resourceProvider,
                                   LessonTransitionController lessonStatusSource,
                                   LearningSessionManager sessionManager,
                                   StopAllInteractor stopAllInteractor,
                                   LessonInteractor lessonInteractor,
                                   CoursesInteractor coursesInteractor,
                                   LimitProvider limitProvider,
                                   CompletableAdapter3 completableAdapter,
                                   GalneNoApplication application,
                                   AnalyticsTracker2 analyticsTracker) {
        // Every dependency except the status source is handed to SessionPresenter; the status
        // source is the one dependency this class keeps for itself.
        super(onlineStatusProvider,
                sessionManager,
                subscribeScheduler,
                observeScheduler,
                stopAllInteractor,
                lessonInteractor,
                coursesInteractor,
                limitProvider,
                completableAdapter,
                application,
                retryScheduler,
                resourceProvider,
                analyticsTracker);

        this.lessonStatusSource = lessonStatusSource;
    }

    /**
     * Plays the view's exit animation and finishes without a further transition once it completes.
     */
    private void subscribeToCompletion() {
        withView(view -> view.startExitAnimation()
                .subscribe(this::onCompleted));
    }

    /**
     * onErrorReturn turns an error into one final SKIPPED value, after which the stream completes,
     * so each handler has to cope with SKIPPED. Values are moved to observeScheduler before they
     * reach the view.
     */
    private void subscribeToLessonStatus() {
        subscriptions8.add(lessonStatusSource
                .getUnitStream()
                .observeOn(observeScheduler)
                .onErrorReturn(error -> ProgressAnimationState.SKIPPED)
                .subscribe(this::handleOtherStatus));
        subscriptions8.add(lessonStatusSource
                .getCompletionStream()
                .observeOn(observeScheduler)
                .onErrorReturn(error -> ProgressAnimationState.SKIPPED)
                .subscribe(this::handleStarted));
        subscriptions8.add(lessonStatusSource
                .getLessonStream()
                .observeOn(observeScheduler)
                .onErrorReturn(error -> ProgressAnimationState.SKIPPED)
                .subscribe(this::handleSkippedOrStarted));
        subscriptions8.add(lessonStatusSource.getFooterStream()
                .observeOn(observeScheduler)
                .onErrorReturn(error -> ProgressAnimationState.SKIPPED)
                .subscribe(this::handleStartedOrSkipped));
    }

    /**
     * Completion stream: only STARTED has an effect, which is to hide the contents; SKIPPED and
     * any other state leave the view unchanged.
     */
    private void handleStarted(ProgressAnimationState status) {
        if (status == ProgressAnimationState.STARTED) {
            withView(PhrasebookView::hideContents);
        }
    }

    /**
     * Footer stream: STARTED and SKIPPED both reveal the contents, so the contents are still shown
     * after the footer stream fails.
     */
    private void handleStartedOrSkipped(ProgressAnimationState status) {
        if (status == ProgressAnimationState.STARTED || status == ProgressAnimationState.SKIPPED) {
            withView(PhrasebookView::showContents);
        }
    }

    /**
     * Lesson stream: STARTED plays the exit animation before finishing, and SKIPPED finishes at
     * once; any other state does nothing.
     */
    private void handleSkippedOrStarted(ProgressAnimationState status) {
        if (status == ProgressAnimationState.STARTED) {
            subscribeToCompletion();
        } else if (status == ProgressAnimationState.SKIPPED){
            withView(PhrasebookView::finishWithoutTransition);
        }
    }

    /**
     * Unit stream: any state other than STARTED applies the background, and that includes the
     * SKIPPED produced by an error.
     */
    private void handleOtherStatus(ProgressAnimationState status) {
        if (status == ProgressAnimationState.STARTED) {
            withView(PhrasebookView::startRevealReverse);
        } else {
            withView(PhrasebookView::applyBackground);
        }
    }

    private void onCompleted() {
        withView(PhrasebookView::finishWithoutTransition);
    }

    @Override
    public void finish() {
        // clear unsubscribes all four streams but keeps the composite usable for the next
        // attachView.
        subscriptions8.clear();
    }

    @Override
    public void attachView(PhrasebookView view) {
        super.attachView(view);

        // Each call adds four new subscriptions; only finish removes them.
        subscribeToLessonStatus();
    }
}

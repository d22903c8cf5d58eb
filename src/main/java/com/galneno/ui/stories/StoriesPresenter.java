package com.galneno.ui.stories;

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

/**
 * Turns unit and lesson progress streams into started, not-started and skipped states on the view.
 */
public final class StoriesPresenter extends SessionPresenter<StoriesContentView> implements StoriesView {

    /**
     * Holds both status subscriptions so finish can drop them together. clear leaves the composite
     * usable for a later attachView.
     */
    private final CompositeSubscription statusSubscriptions = new CompositeSubscription();
    private final LessonTransitionController lessonStatusSource;

    public StoriesPresenter(OnlineStatusProvider onlineStatusProvider, Scheduler ioScheduler, Scheduler mainThreadScheduler, LearningSessionManager sessionManager, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider textResizeProvider, CompletableAdapter3 completableAdapter, LessonTransitionController lessonStatusSource, GalneNoApplication appUtils, RetryScheduler retryScheduler, ResourceProvider stringResolver, AnalyticsTracker2 analyticsTracker) {
        super(onlineStatusProvider, sessionManager, mainThreadScheduler, ioScheduler, stopAllInteractor, lessonInteractor, coursesInteractor, textResizeProvider, completableAdapter, appUtils, retryScheduler, stringResolver, analyticsTracker);
        this.lessonStatusSource = lessonStatusSource;
    }

    private void subscribeToCompletion() {
        // Subscribes afresh each time the lesson stream reports STARTED. Completion shows the
        // skipped state.
        withView(view -> view.observeCompletion().subscribe(this::onCompletionReached));
    }

    private void subscribeToStatus() {
        // The unit stream feeds handleLessonStatus and the lesson stream feeds handleCourseStatus.
        // An error becomes one SKIPPED and then ends that stream. observeScheduler holds the
        // main-thread scheduler (the constructor passes it in that place).
        statusSubscriptions.add(lessonStatusSource.getUnitStream().observeOn(observeScheduler)
                               .onErrorReturn(e -> ProgressAnimationState.SKIPPED)
                               .subscribe(this::handleLessonStatus));

        statusSubscriptions.add(lessonStatusSource.getLessonStream().observeOn(observeScheduler)
                               .onErrorReturn(e -> ProgressAnimationState.SKIPPED)
                               .subscribe(this::handleCourseStatus));
    }

    private void handleCourseStatus(ProgressAnimationState progressAnimationState) {
        if (progressAnimationState == ProgressAnimationState.STARTED) {
            subscribeToCompletion();
        } else if (progressAnimationState == ProgressAnimationState.SKIPPED) {
            withView(StoriesContentView::showSkipped);
        }
    }

    /**
     * Anything other than STARTED, including SKIPPED from an error, shows the not-started state.
     */
    private void handleLessonStatus(ProgressAnimationState progressAnimationState) {
        if (progressAnimationState == ProgressAnimationState.STARTED) {
            withView(StoriesContentView::showStarted);
        } else {
            withView(StoriesContentView::showNotStarted);
        }
    }

    private void onCompletionReached() {
        withView(StoriesContentView::showSkipped);
    }

    @Override
    public void attachView(StoriesContentView view) {
        super.attachView(view);
        // Status streams are subscribed after super.attachView so withView has a view. Each attach
        // adds two more subscriptions.
        subscribeToStatus();
    }

    @Override
    public void finish() {
        statusSubscriptions.clear();
    }
}

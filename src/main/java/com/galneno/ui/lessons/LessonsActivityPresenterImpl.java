/*
 * Drives the lesson activity. startLesson zips the lesson, a rating check and unit scores into a
 * progress value for the view. onStart checks whether a rating prompt applies. attachView
 * subscribes to the unit and lesson streams of the transition controller. A BehaviorSubject links
 * the flows: when shouldFinishOnComplete is set, delivered progress completes it, and a STARTED
 * unit state subscribes to it to show the completion screen. Stream and completion subscriptions
 * live in a local CompositeSubscription that finish clears; the load and rating subscriptions go
 * through addSubscription instead.
 */
package com.galneno.ui.lessons;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.SessionPresenter;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.domain.interactor.CompletedLessonSet;
import com.galneno.domain.interactor.CourseOverviewLoader;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.LoadCourseUseCase;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.SparseIntMap;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.units.UnitBounds;
import com.galneno.ui.units.UnitMapper;

import rosetta.AnalyticsTracker2;
import rosetta.CheckBooleanInteractor;
import rosetta.CompletableAdapter3;
import rosetta.CoursesInteractor;
import rosetta.LimitProvider;
import rosetta.OnlineStatusProvider;
import rosetta.ScreenEventHandler;
import rosetta.LearningSessionManager;
import rosetta.TrainingPlanView;

import rx.Scheduler;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public final class LessonsActivityPresenterImpl
        extends SessionPresenter<LessonsActivityView> implements LessonsActivityPresenter {

    /**
     * Holds only the transition-stream and completion subscriptions; subscriptions made through
     * addSubscription are not in this set.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final LoadCourseUseCase loadLessonInteractor;
    private final ProgressStateInteractor showRatingInteractor;
    private final CourseOverviewLoader userProgressInteractor;
    private final UnitMapper unitViewModelMapper;
    private final LessonTransitionController lessonStatusRepository;
    private final TrainingPlanView navigator;
    private final LessonsOverviewDataMapper viewModelFactory;
    private final CheckBooleanInteractor progressRepository;
    private final FluberSignInChecker ratingFlowInteractor;
    private final ScreenEventHandler analytics;

    /**
     * Read in showUnitProgress to choose between showing the next lesson and completing
     * completionSubject.
     */
    private boolean shouldFinishOnComplete;

    public LessonsActivityPresenterImpl(OnlineStatusProvider onlineStatusProvider,
                                        TrainingPlanView navigator,
                                        LoadCourseUseCase loadLessonInteractor,
                                        Scheduler subscribeOn,
                                        Scheduler observeOn,
                                        UnitMapper unitViewModelMapper,
                                        LessonsOverviewDataMapper viewModelFactory,
                                        ProgressStateInteractor showRatingInteractor,
                                        LearningSessionManager sessionManager,
                                        StopAllInteractor stopAllInteractor,
                                        CoursesInteractor coursesInteractor,
                                        LessonInteractor lessonInteractor,
                                        LimitProvider limitProvider,
                                        CompletableAdapter3 courseOverviewCompletable,
                                        CourseOverviewLoader userProgressInteractor,
                                        GalneNoApplication galneNoApplication,
                                        RetryScheduler retryScheduler,
                                        ResourceProvider stringResources,
                                        CheckBooleanInteractor progressRepository,
                                        LessonTransitionController lessonStateManager,
                                        AnalyticsTracker2 analyticsTracker,
                                        FluberSignInChecker ratingFlowInteractor,
                                        ScreenEventHandler analytics) {

        super(onlineStatusProvider, sessionManager, subscribeOn, observeOn, stopAllInteractor, lessonInteractor,
                coursesInteractor, limitProvider, courseOverviewCompletable, galneNoApplication, retryScheduler,
                stringResources, analyticsTracker);

        this.navigator = navigator;

        this.loadLessonInteractor = loadLessonInteractor;
        this.unitViewModelMapper = unitViewModelMapper;
        this.viewModelFactory = viewModelFactory;
        this.showRatingInteractor = showRatingInteractor;
        this.progressRepository = progressRepository;
        this.userProgressInteractor = userProgressInteractor;
        this.lessonStatusRepository = lessonStateManager;
        this.ratingFlowInteractor = ratingFlowInteractor;
        this.analytics = analytics;
    }

    @Override
    public void startLesson(String currentUnitId, String currentLessonId, boolean shouldFinishOnComplete) {
        loadUnitAndRating(currentUnitId, currentLessonId);
        this.shouldFinishOnComplete = shouldFinishOnComplete;
    }

    @Override
    public void onStart() {
        super.onStart();
        checkRatingEligibility();
    }

    /**
     * CompositeSubscription.clear unsubscribes everything in the set but keeps the set usable, so
     * a later attachView can add new subscriptions.
     */
    @Override
    public void finish() {
        subscriptions.clear();
    }

    @Override
    public void trackRatingChoice(boolean place) {
        // The boolean is passed as-is into a LessonDetailsScreenOpened event.
        analytics.handleEvent(new ScreenEventHandler.Event.LessonDetailsScreenOpened(place));
    }

    /**
     * Runs on every onStart, so the eligibility check and any sign-in check repeat each time the
     * screen starts. Errors are only recorded to Crashlytics.
     */
    private void checkRatingEligibility() {
        addSubscription(progressRepository.execute(0)
                .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(this::showRatingIfNeeded, this::logError));
    }

    private void loadUnitAndRating(String currentUnitId, String currentLessonId) {
        // A failure in any of the three sources skips showUnitProgress and goes to
        // handleRatingFlowError, which reports it and closes the screen (execute).
        addSubscription(
                Single.zip(
                        loadLessonInteractor.execute(new LoadCourseUseCase.Request(currentUnitId, currentLessonId)),
                        showRatingInteractor.execute(true),
                        userProgressInteractor.getBg(),
                        this::buildUnitProgress
                )
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(this::showUnitProgress, this::handleRatingFlowError)
        );
    }

    /**
     * A false result does nothing. A true result checks sign-in and forwards that boolean to
     * navigator.setRefreshing, and a failure is logged and reported with a message.
     */
    private void showRatingIfNeeded(final Boolean shouldShowRating) {
        if (shouldShowRating) {
            addSubscription(ratingFlowInteractor.isSignedIn()
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(navigator::setRefreshing,
                            throwable ->
                                    logAndReport("Error occurred while checking if should show third party rating flow",
                                            throwable))
            );
        }
    }

    private void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * The progress is shown first. Then the presenter either shows the next lesson or completes
     * completionSubject. Because a completed BehaviorSubject replays completion, the completion
     * screen appears whether the STARTED state arrived before or after this point.
     */
    private void showUnitProgress(LessonUnitProgress lessonUnitProgress) {
        withView(view -> view.showUnitProgress(lessonUnitProgress.unitIndex, lessonUnitProgress.score));

        if (!shouldFinishOnComplete) {
            withView(LessonsActivityView::showNextLesson);
        } else {
            completionSubject.onCompleted();
        }
    }

    /**
     * Records the error and calls navigator.execute(); the view receives no progress.
     */
    private void handleRatingFlowError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        navigator.execute();
    }

    /**
     * Zip combiner. The first constructor argument, stored as unitIndex, is the color looked up
     * from the bounds' length. The second, stored as score, is calculateIndex applied to that
     * color and the unit's score from unitsScores, keyed by the unit number.
     */
    private LessonUnitProgress buildUnitProgress(Unit courseUnit,
                                                 CompletedLessonSet completedLessonSet,
                                                 SparseIntMap unitsScores) {
        UnitBounds unitBounds = unitViewModelMapper.toUnitBounds(courseUnit);
        int unitIndex = unitBounds.getLength();

        int unitScoreColor = stringResources.getColor(unitIndex);
        int unitScore = unitsScores.get(courseUnit.number);

        return new LessonUnitProgress(
                unitScoreColor,
                viewModelFactory.calculateIndex(unitScoreColor, unitScore));
    }

    /**
     * Used only as a completion signal: no onNext call appears here, and toCompletable ignores
     * items anyway. Once completed, it stays completed for the presenter's lifetime, so any later
     * subscriber completes at once.
     */
    private BehaviorSubject completionSubject = BehaviorSubject.create();

    @Override
    public void attachView(LessonsActivityView view) {
        super.attachView(view);
        subscribeToLessonStatus();
    }

    /**
     * Called on every STARTED unit state, and each call adds another listener; errors are only
     * printed.
     */
    private void subscribeToCompletion() {
        subscriptions.add(completionSubject.toCompletable().subscribe(
                this::onCompletionFinished,
                this::logCompletionError));
    }

    /**
     * On both streams, onErrorReturn turns an upstream error into a final SKIPPED item followed by
     * completion, so that stream delivers nothing more until the next attachView.
     */
    private void subscribeToLessonStatus() {
        subscriptions.add(lessonStatusRepository.getUnitStream()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> ProgressAnimationState.SKIPPED)
                .subscribe(this::handleLessonStartState, this::onLessonStatusError));

        subscriptions.add(lessonStatusRepository.getLessonStream()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> ProgressAnimationState.SKIPPED)
                .subscribe(this::handleLessonStatus, this::onLessonStatusError));
    }

    /**
     * STARTED waits for completionSubject; SKIPPED, including a mapped error, shows the next
     * lesson at once; any other state is ignored here.
     */
    private void handleLessonStartState(ProgressAnimationState state) {
        if (state == ProgressAnimationState.STARTED) {
            subscribeToCompletion();
        } else if (state == ProgressAnimationState.SKIPPED) {
            withView(LessonsActivityView::showNextLesson);
        }
    }

    /**
     * Only STARTED, COMPLETED and SKIPPED reach the view; any other state falls to default and
     * does nothing. An error mapped to SKIPPED marks the lesson not completed.
     */
    private void handleLessonStatus(ProgressAnimationState state) {
        switch (state) {
            case STARTED:
                withView(LessonsActivityView::showLessonStarted);
                break;
            case COMPLETED:
                withView(view -> view.setLessonCompleted(true));
                break;
            case SKIPPED:
                withView(view -> view.setLessonCompleted(false));
                break;
            default:
                break;
        }
    }

    private void onCompletionFinished() {
        withView(LessonsActivityView::showCompletionScreen);
    }

    private void logCompletionError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void onLessonStatusError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * Immutable pair of ints handed to the view by showUnitProgress.
     */
    private static final class LessonUnitProgress {

        private final int score;
        private final int unitIndex;

        private LessonUnitProgress(int unitIndex, int score) {
            this.unitIndex = unitIndex;
            this.score = score;
        }

    }
}

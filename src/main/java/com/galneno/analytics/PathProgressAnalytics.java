/*
 * Turns a path player event into a chain of analytics calls, each step running on the processing
 * scheduler and reporting failures through an ErrorCallback. trackPathEvent first evaluates a
 * ResultCallable over the path controller, and the resulting flag picks the event in
 * sendPathEvent. A completed forward path then checks lesson completion, a completed lesson checks
 * unit completion, and a completed unit checks course eligibility. Each true result sends one more
 * event, and a false result ends the chain. The public static methods take the instance explicitly
 * and forward into the private steps, which lets separate callback objects drive the chain.
 */
package com.galneno.analytics;

import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CourseAccessInteractor;
import com.galneno.domain.interactor.CourseCompletionCheck;
import com.galneno.domain.interactor.IsLessonCompleteUseCase;
import com.galneno.ui.units.UnitMapper;

import rosetta.LessonLabelFormatter;
import rosetta.PathPlayerController;
import rosetta.PathProgressTracker;

import rx.Scheduler;
import rx.Single;

/**
 * Handles reporting analytics events from the Path Player.
 */

public final class PathProgressAnalytics {

    private final Scheduler scheduler;
    private final AnalyticsTracker analytics;
    /**
     * The three completion checks are successive links of the chain: lesson, then unit, then
     * course eligibility.
     */
    private final IsLessonCompleteUseCase lessonCompletion;
    private final CourseCompletionCheck unitCompletion;
    private final CourseAccessInteractor languageCompletion;
    /**
     * Formats the unit and lesson numbers into the lesson label when a lesson number is given.
     */
    private final LessonLabelFormatter pathUtils;
    private final ResourceProvider resourceUtils;
    private final UnitMapper unitMapper;

    public PathProgressAnalytics(
            Scheduler processingScheduler,
            AnalyticsTracker analyticsWrapper,
            IsLessonCompleteUseCase isLessonCompletedUseCase,
            CourseCompletionCheck isUnitCompletedUseCase,
            CourseAccessInteractor isLanguageCompletedUseCase,
            LessonLabelFormatter generalPathUtils,
            ResourceProvider resourceUtils,
            UnitMapper unitViewModelMapper) {

        this.scheduler = processingScheduler;
        this.analytics = analyticsWrapper;
        this.lessonCompletion = isLessonCompletedUseCase;
        this.unitCompletion = isUnitCompletedUseCase;
        this.languageCompletion = isLanguageCompletedUseCase;
        this.pathUtils = generalPathUtils;
        this.resourceUtils = resourceUtils;
        this.unitMapper = unitViewModelMapper;
    }

    /**
     * Asks whether the given lesson of the unit is complete; the subscriber is a SkipUnitCallback
     * built with this instance, the unit and the lesson number.
     */
    private final void checkLessonCompleted(int lessonNumber, Unit unit) {
        this.lessonCompletion
                .execute(new IsLessonCompleteUseCase.Request(unit, lessonNumber))
                .subscribeOn(this.scheduler)
                .observeOn(this.scheduler)
                .subscribe(new SkipUnitCallback(this, unit, lessonNumber), new ErrorCallback(this));
    }

    /**
     * Static form of the unit step, reached through handleUnitCompletion.
     */
    private static final void checkUnitCompleted(PathProgressAnalytics this$0, Unit unit, Boolean completed) {
        this$0.onUnitCompleted(unit, completed);
    }

    private final void checkUnitCompleted(Unit unit) {
        this.unitCompletion
                .execute(unit)
                .subscribeOn(this.scheduler)
                .observeOn(this.scheduler)
                .subscribe(new UnitCallback(this, unit), new ErrorCallback(this));
    }

    private static final void checkLanguageCompleted(PathProgressAnalytics this$0, Boolean completed) {
        this$0.onLanguageCompleted(completed);
    }

    private final void checkLanguageCompleted() {
        this.languageCompletion
                .checkCoursesEligibility()
                .subscribeOn(this.scheduler)
                .observeOn(this.scheduler)
                .subscribe(new BooleanCallback(this), new ErrorCallback(this));
    }

    private final void resolvePathCompletion(
            String lessonActivityName,
            String pathType,
            int unitNumber,
            int lessonNumber,
            String pathId,
            Unit unit,
            PathPlayerController pathProgressTracker,
            int challengeIndex,
            boolean isBack
    ) {
        // The callable runs on the scheduler, off the caller's thread; its Boolean, together with
        // every original argument, is handed to a TrainingEventCallback.
        Single.fromCallable(new ResultCallable(pathProgressTracker))
                .subscribeOn(this.scheduler)
                .observeOn(this.scheduler)
                .subscribe(new TrainingEventCallback(
                        this, lessonActivityName, pathType, unitNumber, lessonNumber, pathId, unit, pathProgressTracker, challengeIndex, isBack
                ), new ErrorCallback(this));
    }

    private static final void handlePathCompletion(PathProgressAnalytics this$0,
                                                   String lessonActivityName,
                                                   String pathType,
                                                   int unitNumber,
                                                   int lessonNumber,
                                                   String pathId,
                                                   Unit unit,
                                                   PathPlayerController pathProgressTracker,
                                                   int challengeIndex,
                                                   boolean isBack,
                                                   Boolean completed) {
        this$0.sendPathEvent(lessonActivityName, pathType, unitNumber, lessonNumber, pathId, unit, completed, pathProgressTracker, challengeIndex, isBack);
    }

    private static final void checkLessonCompleted(PathProgressAnalytics this$0, Unit unit, int lessonNumber, Boolean completed) {
        this$0.onLessonCompleted(completed, unit, lessonNumber);
    }

    /**
     * The flag chooses the event. On a back press, true sends trackBackPressed and false sends
     * trackXpGained with the controller's volume and challengeIndex. Otherwise a label is built
     * first: a lessonNumber of -1 means there is no lesson, so the label comes from
     * IndexUtils.incrementedString(unitNumber) instead of pathUtils.format. Then true sends the
     * weekly summary with the controller's correct, incorrect, skipped and remaining counts and
     * percentages and continues to the lesson check, while false sends only trackLessonScore.
     */
    private final void sendPathEvent(final String lessonActivityName, final String pathType, final int unitNumber, final int lessonNumber, final String pathId, final Unit unit, final boolean iterations, final PathPlayerController pathProgressTracker, final int challengeIndex, final boolean isBack) {
        if (isBack) {
            if (iterations) {
                this.analytics.trackBackPressed();
            } else {
                this.analytics.trackXpGained(pathProgressTracker.getVolume(), challengeIndex);
            }

        } else {
            String lessonLabel = null;

            if (lessonNumber != -1) {
                lessonLabel = this.pathUtils.format(unitNumber, lessonNumber);
            } else {
                lessonLabel = IndexUtils.incrementedString(unitNumber);
            }

            if (iterations) {
                final PathProgressTracker.ProgressStats eventStats = pathProgressTracker.getSettings();
                this.analytics.trackWeeklySummary(lessonActivityName, unit.number, lessonLabel, pathType, pathId, pathProgressTracker.getVolume(), eventStats.correct, eventStats.correctPercent, eventStats.incorrect, eventStats.incorrectPercent, eventStats.skipped, eventStats.skippedPercent, eventStats.remaining, eventStats.remainingPercent, eventStats.total);
                // The lesson check receives unitNumber in its lesson-number slot, along with the
                // unit; only this branch continues the chain.
                this.checkLessonCompleted(unitNumber, unit);
            } else {
                this.analytics.trackLessonScore(pathType, lessonLabel, unit.number, pathId, pathProgressTracker.getVolume());
            }

        }
    }

    /**
     * Worked trace: a completed forward path whose lesson, unit and course checks all return true
     * sends, in order, the weekly summary, trackScoreChanged, trackNextUnit and trackYesClicked; a
     * false at any check stops there. Here result is the lesson number and is sent with the unit's
     * number.
     */
    private final void onLessonCompleted(boolean iterations, Unit task, int result) {
        if (iterations) {
            this.analytics.trackScoreChanged(result, task.number);
            this.checkUnitCompleted(task);
        }

    }

    /**
     * The course-eligibility check starts only after the next-unit event has been sent.
     */
    private final void onUnitCompleted(Unit task, boolean result) {
        if (result) {
            AnalyticsTracker tracker = this.analytics;
            // The unit's index selects a level string resource through UnitMapper, and that
            // string's text becomes the event label.
            String str = this.resourceUtils.getStringById(this.unitMapper.getLevelIndexResource(task.index));

            tracker.trackNextUnit(str, task.number);
            this.checkLanguageCompleted();
        }

    }

    private final void onLanguageCompleted(boolean result) {
        if (result)
            this.analytics.trackYesClicked();
    }

    /**
     * Although it shares a name with the unit-check methods, this overload forwards to
     * handlePathCompletion and so to sendPathEvent.
     */
    public static void checkUnitCompleted(PathProgressAnalytics tracker,
                                          String lessonActivityName,
                                          String pathType,
                                          int unitNumber,
                                          int lessonNumber,
                                          String pathId,
                                          Unit unit,
                                          PathPlayerController pathProgressTracker,
                                          int challengeIndex,
                                          boolean isBack,
                                          Boolean completed) {
        handlePathCompletion(tracker, lessonActivityName, pathType, unitNumber, lessonNumber, pathId, unit, pathProgressTracker, challengeIndex, isBack, completed);
    }

    /**
     * Static entry to logError, which prints the stack trace and records the error in Crashlytics.
     */
    public static void handleError(PathProgressAnalytics tracker, Throwable error) {
        tracker.logError(error);
    }

    /**
     * Feeds a lesson-completion answer into onLessonCompleted; handleLanguageCompletion and
     * handleUnitCompletion below do the same for their steps.
     */
    public static void handleLessonCompletion(PathProgressAnalytics tracker, Unit unit, int lessonNumber, Boolean completed) {
        checkLessonCompleted(tracker, unit, lessonNumber, completed);
    }

    public static void handleLanguageCompletion(PathProgressAnalytics tracker, Boolean completed) {
        checkLanguageCompleted(tracker, completed);
    }

    public static void handleUnitCompletion(PathProgressAnalytics tracker, Unit unit, Boolean completed) {
        checkUnitCompleted(tracker, unit, completed);
    }

    private final void logError(Throwable error) {
        error.printStackTrace();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
    }

    /**
     * Entry point for a path event; the controller and unit swap places when passed on, to match
     * the private method's parameter order.
     */
    public final void trackPathEvent(String lessonActivityName, String pathType, int unitNumber, int lessonNumber, String pathId,
                                     PathPlayerController pathProgressTracker, Unit unit, int challengeIndex, boolean isBack) {
        resolvePathCompletion(lessonActivityName, pathType, unitNumber, lessonNumber, pathId, unit, pathProgressTracker, challengeIndex, isBack);
    }
}

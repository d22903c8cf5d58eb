/*
 * Reports training-plan events to an AnalyticsTracker and works out which plan milestones a
 * learning item completes. Most public methods make one tracker call inside runSafely, which
 * prints and swallows any Exception, turning a TrainingPlanId or level id into label strings first
 * where they take one. The load methods build a BaseUnit and start an asynchronous chain: search
 * for the item, fetch the milestones it completes, and, only when both are present, fetch the
 * active plan id and report each milestone. That chain runs on processingScheduler, and its errors
 * go to logError.
 */
package com.galneno.analytics;

import java.util.ArrayList;
import java.util.List;

import com.galneno.course.domain.model.LessonIndexParser;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;

import rosetta.AnalyticsLogger2;
import rosetta.AudioCompanionItem;
import rosetta.BaseUnit;
import kotlin.collections.CollectionsKt;
import rosetta.CourseLearningItem;
import rosetta.CourseModelOperations;
import rosetta.TrainingPlanMilestone;
import rosetta.PhrasebookLearningItem;
import rosetta.Preconditions5;
import rosetta.ResourceTranslator;
import rosetta.SkillLevel;
import rosetta.StoryLearningItem;
import rosetta.TrainingPlanId;
import rosetta.TrainingPlanIdProvider;
import rosetta.ValueSupplier2;

import rx.Scheduler;
import rx.Single;

/**
 * Training Plan specific analytics tracking.
 */
public final class TrainingPlanAnalytics {
    private final AnalyticsTracker analytics;
    /**
     * Turns a plan's purpose key into the course name sent with events, through
     * sanitizeCourseName.
     */
    private final ResourceTranslator trainingPlanUtils;
    private final SearchLearningItemInteractor learningItemUseCase;
    private final TrainingPlanMilestonesInteractor completedMilestonesUseCase;
    private final TrainingPlanIdProvider activePlanIdUseCase;
    /**
     * Used for both subscribeOn and observeOn in processLearningItem.
     */
    private final Scheduler processingScheduler;
    private final CourseModelOperations courseUtils;
    /**
     * Receives errors from the learning-item chain after they have been printed.
     */
    private final AnalyticsLogger2 crashlyticsLogger;

    public TrainingPlanAnalytics(AnalyticsTracker analyticsWrapper, ResourceTranslator trainingPlanUtils,
            SearchLearningItemInteractor getLearningItemInTrainingPlanUseCase,
            TrainingPlanMilestonesInteractor getTrainingPlanCompletedMilestonesUseCase,
            TrainingPlanIdProvider getActiveTrainingPlanIdUseCase, Scheduler processingScheduler,
            CourseModelOperations courseUtils, AnalyticsLogger2 crashlyticsActivityLogger) {
        // Every dependency is checked for null before any field is assigned; the messages name the
        // constructor parameters, not the fields.
        Preconditions5.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkNotNullParameter(trainingPlanUtils, "trainingPlanUtils");
        Preconditions5.checkNotNullParameter(getLearningItemInTrainingPlanUseCase, "getLearningItemInTrainingPlanUseCase");
        Preconditions5.checkNotNullParameter(getTrainingPlanCompletedMilestonesUseCase, "getTrainingPlanCompletedMilestonesUseCase");
        Preconditions5.checkNotNullParameter(getActiveTrainingPlanIdUseCase, "getActiveTrainingPlanIdUseCase");
        Preconditions5.checkNotNullParameter(processingScheduler, "processingScheduler");
        Preconditions5.checkNotNullParameter(courseUtils, "courseUtils");
        Preconditions5.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");
        analytics = analyticsWrapper;
        this.trainingPlanUtils = trainingPlanUtils;
        learningItemUseCase = getLearningItemInTrainingPlanUseCase;
        completedMilestonesUseCase = getTrainingPlanCompletedMilestonesUseCase;
        activePlanIdUseCase = getActiveTrainingPlanIdUseCase;
        this.processingScheduler = processingScheduler;
        this.courseUtils = courseUtils;
        crashlyticsLogger = crashlyticsActivityLogger;
    }

    /**
     * Side effect run by hasActivePlan's doOnSuccess: once the active plan id arrives, it reports
     * each milestone for the item.
     */
    private static final void onCompletedMilestones(TrainingPlanAnalytics owner, BaseUnit item, List completedMilestones, TrainingPlanId trainingPlanId) {
        Preconditions5.checkNotNullParameter(owner, "this$0");
        Preconditions5.checkNotNullParameter(completedMilestones, "$completedMilestones");
        Preconditions5.checkNotNullExpressionValue(trainingPlanId, "it");
        owner.trackCompletedMilestones(item, completedMilestones, trainingPlanId);
    }

    /**
     * Any plan id becomes true, so the chain ends with true whenever milestones were present and
     * the id lookup succeeded.
     */
    private static final Boolean returnTrue(TrainingPlanId trainingPlanId) {
        return true;
    }

    /**
     * The search interactor resolves item, fetchMilestonesFor continues with the item it returns,
     * and hasActivePlan decides the final Boolean. Nothing is returned and the subscription is not
     * kept, so the work cannot be cancelled from here.
     */
    private final void processLearningItem(BaseUnit item) {
        final Single<Boolean> single = learningItemUseCase
                .execute(new SearchLearningItemInteractor.SearchLearningItemRequest(item))
                .flatMap(value -> fetchMilestonesFor(this, value));
        // Both subscription and delivery of the result or error happen on processingScheduler; an
        // error anywhere in the chain reaches logError, not the caller.
        single.subscribeOn(processingScheduler)
                .observeOn(processingScheduler)
                .subscribe(value -> applyLoadingState(value),
                        value -> logError(value));
    }

    /**
     * Uses the item the search returned, which may be null; a null item gives an empty milestone
     * list, so the chain ends with false.
     */
    private static final Single fetchMilestonesFor(TrainingPlanAnalytics owner, BaseUnit item) {
        return owner.getCompletedMilestones(item)
                .flatMap(value -> checkActivePlan(owner, item, (List)value));
    }

    /**
     * Feeds the emitted milestone list into hasActivePlan; the null check applies to that list.
     */
    private static final Single checkActivePlan(TrainingPlanAnalytics owner, BaseUnit item, List milestones) {
        Preconditions5.checkNotNullExpressionValue(milestones, "it");
        return owner.hasActivePlan(item, milestones);
    }

    /**
     * code and length are null for a plan milestone and pass through to trackFreeTrial as nulls.
     * Labels are resolved inside runSafely, so a null level or a failing translation loses only
     * this one event.
     */
    private final void trackMilestone(String label, TrainingPlanId trainingPlanId, Integer code, Integer length) {
        runSafely(() -> {
            final String levelValue = levelValue(trainingPlanId.getTrainingPlanLevel());
            final String courseName = sanitizeCourseName(trainingPlanId.getPurpose());
            analytics.trackFreeTrial(label,
                    levelValue,
                    courseName, code, length);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A null item gets an immediate empty list without calling the interactor; otherwise the
     * request carries the item's length and code, in that order.
     */
    private final Single<List<TrainingPlanMilestone>> getCompletedMilestones(BaseUnit item) {
        Single single;
        if (item != null) {
            single = completedMilestonesUseCase.execute(
                    new TrainingPlanMilestonesInteractor.MilestonesRequest(item.getLength(), item.getCode()));
        } else {
            single = Single.just(CollectionsKt.emptyList());
        }
        return single;
    }

    /**
     * Catches Exception only, so Errors still propagate; the stack trace is printed, the event is
     * lost, and nothing goes to crashlyticsLogger.
     */
    private final void runSafely(final ValueSupplier2<kotlin.Unit> action) {
        try {
            action.getValue();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Compares levelId with each SkillLevel id in turn and the first match wins; if it equals
     * SkillLevel.INTERMEDIATE.getId() the result is "Intermediate", and an id matching none of the
     * three gives "none".
     */
    private final String levelIdName(int levelId) {
        return levelId == SkillLevel.BEGINNER.getId() ? SkillLevelLabel.BEGINNER.getValue() :
                levelId == SkillLevel.INTERMEDIATE.getId() ? SkillLevelLabel.INTERMEDIATE.getValue() :
                        levelId == SkillLevel.PROFICIENT.getId() ? SkillLevelLabel.PROFICIENT.getValue() : "none";
    }


    /**
     * A null skippingAmount would throw NullPointerException from the switch; trackSkipping checks
     * for null first and calls this only inside runSafely.
     */
    private final String skipAmountValue(SkippingAmount skippingAmount) {
        String value;
        switch (skippingAmount) {
            case DAY:
                value = SkippingAmountLabel.DAY.getValue();
                break;
            case WEEK:
                value = SkippingAmountLabel.WEEK.getValue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    /**
     * An empty translation becomes "none", so events never carry an empty course name; a null
     * translation would throw from length(), which runSafely catches.
     */
    private final String sanitizeCourseName(final String courseName) {
        final String translated = trainingPlanUtils.translateKey(courseName);
        return translated.length() == 0 ? "none" : translated;
    }

    /**
     * NONE maps to "none", like unmatched ids in levelIdName; a null level throws from the switch,
     * and every caller runs this inside runSafely.
     */
    private final String levelValue(SkillLevel level) {
        String value;
        switch (level) {
            case BEGINNER:
                value = SkillLevelLabel.BEGINNER.getValue();
                break;
            case INTERMEDIATE:
                value = SkillLevelLabel.INTERMEDIATE.getValue();
                break;
            case PROFICIENT:
                value = SkillLevelLabel.PROFICIENT.getValue();
                break;
            case NONE:
                value =  "none";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    /**
     * Prints the error locally and forwards the same throwable to crashlyticsLogger; it serves
     * only as the error callback in processLearningItem.
     */
    private final void logError(Throwable error) {
        error.printStackTrace();
        crashlyticsLogger.logException(error);
    }

    private final void applyLoadingState(boolean loading) {
    }

    /**
     * Builds the full list of (label, code, length) triples before tracking any, so a null or
     * unexpected milestone throws before any event is sent. For milestones [DAYCOMPLETED,
     * PLANCOMPLETED] on an item with code 3 and length 20, trackFreeTrial receives ("Day", …, 3,
     * 20) and then ("Plan", …, null, null), in list order.
     */
    private final void trackCompletedMilestones(final BaseUnit item, final List<? extends TrainingPlanMilestone> milestones, final TrainingPlanId trainingPlanId) {
        // collectionSizeOrDefault returns the size for any Collection, so the list is presized to
        // hold exactly one triple per milestone.
        final ArrayList triples = new ArrayList(CollectionsKt.collectionSizeOrDefault(milestones, 10));
        for (TrainingPlanMilestone milestone : milestones) {
            Triple triple;
            switch (milestone) {
                case DAYCOMPLETED:
                    triple = new Triple("Day", item.getCode(), item.getLength());
                    break;
                case WEEKCOMPLETED:
                    triple = new Triple("Week", item.getCode(), item.getLength());
                    break;
                case PLANCOMPLETED:
                    triple = new Triple("Plan", null, null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            triples.add(triple);
        }
        for (Triple triple : (ArrayList<Triple>)triples) {
            trackMilestone((String)triple.getFirst(), trainingPlanId, (Integer)triple.getSecond(), (Integer)triple.getThird());
        }
    }

    /**
     * Only a non-null item with at least one milestone triggers the active-plan lookup; an item
     * with an empty list gets false at once, and nothing is tracked. Milestones are reported in
     * doOnSuccess, before map turns the id into true.
     */
    private final Single<Boolean> hasActivePlan(final BaseUnit item, final List<? extends TrainingPlanMilestone> milestones) {
        Single single;
        if (item != null && !milestones.isEmpty()) {
            single = activePlanIdUseCase.getActiveTrainingPlanId()
                    .doOnSuccess(value -> onCompletedMilestones(this, item, milestones, value))
                    .map(value -> returnTrue(value));
        } else {
            single = Single.just(Boolean.FALSE);
        }
        return single;
    }

    public final void onPlanStarted() {
        runSafely(() -> {
            analytics.trackVideoPlayed();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The null checks run before runSafely, so whatever they raise reaches the caller; label
     * resolution and the tracker call are wrapped.
     */
    public final void trackSkipping(final TrainingPlanId trainingPlanId, final SkippingAmount skippingAmount) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Preconditions5.checkNotNullParameter(skippingAmount, "skippingAmount");
        runSafely(() -> {
            final String levelValue = levelValue(trainingPlanId.getTrainingPlanLevel());
            final String courseName = sanitizeCourseName(trainingPlanId.getPurpose());
            final String skipAmount = skipAmountValue(skippingAmount);
            analytics.trackTapped(levelValue, courseName, skipAmount);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * completed and total pass through unchecked; no ratio or range check is done here.
     */
    public final void trackPlanProgress(final TrainingPlanId trainingPlanId, final int completed, final int total) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        runSafely(() -> {
            final String levelValue = levelValue(trainingPlanId.getTrainingPlanLevel());
            final String courseName = sanitizeCourseName(trainingPlanId.getPurpose());
            analytics.trackFlashcardReviewed(levelValue, courseName, completed, total);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Takes a raw level id instead of a TrainingPlanId, so labels come from levelIdName and no
     * course name is sent.
     */
    public final void trackLevelChange(int levelId) {
        runSafely(() -> {
            final String levelName = levelIdName(levelId);
            analytics.trackSignIn(levelName);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void trackPlanStart(final TrainingPlanId trainingPlanId) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        runSafely(() -> {
            final String levelValue = levelValue(trainingPlanId.getTrainingPlanLevel());
            final String courseName = sanitizeCourseName(trainingPlanId.getPurpose());
            analytics.trackLoginAttempt(levelValue, courseName);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void trackPlanExit(final TrainingPlanId trainingPlanId) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        runSafely(() -> {
            final String levelValue = levelValue(trainingPlanId.getTrainingPlanLevel());
            final String courseName = sanitizeCourseName(trainingPlanId.getPurpose());
            analytics.trackPurchase(levelValue, courseName);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void trackPlanReset() {
        runSafely(() -> {
            analytics.trackExitApp();
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void trackPlanPause(final TrainingPlanId trainingPlanId) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        runSafely(() -> {
            final String levelValue = levelValue(trainingPlanId.getTrainingPlanLevel());
            final String courseName = sanitizeCourseName(trainingPlanId.getPurpose());
            analytics.trackExperimentVariant(levelValue, courseName);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void trackPlanResume(final TrainingPlanId trainingPlanId) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        runSafely(() -> {
            final String levelValue = levelValue(trainingPlanId.getTrainingPlanLevel());
            final String courseName = sanitizeCourseName(trainingPlanId.getPurpose());
            analytics.trackNotification(levelValue, courseName);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * courseUtils splits the flat position into unit and lesson indexes; create takes the unit
     * index, the duration and the lesson index, in that order.
     */
    public final void loadLearningItemForDay(int position, int duration) {
        int unitIndex = courseUtils.toUnitIndex(position);
        int lessonIndex = courseUtils.toLessonIndex(position);
        BaseUnit item = AudioCompanionItem.INSTANCE_LEVEL_INDEX_UNUSED.create(unitIndex, duration, lessonIndex);
        processLearningItem(item);
    }

    /**
     * The unit index is parsed from unit.titleKey and the level is read from unit.level; the
     * arguments go to create as path type, level, lesson, unit, chunk.
     */
    public final void loadLearningItemForUnit(final String pathType, final int lessonIndex, final int chunkIndex, final Unit unit) {
        Preconditions5.checkNotNullParameter(pathType, "pathType");
        Preconditions5.checkNotNullParameter(unit, "unit");
        processLearningItem(CourseLearningItem.FACTORY.create(pathType, unit.level, lessonIndex,
                LessonIndexParser.parseUnitIndex(unit.titleKey), chunkIndex));
    }

    /**
     * Wraps the id in a story item and runs the same milestone chain as the other load methods.
     */
    public final void loadStoryItem(final String storyId) {
        Preconditions5.checkNotNullParameter(storyId, "storyId");
        processLearningItem(StoryLearningItem.Companion.create(storyId));
    }

    public final void loadPhrasebookItem(final String phrasebookTopicId) {
        Preconditions5.checkNotNullParameter(phrasebookTopicId, "phrasebookTopicId");
        processLearningItem(PhrasebookLearningItem.Companion.create(phrasebookTopicId));
    }

    public final void onSessionStopped() {
        runSafely(() -> {
            analytics.trackAppOpened();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * skipAmountValue maps each constant to a SkippingAmountLabel label. A new constant needs a case there,
     * or its events are dropped.
     */
    public enum SkippingAmount {
        DAY,
        WEEK;
    }

    /**
     * Immutable pair of day numbers compared by value; hashCode is 31 * currentActiveDayNumber +
     * skippingDayNumber, so (2, 5) gives 67.
     */
    public static final class SkippingDay {
        private final int currentActiveDayNumber;
        private final int skippingDayNumber;

        public SkippingDay(int currentActiveDayNumber, int skippingDayNumber) {
            this.currentActiveDayNumber = currentActiveDayNumber;
            this.skippingDayNumber = skippingDayNumber;
        }

        public final int getCurrentActiveDayNumber() {
            return currentActiveDayNumber;
        }

        public final int getSkippingDayNumber() {
            return skippingDayNumber;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SkippingDay)) {
                return false;
            }
            SkippingDay that = (SkippingDay) other;
            if (this.currentActiveDayNumber != that.currentActiveDayNumber) {
                return false;
            }
            return this.skippingDayNumber == that.skippingDayNumber;
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(this.currentActiveDayNumber) * 31) + Integer.hashCode(this.skippingDayNumber);
        }

        @Override
        public String toString() {
            return "SkippingDayTmpAnalyticsData(currentActiveDayNumber=" + this.currentActiveDayNumber + ", skippingDayNumber=" + this.skippingDayNumber + ")";
        }
    }
}

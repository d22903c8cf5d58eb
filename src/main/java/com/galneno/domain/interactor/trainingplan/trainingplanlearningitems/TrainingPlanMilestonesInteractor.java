/*
 * Works out which milestones a day of a given week has reached: day completed, week completed and
 * plan completed. execute first loads the active plan's items with progress, grouped by week, and
 * picks the requested week. It then runs three checks together: whether every item of the
 * requested day has passed, whether every item of the week has passed, and whether the active plan
 * counts as completed. Each check yields a milestone or null. The results are zipped into a list
 * ordered day, week, plan, with the nulls removed.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import com.galneno.domain.interactor.SingleUseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import rosetta.TrainingPlanCompletionChecker;
import rosetta.TrainingPlanLearningItemWithProgress;
import rosetta.TrainingPlanMilestone;

import rx.Observable;
import rx.Single;

/*
 * Interactor for obtaining the milestones completed by a given day
 */
public final class TrainingPlanMilestonesInteractor implements SingleUseCase<TrainingPlanMilestonesInteractor.MilestonesRequest, List<TrainingPlanMilestone>> {

    /**
     * The week selects a group of items by getCode, and the day selects a subgroup of that week by
     * getLength.
     */
    public static final class MilestonesRequest {

        private final int day;
        private final int week;

        public MilestonesRequest(int day, int week) {
            super();
            this.day = day;
            this.week = week;
        }

        /**
         * Bit 1 of i2 keeps a1's day instead of i, bit 2 keeps a1's week instead of i1. Example:
         * mask 1 with i1 = 4 keeps a1's day and asks for week 4.
         */
        public static MilestonesRequest copyWithDefaults(MilestonesRequest a1, int i, int i1, int i2, Object obj) {

            return a1.withDayAndWeek((i2 & 1) != 0 ? a1.day : i, (i2 & 2) != 0 ? a1.week : i1);
        }

        public final int getDay() {
            return this.day;
        }

        public final int getWeek() {
            return this.week;
        }

        public final MilestonesRequest withDayAndWeek(int day, int week) {
            return new MilestonesRequest(day, week);
        }

        /**
         * Returns the same values as getDay and getWeek; execute and milestonesForWeek read the
         * request through these.
         */
        public final int getDayValue() {
            return day;
        }

        public final int getWeekValue() {
            return week;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MilestonesRequest)) {
                return false;
            }
            MilestonesRequest a1 = (MilestonesRequest) o;
            if (this.day != a1.day) {
                return false;
            }
            if (this.week != a1.week) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.day) * 31 + Integer.hashCode(this.week);
        }

        @Override
        public String toString() {
            return "Request(day=" + this.day + ", week=" + this.week + ")";
        }
    }

    private final LearningItemsWithProgressGroupedByWeekInteractor learningItemsByWeekUseCase;
    private final TrainingPlanCompletionChecker isActiveTrainingPlanCompletedUseCase;

    public TrainingPlanMilestonesInteractor( LearningItemsWithProgressGroupedByWeekInteractor getTrainingPlanLearningItemsWithProgressGroupedByWeek,  TrainingPlanCompletionChecker getIsActiveTrainingPlanCompletedUseCase) {
        Intrinsics.checkNotNullParameter(getTrainingPlanLearningItemsWithProgressGroupedByWeek, "getTrainingPlanLearningItemsWithProgressGroupedByWeek");
        Intrinsics.checkNotNullParameter(getIsActiveTrainingPlanCompletedUseCase, "getIsActiveTrainingPlanCompletedUseCase");
        this.learningItemsByWeekUseCase = getTrainingPlanLearningItemsWithProgressGroupedByWeek;
        this.isActiveTrainingPlanCompletedUseCase = getIsActiveTrainingPlanCompletedUseCase;
    }

    /**
     * Emits false at the first item that has not passed and stops there, otherwise emits true; an
     * empty list yields true. Example: [passed, not passed, passed] gives false after the second
     * item.
     */
    private final Single<Boolean> areAllLearningItemsCompleted(List<TrainingPlanLearningItemWithProgress> items) {
        Single single = Observable.from(items).map(TrainingPlanMilestonesInteractor::isItemCompleted).firstOrDefault(Boolean.TRUE, TrainingPlanMilestonesInteractor::isFalse).toSingle();
        Intrinsics.checkNotNullExpressionValue(single, "from(items)\n            .map { it.itemProgress.isCompleted() }\n            .firstOrDefault(true) { it == false }\n            .toSingle()");
        return single;
    }

    private static final Boolean isItemCompleted(TrainingPlanLearningItemWithProgress it) {
        return it.getProgress().isPassed();
    }

    /**
     * Uses value equality, so a null flag is not equal to FALSE and does not stop the search.
     */
    private static final Boolean isFalse(Boolean it) {
        return Intrinsics.areEqual(it, Boolean.FALSE);
    }

    /**
     * The three checks are independent and combined by zip, so an error from any one of them fails
     * the whole result.
     */
    private static final Single milestonesForWeek(TrainingPlanMilestonesInteractor this$0, MilestonesRequest $request, List<TrainingPlanLearningItemWithProgress> it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($request, "$request");
        return Single.zip(this$0.getDayCompletedMilestone2($request.getDayValue(), it), this$0.getWeekMilestone(it), this$0.getPlanCompletedMilestone(), (dayMilestone, weekMilestone, planMilestone) -> buildMilestoneList(dayMilestone, weekMilestone, planMilestone));
    }

    /**
     * filterNotNull keeps the fixed order day, week, plan. Example: day done, week not done, plan
     * done gives [DAYCOMPLETED, PLANCOMPLETED]; nothing reached gives an empty list.
     */
    private static final List buildMilestoneList(TrainingPlanMilestone dayMilestone, TrainingPlanMilestone weekMilestone, TrainingPlanMilestone planMilestone) {
        return CollectionsKt.filterNotNull(CollectionsKt.listOf(new TrainingPlanMilestone[]{dayMilestone, weekMilestone, planMilestone}));
    }

    private final Single<TrainingPlanMilestone> getDayCompletedMilestone(List<TrainingPlanLearningItemWithProgress> dayItems) {
        Single single = areAllLearningItemsCompleted(dayItems).map(TrainingPlanMilestonesInteractor::dayCompletedMilestone);
        Intrinsics.checkNotNullExpressionValue(single, "areAllLearningItemsWithProgressCompleted(dayItems)\n            .map { if (it) TrainingPlanMilestone.DAYCOMPLETED else null }");
        return single;
    }

    private static final TrainingPlanMilestone dayCompletedMilestone(Boolean it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return it.booleanValue() ? TrainingPlanMilestone.DAYCOMPLETED : null;
    }

    /**
     * A null weekItems means no item carries the requested week's code, which yields no day
     * milestone. Otherwise the week's items are regrouped by getLength and the requested day is
     * looked up. A day with no items has no key and also yields null, so an empty day is never
     * reported as completed.
     */
    private final Single<? extends TrainingPlanMilestone> getDayCompletedMilestone2(int day, List<TrainingPlanLearningItemWithProgress> weekItems) {
        Single single;
        if (weekItems != null) {
            List<TrainingPlanLearningItemWithProgress> dayItems = (List) groupByDay2(weekItems).get(day);
            if (dayItems != null) {
                single = getDayCompletedMilestone(dayItems);
            } else {
                single = Single.just(null);
            }
            Intrinsics.checkNotNullExpressionValue(single, "{\n            val dayItems = groupByDay(weekItems).get(day)\n            if (dayItems != null) getDayCompletedMilestone(dayItems) else Single.just(null)\n        }");
        } else {
            single = Single.just(null);
            Intrinsics.checkNotNullExpressionValue(single, "{\n            Single.just(null)\n        }");
        }
        return single;
    }

    private final Single<List<TrainingPlanLearningItemWithProgress>> getItemsForWeek(int week) {
        // Map.get returns null when no item carries that week's code, and that null is passed on
        // to the milestone checks.
        Single single = learningItemsByWeekUseCase.execute().map(it -> getWeekItems(week, it));
        Intrinsics.checkNotNullExpressionValue(single, "getTrainingPlanLearningItemsWithProgressGroupedByWeek.execute()\n            .map { it.get(week) }");
        return single;
    }

    private static final List getWeekItems(int $week, Map it) {
        return (List) it.get($week);
    }

    /**
     * Does not depend on the request's day or week; it reflects only the completion checker's
     * answer for the active plan.
     */
    private final Single<TrainingPlanMilestone> getPlanCompletedMilestone() {
        Single single = isActiveTrainingPlanCompletedUseCase.isActivePlanCompleted().map(TrainingPlanMilestonesInteractor::planCompletedMilestone);
        Intrinsics.checkNotNullExpressionValue(single, "getIsActiveTrainingPlanCompletedUseCase.execute()\n            .map { if (it) TrainingPlanMilestone.PLANCOMPLETED else null }");
        return single;
    }

    private static final TrainingPlanMilestone planCompletedMilestone(Boolean it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return it.booleanValue() ? TrainingPlanMilestone.PLANCOMPLETED : null;
    }

    private final Single<TrainingPlanMilestone> getWeekCompletedMilestone(List<TrainingPlanLearningItemWithProgress> weekItems) {
        Single single = areAllLearningItemsCompleted(weekItems).map(TrainingPlanMilestonesInteractor::weekCompletedMilestone);
        Intrinsics.checkNotNullExpressionValue(single, "areAllLearningItemsWithProgressCompleted(weekItems)\n            .map { if (it) TrainingPlanMilestone.WEEKCOMPLETED else null }");
        return single;
    }

    private static final TrainingPlanMilestone weekCompletedMilestone(Boolean it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return it.booleanValue() ? TrainingPlanMilestone.WEEKCOMPLETED : null;
    }

    /**
     * Guards against the missing-week null, so areAllLearningItemsCompleted is not given null; a
     * week whose items have all passed yields WEEKCOMPLETED.
     */
    private final Single<TrainingPlanMilestone> getWeekMilestone(List<TrainingPlanLearningItemWithProgress> weekItems) {
        Single single;
        if (weekItems != null) {
            single = getWeekCompletedMilestone(weekItems);
        } else {
            single = Single.just(null);
            Intrinsics.checkNotNullExpressionValue(single, "just(null)");
        }
        return single;
    }

    /**
     * Bucketing by getLength of each item's learning item, with LinkedHashMap keeping first-seen
     * order. Example: lengths [1, 2, 1] for items a, b, c give {1: [a, c], 2: [b]}.
     */
    private final Map<Integer, List<TrainingPlanLearningItemWithProgress>> groupByDay2(List<TrainingPlanLearningItemWithProgress> items) {
        Map linkedHashMap = new LinkedHashMap();
        Iterator iterator = items.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            Integer dayNumber = ((TrainingPlanLearningItemWithProgress)element).getLearningItem().getLength();
            Object paramList = linkedHashMap.get(dayNumber);
            if (paramList == null) {
                paramList = new ArrayList();
                linkedHashMap.put(dayNumber, paramList);
            }

            ((List)paramList).add(element);
        }

        return linkedHashMap;
    }

    @Override
    public Single<List<TrainingPlanMilestone>> execute(MilestonesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        TrainingPlanMilestonesInteractor this$0 = this;
        // The week's items are loaded before the zip because both the day check and the week check
        // work on them; the plan check also starts inside that zip.
        return getItemsForWeek(request.getWeekValue()).flatMap(it -> milestonesForWeek(this$0, request, it));
    }
}

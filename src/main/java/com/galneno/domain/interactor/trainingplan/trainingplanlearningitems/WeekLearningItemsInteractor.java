/*
 * Selects the active week's learning items from the active training plan. execute zips the active
 * week number with the loaded plan and keeps, in plan order, the items whose getCode equals that
 * week number.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import java.util.ArrayList;
import java.util.List;

import rosetta.BaseUnit;
import rosetta.LearningItemLoader;
import rosetta.TrainingPlan;
import rosetta.TrainingPlanWeekNumberUseCase;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;

/*
 * Interactor to get week learning items from the training plan
 */
public final class WeekLearningItemsInteractor implements LearningItemsSource {

    /**
     * Source of the week number compared against each item's getCode.
     */
    private final TrainingPlanWeekNumberUseCase activeWeekNumberUseCase;
    private final LearningItemLoader getActiveTrainingPlanUseCase;

    public WeekLearningItemsInteractor( TrainingPlanWeekNumberUseCase getTrainingPlanActiveWeekNumberUseCase,  LearningItemLoader getActiveTrainingPlanUseCase) {
        Intrinsics.checkNotNullParameter(getTrainingPlanActiveWeekNumberUseCase, "getTrainingPlanActiveWeekNumberUseCase");
        Intrinsics.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        this.activeWeekNumberUseCase = getTrainingPlanActiveWeekNumberUseCase;
        this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
    }

    /**
     * The week number is unboxed after checkNotNullExpressionValue, which throws if the week
     * source emitted null instead of a number.
     */
    private static final List extractItemsForWeekAndPlan( WeekLearningItemsInteractor this$0, Integer activeTrainingPlanWeek, TrainingPlan activeTrainingPlan) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(activeTrainingPlanWeek, "activeTrainingPlanWeek");
        int intValue = ((Number) activeTrainingPlanWeek).intValue();
        Intrinsics.checkNotNullExpressionValue(activeTrainingPlan, "activeTrainingPlan");
        return this$0.filterItemsForWeek(intValue, activeTrainingPlan);
    }

    /**
     * Filters in plan order; when no item's code matches, the result is an empty list rather than
     * null. Example: week 2 with item codes [1, 2, 3, 2] returns the second and fourth items.
     */
    private final List<BaseUnit> filterItemsForWeek(int week, TrainingPlan plan) {
        Iterable planItems = plan.getLearningItems();
        ArrayList weekItems = new ArrayList<>();
        for (Object element : planItems) {
            BaseUnit it = (BaseUnit) element;
            if (it.getCode() == week) {
                weekItems.add(element);
            }
        }
        return weekItems;
    }

    public Single<List<BaseUnit>> execute() {
        WeekLearningItemsInteractor this$0 = this;
        // zip waits for both the week number and the plan; an error from either one fails the
        // result.
        Single single = Single.zip(activeWeekNumberUseCase.execute10(), getActiveTrainingPlanUseCase.load(), (activeTrainingPlanWeek, activeTrainingPlan) -> extractItemsForWeekAndPlan(this$0, activeTrainingPlanWeek, activeTrainingPlan));
        Intrinsics.checkNotNullExpressionValue(single, "zip(\n            getTrainingPlanActiveWeekNumberUseCase.execute(),\n            getActiveTrainingPlanUseCase.execute()\n        ) { activeTrainingPlanWeek, activeTrainingPlan -> extractItemsForAWeek(activeTrainingPlanWeek, activeTrainingPlan) }");
        return single;
    }
}

/*
 * Loads the active training plan, attaches progress to all its learning items and groups the
 * results by the number each item's getCode returns, used as the week. The plan's items are read
 * through the TrainingPlanItemsAccessor property reference and sent to
 * TrainingPlanItemProgressInteractor as one request. The returned list is bucketed into an ordered
 * map.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rosetta.BaseUnit;
import kotlin.jvm.internal.Intrinsics;
import rosetta.LearningItemLoader;
import rosetta.TrainingPlan;
import rosetta.TrainingPlanLearningItemWithProgress;
import kotlin.reflect.KProperty1;

import rx.Single;
import rx.functions.Func1;

public final class LearningItemsWithProgressGroupedByWeekInteractor {
    private final LearningItemLoader getActiveTrainingPlanUseCase;
    private final TrainingPlanItemProgressInteractor learningItemsWithProgressUseCase;

    public LearningItemsWithProgressGroupedByWeekInteractor(LearningItemLoader getActiveTrainingPlanUseCase, TrainingPlanItemProgressInteractor getTrainingPlanLearningItemsWithProgressUseCase) {
        Intrinsics.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        Intrinsics.checkNotNullParameter(getTrainingPlanLearningItemsWithProgressUseCase, "getTrainingPlanLearningItemsWithProgressUseCase");
        this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
        this.learningItemsWithProgressUseCase = getTrainingPlanLearningItemsWithProgressUseCase;
    }

    /**
     * Applies the property reference to the plan; with TrainingPlanItemsAccessor this returns the
     * plan's learning items list.
     */
    private static final List invokeItems(KProperty1 $tmp0, TrainingPlan p1) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(p1);
    }

    private final Single<List<TrainingPlanLearningItemWithProgress>> fetchLearningItemsWithProgress(List<? extends BaseUnit> list) {
        return learningItemsWithProgressUseCase.execute(new TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest(list));
    }

    /**
     * Buckets items into a LinkedHashMap keyed by getCode, so weeks appear in the order first met
     * and each week keeps the input order of its items. Example: codes [2, 1, 2] for items a, b, c
     * give {2: [a, c], 1: [b]}. An empty input gives an empty map, and a week with no items gets
     * no key at all.
     */
    private final Map<Integer, List<TrainingPlanLearningItemWithProgress>> groupByWeek(List<TrainingPlanLearningItemWithProgress> list) {
        Integer weekNumber;
        Object weekItems;
        Map linkedHashMap = new LinkedHashMap();
        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            weekNumber = ((TrainingPlanLearningItemWithProgress)element).getLearningItem().getCode();
            weekItems = linkedHashMap.get(weekNumber);
            if (weekItems == null) {
                weekItems = new ArrayList();
                linkedHashMap.put(weekNumber, weekItems);
            }

            ((List)weekItems).add(element);
        }

        return linkedHashMap;
    }

    public Single<Map<Integer, List<TrainingPlanLearningItemWithProgress>>> execute() {
        Single single = getActiveTrainingPlanUseCase.load();
        KProperty1 itemsProperty = TrainingPlanItemsAccessor.itemsProperty;
        LearningItemsWithProgressGroupedByWeekInteractor this$0 = this;
        // Each step needs the previous one's output: the progress lookup needs the item list, and
        // grouping needs the progress results.
        Single single1 = single.map((Func1<TrainingPlan, List>) p1 -> invokeItems(itemsProperty, p1))
                .flatMap(list -> this$0.fetchLearningItemsWithProgress((List<? extends BaseUnit>) list))
                .map(list -> this$0.groupByWeek((List<TrainingPlanLearningItemWithProgress>) list));
        Intrinsics.checkNotNullExpressionValue(single1, "getActiveTrainingPlanUseCase.execute()\n            .map(TrainingPlan::items)\n            .flatMap(::fetchTrainingPlanLearningItemsWithProgress)\n            .map(::groupByWeek)");
        return single1;
    }
}

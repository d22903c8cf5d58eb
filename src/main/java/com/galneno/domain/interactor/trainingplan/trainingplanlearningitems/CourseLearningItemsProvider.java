/*
 * Turns the active training plan's learning items into a set of course item identifiers. execute
 * loads the plan and keeps only items that are CourseLearningItem instances. It then builds one
 * CourseLearningItemId per item from its path type, a value courseUtils derives from its level and
 * unit index, and its lesson index.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import rosetta.BaseUnit;
import kotlin.collections.CollectionsKt;
import rosetta.CourseLearningItem;
import rosetta.CourseLearningItemId;
import rosetta.CourseModelOperations;
import rosetta.LearningItemLoader;
import kotlin.jvm.internal.Intrinsics;
import rosetta.TrainingPlan;

import rx.Single;

/*
 * Interactor to provide the course learning items of the active training plan.
 */
public final class CourseLearningItemsProvider {

    private final LearningItemLoader getActiveTrainingPlanUseCase;
    private final CourseModelOperations courseUtils;

    public CourseLearningItemsProvider(LearningItemLoader getActiveTrainingPlanUseCase, CourseModelOperations courseUtils) {
        Intrinsics.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        Intrinsics.checkNotNullParameter(courseUtils, "courseUtils");
        this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
        this.courseUtils = courseUtils;
    }

    private static final Set mapToCourseLearningItemsSet2(CourseLearningItemsProvider this$0, TrainingPlan it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.mapItemsToCourseLearningItems(it.getLearningItems());
    }

    /**
     * Works in two passes, first filtering by type and then mapping. Items of other BaseUnit types
     * are dropped, so an empty list, or one with no course items, yields an empty set.
     */
    private final Set<CourseLearningItemId> mapItemsToCourseLearningItems(List<? extends BaseUnit> items) {
        ArrayList courseLearningItems = new ArrayList<>();
        for (Object element : items) {
            if (element instanceof CourseLearningItem) {
                courseLearningItems.add(element);
            }
        }
        // The target list is presized to the number of filtered items.
        Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courseLearningItems, 10));
        for (Object item : courseLearningItems) {
            CourseLearningItem it = (CourseLearningItem) item;
            destination.add(new CourseLearningItemId(it.getPathTypeValue(), courseUtils.clampValue(it.getLevelIndexValue(), it.getUnitIndexValue()), it.getLessonIndexValue()));
        }
        // Converting to a set merges items whose ids compare equal, so the result can hold fewer
        // ids than there were course items.
        return CollectionsKt.toSet(destination);
    }

    public Single<Set<CourseLearningItemId>> execute() {
        CourseLearningItemsProvider this$0 = this;
        Single single = getActiveTrainingPlanUseCase.load().map(it -> mapToCourseLearningItemsSet2(this$0, it));
        Intrinsics.checkNotNullExpressionValue(single, "getActiveTrainingPlanUseCase\n            .execute()\n            .map { mapToCourseLearningItemsSet(it.items) }");
        return single;
    }
}

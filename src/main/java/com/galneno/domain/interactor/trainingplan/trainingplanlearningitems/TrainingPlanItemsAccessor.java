/*
 * Kotlin property reference for TrainingPlan's items, shared as the single itemsProperty instance;
 * reading it through get returns the plan's learning items.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import kotlin.jvm.internal.PropertyReference1Impl;
import rosetta.TrainingPlan;

final class TrainingPlanItemsAccessor extends PropertyReference1Impl {
    public final static TrainingPlanItemsAccessor itemsProperty = new TrainingPlanItemsAccessor();

    TrainingPlanItemsAccessor() {
        super(TrainingPlan.class, "items", "getItems()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object o) {
        return ((TrainingPlan) o).getLearningItems();
    }
}

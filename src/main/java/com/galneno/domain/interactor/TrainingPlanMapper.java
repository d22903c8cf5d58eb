/*
 * Stateless Func1 singleton mapping each TrainingPlan to SettingsLoader.mapPlan of it; other
 * inputs throw ClassCastException.
 */
package com.galneno.domain.interactor;

import rosetta.TrainingPlan;

import rx.functions.Func1;

public final class TrainingPlanMapper implements Func1 {
    public static final TrainingPlanMapper INSTANCE = new TrainingPlanMapper();

    private TrainingPlanMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return SettingsLoader.mapPlan((TrainingPlan) obj);
    }
}

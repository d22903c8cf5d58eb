/*
 * A singleton Func1, with a private constructor, that casts its input to TrainingPlan and returns
 * SettingsListLoader2.isNotEmptyPlan for it.
 */
package com.galneno.domain.interactor;

import rosetta.TrainingPlan;

import rx.functions.Func1;

public final class MapToValueFunc implements Func1 {
    public static final MapToValueFunc INSTANCE = new MapToValueFunc();

    private MapToValueFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return SettingsListLoader2.isNotEmptyPlan((TrainingPlan) obj);
    }
}

package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import rosetta.ItemGroup;

/**
 * The plan's phrasebook as loaded: the phrasebook, or the error that kept it from loading (then
 * the phrasebook is null).
 */
public final class TrainingPlanPhrasebookResult {
    private final ItemGroup phrasebook;
    private final Throwable throwable;

    public TrainingPlanPhrasebookResult(ItemGroup phrasebook, Throwable throwable) {
        this.phrasebook = phrasebook;
        this.throwable = throwable;
    }

    public final ItemGroup getPhrasebook() {
        return phrasebook;
    }

    public final Throwable getThrowable() {
        return throwable;
    }
}

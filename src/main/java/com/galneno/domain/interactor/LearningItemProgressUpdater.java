/*
 * Holds a rosetta LearningItemLoader and a TrainingPlanItemProgressInteractor from the training
 * plan package in two final fields, and declares no methods. PathPlayerInteractor takes an
 * instance of this class, so this one is built first.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LearningItemProgressUpdater {
    private final rosetta.LearningItemLoader learningItemLoader;
    private final com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor;

    public LearningItemProgressUpdater(rosetta.LearningItemLoader learningItemLoader, com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        this.learningItemLoader = learningItemLoader;
        this.trainingPlanItemProgressInteractor = trainingPlanItemProgressInteractor;
    }
}

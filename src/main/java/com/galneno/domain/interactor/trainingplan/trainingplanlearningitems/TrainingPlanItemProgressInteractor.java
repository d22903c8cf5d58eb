package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import java.util.List;

import rosetta.BaseUnit;
import rosetta.TrainingPlanLearningItemWithProgress;
import rx.Single;

/**
 * Pairs each learning item of a training plan with the user's progress on it, in the order given.
 */
public interface TrainingPlanItemProgressInteractor {

    Single<List<TrainingPlanLearningItemWithProgress>> execute(TrainingPlanProgressRequest request);

    final class TrainingPlanProgressRequest {
        private final List<? extends BaseUnit> learningItems;

        public TrainingPlanProgressRequest(List<? extends BaseUnit> learningItems) {
            this.learningItems = learningItems;
        }

        public List<? extends BaseUnit> getLearningItems() {
            return learningItems;
        }
    }
}

/*
 * Produces the active week's learning items paired with their progress by chaining two
 * interactors. WeekLearningItemsInteractor supplies the week's items, and the resulting list is
 * handed to TrainingPlanItemProgressInteractor as one progress request.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

import java.util.List;

import rosetta.BaseUnit;
import kotlin.jvm.internal.Intrinsics;
import rosetta.TrainingPlanLearningItemWithProgress;

import rx.Single;

/*
 * Interactor to get the active week's learning items with completion progress.
 */
public final class ActiveWeekLearningItemsWithProgressInteractor {

    private final WeekLearningItemsInteractor activeWeekLearningItemsUseCase;
    private final TrainingPlanItemProgressInteractor learningItemsWithProgressUseCase;

    public ActiveWeekLearningItemsWithProgressInteractor( WeekLearningItemsInteractor getTrainingPlanLearningItemsForActiveWeekUseCase,  TrainingPlanItemProgressInteractor getTrainingPlanLearningItemsWithProgressUseCase) {
        Intrinsics.checkNotNullParameter(getTrainingPlanLearningItemsForActiveWeekUseCase, "getTrainingPlanLearningItemsForActiveWeekUseCase");
        Intrinsics.checkNotNullParameter(getTrainingPlanLearningItemsWithProgressUseCase, "getTrainingPlanLearningItemsWithProgressUseCase");
        this.activeWeekLearningItemsUseCase = getTrainingPlanLearningItemsForActiveWeekUseCase;
        this.learningItemsWithProgressUseCase = getTrainingPlanLearningItemsWithProgressUseCase;
    }

    /**
     * Wraps the whole list in one TrainingPlanProgressRequest; the returned Single yields the
     * items with their progress attached.
     */
    private final Single<List<TrainingPlanLearningItemWithProgress>> fetchLearningItemsWithProgress(List<? extends BaseUnit> list) {
        return learningItemsWithProgressUseCase.execute(new TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest(list));
    }

    public Single<List<TrainingPlanLearningItemWithProgress>> execute() {
        ActiveWeekLearningItemsWithProgressInteractor this$0 = this;
        // flatMap starts the progress lookup only after the week's items arrive; an error from
        // either step ends the returned Single with that error.
        Single single = activeWeekLearningItemsUseCase.execute().flatMap(it -> this$0.fetchLearningItemsWithProgress((List<? extends BaseUnit>) it));
        Intrinsics.checkNotNullExpressionValue(single, "getTrainingPlanLearningItemsForActiveWeekUseCase.execute()\n            .flatMap(::fetchTrainingPlanLearningItemsWithProgress)");
        return single;
    }
}

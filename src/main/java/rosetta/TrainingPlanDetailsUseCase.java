/*
 * Single-result use case that splits a TrainingPlanId into language id, purpose and level and asks
 * the repository for that plan's details. Preconditions5 checks the repository and the id for
 * null, and it checks the returned Single as well.
 */
package rosetta;

import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class TrainingPlanDetailsUseCase implements SingleUseCase<TrainingPlanId, TrainingPlanDetails> {

    private final TrainingPlanRepository2 trainingPlanRepository;

    public TrainingPlanDetailsUseCase(TrainingPlanRepository2 trainingPlanRepository) {
        Preconditions5.checkParameterNotNull(trainingPlanRepository, "trainingPlanRepository");

        this.trainingPlanRepository = trainingPlanRepository;
    }

    @Override
    public Single<TrainingPlanDetails> execute(TrainingPlanId trainingPlanId) {
        Preconditions5.checkParameterNotNull(trainingPlanId, "trainingPlanId");
        // The arguments go in the order language id, purpose, level. The purpose is what the check
        // message below calls goalId.
        Single<TrainingPlanDetails> single = trainingPlanRepository.getTrainingPlanDetails(
                trainingPlanId.getLanguageId(), trainingPlanId.getPurpose(), trainingPlanId.getTrainingPlanLevel()
        );
        Preconditions5.checkExpressionNotNull(single,
                "trainingPlanRepository.getTrainingPlanDetails(trainingPlanId.languageId, trainingPlanId.goalId, trainingPlanId.trainingPlanLevel)");
        return single;
    }
}

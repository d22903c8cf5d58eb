/*
 * Holds four training-plan collaborators given to its constructor: an active-day properties
 * loader, a scheduler, an active-day update use case and a recommended-day provider. The class
 * stores them and declares no other members.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class TrainingPlanCompletionUseCase {
    private final rosetta.GetTrainingPlanActiveDayPropertiesUseCase trainingPlanProgressLoader;
    private final rosetta.TrainingPlanScheduler trainingPlanScheduler;
    private final rosetta.UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor;
    /**
     * Whatever the field name says, this holds a RecommendedTrainingPlanDayProvider; go by the
     * type.
     */
    private final com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider recommendedItemLogger;

    public TrainingPlanCompletionUseCase(rosetta.GetTrainingPlanActiveDayPropertiesUseCase trainingPlanProgressLoader, rosetta.TrainingPlanScheduler trainingPlanScheduler, rosetta.UpdateActiveDayPropertiesUseCase trainingPlanRefreshInteractor, com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider recommendedItemLogger) {
        this.trainingPlanProgressLoader = trainingPlanProgressLoader;
        this.trainingPlanScheduler = trainingPlanScheduler;
        this.trainingPlanRefreshInteractor = trainingPlanRefreshInteractor;
        this.recommendedItemLogger = recommendedItemLogger;
    }
}

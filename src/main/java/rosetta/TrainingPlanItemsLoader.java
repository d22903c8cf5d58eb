package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class TrainingPlanItemsLoader {
    private final rosetta.TrainingPlanRepository2 trainingPlanDataSource;

    public TrainingPlanItemsLoader(rosetta.TrainingPlanRepository2 trainingPlanDataSource) {
        this.trainingPlanDataSource = trainingPlanDataSource;
    }
}

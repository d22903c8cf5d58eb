package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class TrainingPlanItemsStore {
    private final rosetta.TrainingPlanRepository2 trainingPlanDataSource;

    public TrainingPlanItemsStore(rosetta.TrainingPlanRepository2 trainingPlanDataSource) {
        this.trainingPlanDataSource = trainingPlanDataSource;
    }
}

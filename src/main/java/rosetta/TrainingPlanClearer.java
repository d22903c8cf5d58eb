package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class TrainingPlanClearer {
    private final rosetta.TrainingPlanRepository2 trainingPlanDataSource;

    public TrainingPlanClearer(rosetta.TrainingPlanRepository2 trainingPlanDataSource) {
        this.trainingPlanDataSource = trainingPlanDataSource;
    }
}

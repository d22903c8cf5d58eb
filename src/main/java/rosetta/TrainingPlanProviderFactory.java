package rosetta;

public final class TrainingPlanProviderFactory implements Factory<ActivityDataProvider> {
    private final RsTvModule module;

    public TrainingPlanProviderFactory(RsTvModule module) {
        this.module = module;
    }

    public static TrainingPlanProviderFactory create(RsTvModule module) {
        return new TrainingPlanProviderFactory(module);
    }

    /**
     * Calls provideRsTvApiMapper on every call; its result passes the provides null check before
     * being returned.
     */
    public static ActivityDataProvider provideTrainingPlan(RsTvModule module) {
        ActivityDataProvider trainingPlan = module.provideRsTvApiMapper();
        Preconditions2.checkNonNullProvidesReturn(trainingPlan);
        return trainingPlan;
    }

    @Override
    public ActivityDataProvider get() {
        return provideTrainingPlan(module);
    }
}

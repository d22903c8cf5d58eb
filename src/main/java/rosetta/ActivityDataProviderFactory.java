/*
 * Supplies an ActivityDataProvider on every get call by asking the held RsTvModule for
 * provideRsTvApiMapper. The static provideTrainingPlan does the same work without an instance and
 * passes the result through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

public final class ActivityDataProviderFactory implements Factory<ActivityDataProvider> {
    private final RsTvModule module;

    public ActivityDataProviderFactory(RsTvModule module) {
        this.module = module;
    }

    public static ActivityDataProviderFactory create(RsTvModule module) {
        return new ActivityDataProviderFactory(module);
    }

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

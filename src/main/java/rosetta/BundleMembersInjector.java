package rosetta;

public final class BundleMembersInjector implements FieldInjector<TrainingPlanInitialProgressInfoFragment> {
    /**
     * Writes the presenter field directly. A later call overwrites the earlier value.
     */
    public static void injectPresenter(TrainingPlanInitialProgressInfoFragment trainingPlanInitialProgressInfoFragment, InitialProgressInfoPresenter presenter) {
        trainingPlanInitialProgressInfoFragment.presenter = presenter;
    }
}

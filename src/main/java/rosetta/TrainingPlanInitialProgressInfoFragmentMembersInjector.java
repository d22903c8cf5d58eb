/*
 * Members injector whose static injectPresenter writes the given presenter straight into the
 * fragment's presenter field.
 */
package rosetta;

public final class TrainingPlanInitialProgressInfoFragmentMembersInjector implements MembersInjector<TrainingPlanInitialProgressInfoFragment> {
    public static void injectPresenter(TrainingPlanInitialProgressInfoFragment trainingPlanInitialProgressInfoFragment, TrainingPlanInitialProgressInfoPresenter presenter) {
        trainingPlanInitialProgressInfoFragment.presenter = presenter;
    }
}

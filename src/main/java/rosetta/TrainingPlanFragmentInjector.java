/*
 * Declares one injection entry point for each training plan fragment, so the component that
 * implements it can fill each fragment's injected fields. The inject overloads are chosen by the
 * argument's static type at compile time. The last three methods have their own names and must be
 * called by those names; a fragment must go through its method here before it uses any injected
 * field.
 */
package rosetta;

/**
 * Injects the fragments of the training plan screens.
 */
public interface TrainingPlanFragmentInjector {
    void inject(ActiveTrainingPlanSettingsFragment activeTrainingPlanSettingsFragment);

    void inject(ChangeLevelCardFragment changeLevelCardFragment);

    void inject(ChooseLanguageAbilityFragment chooseLanguageAbilityFragment);

    void inject(TrainingPlanCompletedHomeFragment trainingPlanCompletedHomeFragment);

    void inject(TrainingPlanContinueLearningFragment trainingPlanContinueLearningFragment);

    void inject(TrainingPlanDetailsCardFragment trainingPlanDetailsCardFragment);

    void inject(TrainingPlanHomeFragment trainingPlanHomeFragment);

    void inject(TrainingPlanInitialProgressInfoFragment trainingPlanInitialProgressInfoFragment);

    void inject(TrainingPlanOnboardingFragment trainingPlanOnboardingFragment);

    void inject(TrainingPlanScreenFragment trainingPlanScreenFragment);

    void injectPlayerOverlay(TrainingPlanSelectionOverviewFragment trainingPlanSelectionOverviewFragment);

    void injectSelectTrainingPlanFragment(SelectTrainingPlanFragment selectTrainingPlanFragment);

    void injectTrainingPlanEmptyFragment(TrainingPlanEmptyFragment trainingPlanEmptyFragment);
}

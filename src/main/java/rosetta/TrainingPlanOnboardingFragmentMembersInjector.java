package rosetta;

public final class TrainingPlanOnboardingFragmentMembersInjector implements MembersInjector<TrainingPlanOnboardingFragment> {

  /**
   * Assigns the given view to presenter with no null check.
   */
  public static void injectField(TrainingPlanOnboardingFragment trainingPlanOnboardingFragment, PlaybackView playbackView) {
    trainingPlanOnboardingFragment.presenter = playbackView;
  }
}

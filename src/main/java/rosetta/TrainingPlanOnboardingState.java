package rosetta;

/**
 * What the training plan onboarding screen shows, built by PresenterFactory11 from the user's
 * properties and the current language. No reader takes anything out of it yet.
 */
public final class TrainingPlanOnboardingState {
}

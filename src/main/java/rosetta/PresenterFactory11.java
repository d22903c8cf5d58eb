package rosetta;

/**
 * Creates a TrainingPlanOnboardingState for the given user properties and course request.
 */
public interface PresenterFactory11 {
  TrainingPlanOnboardingState create(UserProperties userProperties, CourseRequest courseRequest);
}

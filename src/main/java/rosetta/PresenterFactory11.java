package rosetta;

/**
 * Creates a ScreenState2 for the given user properties and course request.
 */
public interface PresenterFactory11 {
  ScreenState2 create(UserProperties userProperties, CourseRequest courseRequest);
}

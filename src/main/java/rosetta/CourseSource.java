package rosetta;

/**
 * CourseSource as the application component hands it out (ApplicationComponent.courseSource()).
 */
public interface CourseSource {
}

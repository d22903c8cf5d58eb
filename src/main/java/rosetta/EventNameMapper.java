package rosetta;

/**
 * The value AnalyticsEventTracker reports for the current language: as the account action when the
 * language loads, and in the user-properties event.
 */
public interface EventNameMapper {

    String map(CourseRequest request);
}

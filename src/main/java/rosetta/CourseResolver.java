package rosetta;

import java.util.List;

/**
 * Turns the courses of a catalog into SessionInfo values for the device's market and locale.
 */
public interface CourseResolver {
    List<SessionInfo> resolveCourses(CourseCatalog courseCatalog, String deviceMarket, LocaleTag systemLocale);
}

package rosetta;

import java.util.List;

/**
 * The courses on offer, as CourseResolver turns them into SessionInfo values.
 */
public final class CourseCatalog {
    public final List<CourseEntry> courses;

    public CourseCatalog(List<CourseEntry> courses) {
        this.courses = courses;
    }
}

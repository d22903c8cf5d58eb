/*
 * Contract for fetching, as a Single, the Sound for a course id and a phoneme string.
 */
package rosetta;

import rx.Single;

public interface CourseSummaryRepository {
    Single<Sound> fetchCourseSummary(String courseId, String phoneme);
}

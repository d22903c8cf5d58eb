/*
 * Single-method callback that hands an implementer a DownloadQueue through onCourseModelReady.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadQueue;

public interface CourseModelCallback {
    void onCourseModelReady(DownloadQueue downloadQueue);
}

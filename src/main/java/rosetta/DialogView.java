/*
 * View contract for a dialog that can be dismissed and receives course, summary and unit download
 * data as observables.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadQueue;

import rx.Observable;

public interface DialogView {
    void dismiss();

    void showCourseData(Observable<DownloadQueue> observable);

    void showSummaryData(Observable<CourseDownloadState> observable);

    void showUnitData(Observable<PhrasebookDownloadState> observable);
}

/*
 * Lists the calls that the manage-downloads presenter makes on its screen.
 */
package com.galneno.ui.managedownloads;

import java.util.List;

public interface ManageDownloadsView extends DownloadUnitView {

    /**
     * Applies per-unit updates to rows that are already shown.
     */
    void showRows(List<CourseDownloadItem> list);

    void hideLoading2();

    void showUnitDownloaded(CourseUnitState state);

    /**
     * Shows the full set of course rows, along with whether the screen counts as online.
     */
    void showCourses(List<CourseDownloadRow> courses, boolean online);
}

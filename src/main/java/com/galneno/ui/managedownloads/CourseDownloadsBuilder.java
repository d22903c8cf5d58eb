/*
 * Contract for building CourseDownloadItem rows from a download queue and an installed queue.
 */
package com.galneno.ui.managedownloads;

import com.galneno.course.domain.model.DownloadQueue;

import java.util.List;

public interface CourseDownloadsBuilder {
    List<CourseDownloadItem> buildCourseDownloads(
            DownloadQueue downloadQueue,
            DownloadQueue installedQueue);
}

/*
 * Builds the course rows shown on the manage-downloads screen from courses, level titles and the
 * current download queue.
 */
package com.galneno.ui.managedownloads;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.LevelTitle;

import java.util.List;

public interface CourseRowsBuilder {
    /**
     * The queue is passed along so each row's units can carry their download state when the rows
     * are built.
     */
    List<CourseDownloadRow> buildRows(List<Course> courses, List<LevelTitle> levels,
            DownloadQueue state);
}

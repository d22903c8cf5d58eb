/*
 * Looks up the progress entry matching a lesson, path type, occurrence and unit index.
 */
package com.galneno.ui.lessons;

import com.galneno.course.domain.model.PathProgress;

import java.util.List;

public interface UnitProgressFinder {
    PathProgress findUnitProgress(int lessonIndex, String unitType, int occurrence, int unitIndex,
                             List<PathProgress> unitProgress);
}

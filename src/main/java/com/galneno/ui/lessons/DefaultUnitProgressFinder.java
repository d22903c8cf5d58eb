package com.galneno.ui.lessons;

import com.galneno.course.domain.model.PathProgress;

import java.util.List;
import java.util.Objects;

public final class DefaultUnitProgressFinder implements UnitProgressFinder {
    @Override
    public PathProgress findUnitProgress(final int lessonIndex, final String unitType,
                                    final int occurrence, final int unitIndex,
                                    final List<PathProgress> unitProgress) {
        // The first entry matching all four fields wins; the type is compared case-sensitively and
        // null-safely.
        for (final PathProgress progress : unitProgress) {
            // PathProgress keeps the path type in id and the occurrence in activityCount (the order
            // CourseRepository6 builds it from a path score).
            if (progress.unitNumber == unitIndex
                    && progress.lessonNumber == lessonIndex
                    && Objects.equals(progress.id, unitType)
                    && progress.activityCount == occurrence) {
                return progress;
            }
        }
        // No match gives PathProgress.EMPTY, never null.
        return PathProgress.EMPTY;
    }
}

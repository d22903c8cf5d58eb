package com.galneno.ui.lessons;

import com.galneno.course.domain.model.Lesson2;

import java.util.List;

/**
 * Finds the progress entry for one exercise occurrence within a unit.
 */
public interface UnitProgressFinder {
    Lesson2 findUnitProgress(int lessonIndex, String unitType, int occurrence, int unitIndex,
                             List<Lesson2> unitProgress);
}

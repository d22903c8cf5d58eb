/*
 * Presenter contract for the units view, taking the active unit index and lesson clicks.
 */
package com.galneno.ui.units;

import com.galneno.core.PresenterView;
import com.galneno.ui.lessons.LessonBounds;

public interface UnitsContract extends PresenterView<LevelView> {

    void onLessonClicked(int position, LessonBounds bounds);

    void setUnitIndex(int unitIndex);
}

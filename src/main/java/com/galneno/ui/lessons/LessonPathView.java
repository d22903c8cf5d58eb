/*
 * View contract taking a title and lesson paths together with a lesson index and a pre-scroll step
 * count.
 */
package com.galneno.ui.lessons;

import com.galneno.core.BaseView;

import java.util.List;

import rosetta.LessonPathViewModel;

public interface LessonPathView extends BaseView {
    void showTitle(String title);
    void showUnits(List<LessonPathViewModel> units, int lessonIndex, int preScrollSteps);
}

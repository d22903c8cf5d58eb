/*
 * Common shape for lesson list rows: their path items plus a layout code.
 */
package com.galneno.ui.lessons;

import java.util.List;

public interface LessonListItem {
    List<LessonOverviewItemViewModel> getPaths();

    int getViewType();
}

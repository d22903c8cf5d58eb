/*
 * View side of the home screen, which receives each HomeEvent to draw.
 */
package com.galneno.rstv.ui.home;

import androidx.annotation.NonNull;

import rosetta.LessonCompletionCallbacks;

public interface RsTvHomeStateView extends LessonCompletionCallbacks {

    void renderState(@NonNull HomeEvent rsTvHomeState);
}

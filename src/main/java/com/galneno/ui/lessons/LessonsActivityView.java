/*
 * View contract for the lesson activity, adding completion, next-lesson, unit-progress and
 * lesson-state display to SessionView.
 */
package com.galneno.ui.lessons;

import com.galneno.SessionView;

public interface LessonsActivityView extends SessionView {

    void showCompletionScreen();

    void showNextLesson();

    void showUnitProgress(int score, int unitIndex);

    void showLessonStarted();

    void setLessonCompleted(boolean isCompleted);
}

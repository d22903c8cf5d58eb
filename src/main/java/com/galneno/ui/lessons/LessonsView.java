/*
 * Screen contract for showing lesson progress, completion, lesson details and the current lesson;
 * it is a PresenterView of LessonPathView.
 */
package com.galneno.ui.lessons;

import com.galneno.core.PresenterView;

public interface LessonsView extends PresenterView<LessonPathView> {
    void showLessonProgress(int lessonIndex);
    void showCompletion();
    void showLessonDetails(String pathEnum, int globalIndex, int lessonIndex, String unitCode, boolean isToeicCourse);
    void showCurrentLesson(int id);
}

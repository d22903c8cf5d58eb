/*
 * Declares the lesson activity presenter: start a lesson, finish, and record a rating choice.
 */
package com.galneno.ui.lessons;

import com.galneno.core.PresenterView;

public interface LessonsActivityPresenter extends PresenterView<LessonsActivityView> {

    void startLesson(String currentUnitId, String currentLessonId, boolean shouldFinishOnComplete);

    void finish();

    void trackRatingChoice(boolean place);
}

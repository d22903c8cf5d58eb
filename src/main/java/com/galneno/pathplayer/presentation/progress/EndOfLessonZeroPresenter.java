/*
 * Actions that the end-of-lesson-zero dialog's two buttons call on its presenter.
 */
package com.galneno.pathplayer.presentation.progress;

import com.galneno.core.PresenterView;

public interface EndOfLessonZeroPresenter extends PresenterView<com.galneno.core.BaseView> {

    void continueLearning();

    void goBack();
}

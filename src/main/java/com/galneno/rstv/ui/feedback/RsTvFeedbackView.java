/*
 * Contract the feedback fragment uses to reach its presenter: send the entered text, or close the
 * screen.
 */
package com.galneno.rstv.ui.feedback;

import androidx.annotation.NonNull;

import com.galneno.core.PresenterView;

import rosetta.LessonCompletionCallbacks;

public interface RsTvFeedbackView extends PresenterView<LessonCompletionCallbacks> {

    void sendFeedback(@NonNull String feedback);

    void closeFeedback();
}

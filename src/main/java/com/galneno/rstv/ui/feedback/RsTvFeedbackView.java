package com.galneno.rstv.ui.feedback;

import androidx.annotation.NonNull;

import com.galneno.core.PresenterView;

/**
 * Actions the feedback screen forwards; the presenter implements this interface.
 */
public interface RsTvFeedbackView extends PresenterView {

    void sendFeedback(@NonNull String feedback);

    void closeFeedback();
}

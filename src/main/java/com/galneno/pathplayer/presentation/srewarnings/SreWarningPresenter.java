package com.galneno.pathplayer.presentation.srewarnings;

import com.galneno.sre.InputQuality;

/**
 * attachView must be called first, because the other methods talk to the attached view.
 */
public interface SreWarningPresenter {
    /**
     * Opens the speech settings.
     */
    void openSpeechSettings();

    /**
     * Returns the {@code TRY_AGAIN} action to the consumer.
     */
    void tryAgain();

    /**
     * Returns the {@code DISABLE_SPEECH} action to the consumer.
     */
    void disableSpeech();

    /**
     * Creates the {@link SreWarningContent} for the given audio quality and shows it.
     *
     * @param audioQuality the current audio quality
     */
    void showWarningFor(InputQuality audioQuality);

    /**
     * Attaches a view for the warning presenter.
     */
    void attachView(SreWarningView view);
}

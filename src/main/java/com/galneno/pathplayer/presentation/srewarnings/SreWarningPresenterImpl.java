/*
 * Passes requests between SreWarningDialog and its collaborators. showWarningFor builds content
 * with the factory and hands it to the view, and tryAgain and disableSpeech answer through the
 * view's returnAction. openSpeechSettings goes to the navigator. view starts null, so attachView
 * must run before any call that uses the view.
 */
package com.galneno.pathplayer.presentation.srewarnings;

import com.galneno.sre.InputQuality;

import rosetta.TrainingPlanView;

public final class SreWarningPresenterImpl implements SreWarningPresenter {
    private final SreWarningFactory warningFactory;
    private final TrainingPlanView navigator;
    private SreWarningView view;

    public SreWarningPresenterImpl(SreWarningFactory warningFactory, TrainingPlanView navigator) {
        this.warningFactory = warningFactory;
        this.navigator = navigator;
    }

    @Override
    public void attachView(SreWarningView view) {
        this.view = view;
    }

    @Override
    public void showWarningFor(InputQuality audioQuality) {
        SreWarningContent params = warningFactory.createWarning(audioQuality);
        view.showWarning(params);
    }

    @Override
    public void openSpeechSettings() {
        navigator.openSpeechSettings();
    }

    @Override
    public void tryAgain() {
        // The dialog also calls this on cancel, so the target cannot tell cancelling apart from
        // tapping try again.
        view.returnAction(WarningAction.TRY_AGAIN);
    }

    @Override
    public void disableSpeech() {
        view.returnAction(WarningAction.DISABLE_SPEECH);
    }
}

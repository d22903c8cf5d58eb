package rosetta;

import rx.functions.Action0;

/**
 * Once the speech step's prompt has played, asks the learner to repeat it
 * (SpeechHintPresenter's repeat step).
 */
public final class StepCompleteAction implements Action0 {
    private final SpeechHintPresenter presenter;

    public StepCompleteAction(SpeechHintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        SpeechHintPresenter.startRepeatStepFor(presenter);
    }
}

package rosetta;

import rx.functions.Action0;

/**
 * After the act's sound has played again during a speech session, asks for the repeat again
 * (SpeechHintPresenter.onRepeatRequested).
 */
public final class SpeechCompleteAction implements Action0 {
    private final SpeechHintPresenter presenter;

    public SpeechCompleteAction(SpeechHintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.onRepeatRequested();
    }
}

package rosetta;

import rx.functions.Action0;

/**
 * The speech presenter's advance, kept while the presenter is blocked and run once it is unblocked.
 */
public final class PendingAdvanceAction implements Action0 {
    private final SpeechHintPresenter presenter;

    public PendingAdvanceAction(SpeechHintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        SpeechHintPresenter.advanceSpeechStepFor(presenter);
    }
}

package rosetta;

import rx.functions.Action0;

/**
 * A single stateless instance is shared. Each call runs SpeechHintPresenter.handleReset().
 */
public final class ResetAction3 implements Action0 {
    public static final ResetAction3 INSTANCE = new ResetAction3();

    private ResetAction3() {
    }

    @Override
    public final void call() {
        SpeechHintPresenter.handleReset();
    }
}

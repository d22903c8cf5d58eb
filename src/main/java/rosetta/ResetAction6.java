package rosetta;

import rx.functions.Action0;

public final class ResetAction6 implements Action0 {
    /**
     * Stateless, so one shared instance serves every caller needing a reset.
     */
    public static final ResetAction6 instance = new ResetAction6();

    private ResetAction6() {
    }

    @Override
    public final void call() {
        SpeechHintPresenter.resetSession();
    }
}

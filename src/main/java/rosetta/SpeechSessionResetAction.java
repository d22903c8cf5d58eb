/*
 * Shared stateless Action0 that calls SpeechHintPresenter.resetSession each time it runs; use
 * instance.
 */
package rosetta;

import rx.functions.Action0;

public final class SpeechSessionResetAction implements Action0 {
    public static final SpeechSessionResetAction instance = new SpeechSessionResetAction();

    private SpeechSessionResetAction() {
    }

    @Override
    public final void call() {
        SpeechHintPresenter.resetSession();
    }
}

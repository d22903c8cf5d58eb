/*
 * Stateless RxJava Action0 singleton whose call() runs SpeechHintPresenter.handleReset().
 */
package rosetta;

import rx.functions.Action0;

public final class HandleResetAction implements Action0 {
    public static final HandleResetAction INSTANCE = new HandleResetAction();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private HandleResetAction() {
    }

    @Override
    public final void call() {
        SpeechHintPresenter.handleReset();
    }
}

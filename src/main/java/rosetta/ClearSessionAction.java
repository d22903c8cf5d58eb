/*
 * Stateless RxJava Action0 whose call clears the speech session through
 * SpeechHintPresenter.clearSpeechSession. The private constructor leaves INSTANCE as the single
 * shared object.
 */
package rosetta;

import rx.functions.Action0;

public final class ClearSessionAction implements Action0 {
    public static final ClearSessionAction INSTANCE;

    static {
        INSTANCE = new ClearSessionAction();
    }

    private ClearSessionAction() {
    }

    @Override
    public final void call() {
        SpeechHintPresenter.clearSpeechSession();
    }
}

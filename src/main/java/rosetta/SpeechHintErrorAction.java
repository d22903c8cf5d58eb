/*
 * Rx Action1 that casts the emitted object to Throwable and passes it to the presenter's
 * reportError; any other object fails the cast.
 */
package rosetta;

import rx.functions.Action1;

public final class SpeechHintErrorAction implements Action1 {
    public final SpeechHintPresenter handler;

    public SpeechHintErrorAction(SpeechHintPresenter speechHintPresenter) {
        this.handler = speechHintPresenter;
    }

    @Override
    public final void call(Object obj) {
        this.handler.reportError((Throwable) obj);
    }
}

package rosetta;

import rx.functions.Action1;

/**
 * Passes an error to SpeechHintPresenter.handleError. The argument must be a Throwable.
 */
public final class ErrorAction3 implements Action1 {
    public final SpeechHintPresenter handler;

    public ErrorAction3(SpeechHintPresenter speechHintPresenter) {
        this.handler = speechHintPresenter;
    }

    @Override
    public final void call(Object obj) {
        this.handler.reportError((Throwable) obj);
    }
}

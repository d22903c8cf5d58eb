/*
 * Rx Action0 whose call runs SpeechHintPresenter.invokeRetryScoring on the presenter given at
 * construction.
 */
package rosetta;

import rx.functions.Action0;

public final class ControllerStartAction implements Action0 {

    public final SpeechHintPresenter controller;

    public ControllerStartAction(final SpeechHintPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void call() {
        SpeechHintPresenter.invokeRetryScoring(controller);
    }
}

/*
 * Action0 that, when run, calls SpeechHintPresenter.startSpeechStepFor with the presenter and
 * event captured at construction, so the start can be scheduled to happen later.
 */
package rosetta;

import rx.functions.Action0;

public final class DeferredPresenterCall implements Action0 {

    public final SpeechHintPresenter presenter;

    public final ActivityEvent event;

    public DeferredPresenterCall(SpeechHintPresenter presenter, ActivityEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final void call() {
        SpeechHintPresenter.startSpeechStepFor(this.presenter, this.event);
    }
}

/*
 * Action0 that binds a SpeechHintPresenter and an ActivityEvent so that a later no-argument call
 * runs onScoringRetry for that same event.
 */
package rosetta;

import rx.functions.Action0;

public final class ScoringRetryAction implements Action0 {
    public final SpeechHintPresenter handler;
    public final ActivityEvent item;

    public ScoringRetryAction(SpeechHintPresenter speechHintPresenter, ActivityEvent activityEvent) {
        this.handler = speechHintPresenter;
        this.item = activityEvent;
    }

    @Override
    public final void call() {
        this.handler.onScoringRetry(this.item);
    }
}

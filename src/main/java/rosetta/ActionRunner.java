/*
 * Rx Action0 that, when called, passes the ActivityEvent captured at construction to the stored
 * presenter's onSpeechHintShown.
 */
package rosetta;

import rx.functions.Action0;

public final class ActionRunner implements Action0 {
    public final SpeechHintPresenter owner;
    public final ActivityEvent lessonRef;

    public ActionRunner(SpeechHintPresenter speechHintPresenter, ActivityEvent activityEvent) {
        this.owner = speechHintPresenter;
        this.lessonRef = activityEvent;
    }

    @Override
    public final void call() {
        this.owner.onSpeechHintShown(this.lessonRef);
    }
}

/*
 * Action1 that casts each emitted value to ProgressStore2.Event and passes it, together with the
 * held presenter, to SessionTimerPresenter.applyState.
 */
package rosetta;

import rx.functions.Action1;

public final class ResultCallback implements Action1 {
    public final SessionTimerPresenter presenter;

    public ResultCallback(SessionTimerPresenter sessionTimerPresenter) {
        this.presenter = sessionTimerPresenter;
    }

    @Override
    public final void call(Object obj) {
        SessionTimerPresenter.applyState(this.presenter, (ProgressStore2.Event) obj);
    }
}

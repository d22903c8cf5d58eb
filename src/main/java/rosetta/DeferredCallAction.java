/*
 * Rx action that passes the stored ActivityEvent to the presenter's onStepChanged each time it
 * runs, so the step change happens only when the action is invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class DeferredCallAction implements Action0 {
    public final ActivityEvent argument;
    public final BaseLessonPresenter host;

    public DeferredCallAction(BaseLessonPresenter baseLessonPresenter, ActivityEvent activityEvent) {
        this.host = baseLessonPresenter;
        this.argument = activityEvent;
    }

    @Override // rx.functions.Action0
    public final void call() {
        this.host.onStepChanged(this.argument);
    }
}

/*
 * Action0 that captures a presenter and an ActivityEvent; each call forwards that same event to
 * the presenter's onStepSelected.
 */
package rosetta;

import rx.functions.Action0;

public final class BindAction implements Action0 {
    public final BaseLessonPresenter presenter;
    public final ActivityEvent event;

    public BindAction(BaseLessonPresenter presenter, ActivityEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final void call() {
        this.presenter.onStepSelected(this.event);
    }
}

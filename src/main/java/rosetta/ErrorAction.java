package rosetta;

import rx.functions.Action1;

public final class ErrorAction implements Action1 {
    public final BaseLessonPresenter controller;

    public ErrorAction(final BaseLessonPresenter controller) {
        this.controller = controller;
    }

    /**
     * Every error reaching this action goes to the presenter's error handler (PathController's, fatal).
     */
    @Override
    public final void call(final Object o) {
        this.controller.reportError((Throwable) o);
    }
}

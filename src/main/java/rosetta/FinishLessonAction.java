/*
 * An RxJava Action0 that calls notifyProgress on the presenter given at construction each time it
 * runs.
 */
package rosetta;

import rx.functions.Action0;

public final class FinishLessonAction implements Action0 {

    public final BaseLessonPresenter presenter;

    public FinishLessonAction(BaseLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.notifyProgress();
    }
}

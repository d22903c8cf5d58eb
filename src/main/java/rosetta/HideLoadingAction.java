/*
 * An Action0 that calls hideLoading() on the held view each time it runs.
 */
package rosetta;

import rx.functions.Action0;

public final class HideLoadingAction implements Action0 {
    public final LessonView target;

    public HideLoadingAction(LessonView target) {
        this.target = target;
    }

    @Override
    public final void call() {
        this.target.hideLoading();
    }
}

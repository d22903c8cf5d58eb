/*
 * An RxJava Action0 that calls showLoading on the LessonView it was built with, each time call()
 * runs.
 */
package rosetta;

import rx.functions.Action0;

public final class DelegatingAction implements Action0 {
    public final LessonView instance;

    public DelegatingAction(LessonView lessonView) {
        this.instance = lessonView;
    }

    @Override
    public final void call() {
        this.instance.showLoading();
    }
}

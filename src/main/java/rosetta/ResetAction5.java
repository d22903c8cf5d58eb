/*
 * A stateless Action0, shared through INSTANCE, that calls BaseLessonPresenter.access$4100 each
 * time it runs.
 */
package rosetta;

import rx.functions.Action0;

public final class ResetAction5 implements Action0 {
    public static final ResetAction5 INSTANCE = new ResetAction5();

    private ResetAction5() {
    }

    @Override
    public final void call() {
        BaseLessonPresenter.access$4100();
    }
}

/*
 * Shared stateless Action0 singleton; each call() runs BaseLessonPresenter.access$4000() with no
 * arguments.
 */
package rosetta;

import rx.functions.Action0;

public final class ResetSessionAction
  implements Action0 {
    public static final ResetSessionAction INSTANCE = new ResetSessionAction();

    private ResetSessionAction() {}

    @Override
    public final void call() {
        BaseLessonPresenter.access$4000();
    }
}

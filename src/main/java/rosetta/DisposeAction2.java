package rosetta;

import rx.functions.Action1;

/**
 * The argument must be an ActionView, or the cast throws ClassCastException.
 */
public final class DisposeAction2 implements Action1 {
    public static final DisposeAction2 INSTANCE = new DisposeAction2();

    private DisposeAction2() {
    }

    @Override
    public final void call(Object obj) {
        ((ActionView) obj).close();
    }
}

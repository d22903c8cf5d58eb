/*
 * A single shared Action1 that casts each emitted item to ActionView and closes it. An item of any
 * other type throws ClassCastException.
 */
package rosetta;

import rx.functions.Action1;

public final class CloseViewAction implements Action1 {
    public static final CloseViewAction INSTANCE = new CloseViewAction();

    private CloseViewAction() {
    }

    @Override
    public final void call(Object obj) {
        ((ActionView) obj).close();
    }
}

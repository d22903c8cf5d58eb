package rosetta;

import rx.functions.Action1;

/**
 * Casts each item to ChartEntry and passes it to ChartRenderer. Any other type throws
 * ClassCastException.
 */
public final class ThrowableLogAction implements Action1 {
    public static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    private ThrowableLogAction() {
    }

    @Override
    public final void call(Object obj) {
        ChartRenderer.access$4100((ChartEntry) obj);
    }
}

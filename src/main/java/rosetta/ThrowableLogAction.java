package rosetta;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

/**
 * Casts each item to the chart's view animator and passes it to ChartRenderer. Any other type throws
 * ClassCastException.
 */
public final class ThrowableLogAction implements Action1 {
    public static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    private ThrowableLogAction() {
    }

    @Override
    public final void call(Object obj) {
        ChartRenderer.applyLayer((ViewPropertyAnimatorCompat) obj);
    }
}

/*
 * Stateless shared instance whose call casts its argument to View and returns the result of
 * ViewAnimations.access$6200 for it; any other input throws ClassCastException.
 */
package rosetta;

import android.view.View;

import rx.functions.Func1;

/**
 * Maps each emitted View through resetView (resetAll).
 */
public final class ViewResetAllFunc implements Func1 {
    public static final ViewResetAllFunc INSTANCE = new ViewResetAllFunc();

    private ViewResetAllFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ViewAnimations.access$6200((View) obj);
    }
}

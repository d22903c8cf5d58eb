/*
 * An Rx Func1 that passes the stored enabled flag and each item, cast to View, to
 * ViewAnimations.access$6900, and returns that result.
 */
package rosetta;

import android.view.View;

import rx.functions.Func1;

public final class ViewVisibilityFunc implements Func1 {
    public final boolean enabled;

    public ViewVisibilityFunc(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object call(Object obj) {
        return ViewAnimations.access$6900(this.enabled, (View) obj);
    }
}

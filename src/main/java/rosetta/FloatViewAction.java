/*
 * Rx callback that passes its stored float and each emitted item, cast to View, to
 * ViewAnimations.access$6500.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class FloatViewAction implements Action1 {
    public final float value;

    public FloatViewAction(float f) {
        this.value = f;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ViewAnimations.access$6500(this.value, (View) obj);
    }
}

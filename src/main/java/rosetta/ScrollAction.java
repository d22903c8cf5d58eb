/*
 * Rx Action1 that applies a fixed float to each emitted ViewPropertyAnimatorCompat through
 * ChartRenderer.applyValue.
 */
package rosetta;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

public final class ScrollAction implements Action1 {

    public final float value;

    public ScrollAction(float f) {
        this.value = f;
    }

    @Override
    public final void call(Object obj) {
        ChartRenderer.applyValue(this.value, (ViewPropertyAnimatorCompat) obj);
    }
}

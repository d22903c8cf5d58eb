/*
 * Rx callback that hands its two stored ints and each emitted item, cast to
 * ViewPropertyAnimatorCompat, to ChartRenderer.access$5100; an item of any other type fails the
 * cast.
 */
package rosetta;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

public final class IntPairAction implements Action1 {
    public final int firstValue;
    public final int secondValue;

    public IntPairAction(int i, int i2) {
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        ChartRenderer.access$5100(this.firstValue, this.secondValue, (ViewPropertyAnimatorCompat) obj);
    }
}

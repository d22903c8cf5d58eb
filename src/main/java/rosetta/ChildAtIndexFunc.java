/*
 * Rx function that passes the held view group, the fixed index and each emitted Integer to a
 * ViewAnimations helper and returns its result; input that is not an Integer fails the cast.
 */
package rosetta;

import android.view.ViewGroup;

import rx.functions.Func1;

public final class ChildAtIndexFunc implements Func1 {
    public final int index;
    public final ViewGroup viewGroup;

    public ChildAtIndexFunc(ViewGroup viewGroup, int index) {
        this.viewGroup = viewGroup;
        this.index = index;
    }

    @Override
    public final Object call(Object o) {
        return ViewAnimations.access$5300(this.viewGroup, this.index, (Integer) o);
    }
}

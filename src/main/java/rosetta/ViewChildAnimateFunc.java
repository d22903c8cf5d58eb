package rosetta;

import android.view.ViewGroup;

import rx.functions.Func1;

/**
 * Restores the group's child at each emitted index, its start delay staggered by index (animateChildren).
 */
public final class ViewChildAnimateFunc implements Func1 {
    public final ViewGroup group;
    public final int a, b, c, d, e;

    public ViewChildAnimateFunc(ViewGroup group, int a, int b, int c, int d, int e) {
        this.group = group;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object call(Object obj) {
        return ViewAnimations.access$4200(this.group, this.a, this.b, this.c, this.d, this.e, (Integer) obj);
    }
}

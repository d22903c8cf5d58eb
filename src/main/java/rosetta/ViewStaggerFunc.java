package rosetta;

import android.view.View;

import rx.functions.Func1;

/**
 * Restores the array's view at each emitted index, its start delay staggered by index (animateViewsStagger).
 */
public final class ViewStaggerFunc implements Func1 {
    public final View[] views;
    public final int a, b, c, d;

    public ViewStaggerFunc(View[] views, int a, int b, int c, int d) {
        this.views = views;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object call(Object obj) {
        return ViewAnimations.access$4100(this.views, this.a, this.b, this.c, this.d, (Integer) obj);
    }
}

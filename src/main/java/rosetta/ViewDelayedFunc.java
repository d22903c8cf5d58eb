package rosetta;

import android.view.View;

import rx.functions.Func1;

/**
 * Moves the array's view at each emitted index away, its start delay staggered by index (animateViewsDelayed).
 */
public final class ViewDelayedFunc implements Func1 {
    public final View[] views;
    public final int a, b, c, d, e;

    public ViewDelayedFunc(View[] views, int a, int b, int c, int d, int e) {
        this.views = views;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object call(Object obj) {
        return ViewAnimations.access$5800(this.views, this.a, this.b, this.c, this.d, this.e, (Integer) obj);
    }
}

package rosetta;

import android.view.View;

import rx.functions.Func1;

/**
 * Maps each emitted View through hideView (showAll).
 */
public final class ViewShowAllFunc implements Func1 {
    public static final ViewShowAllFunc INSTANCE = new ViewShowAllFunc();

    private ViewShowAllFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return ViewAnimations.access$6000((View) obj);
    }
}

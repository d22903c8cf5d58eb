/*
 * Stateless RxJava action, shared through INSTANCE, that casts each value to View and passes it to
 * ViewAnimations.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class ViewResetAction implements Action1 {
    public static final ViewResetAction INSTANCE = new ViewResetAction();

    private ViewResetAction() {
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$5200((View) obj);
    }
}

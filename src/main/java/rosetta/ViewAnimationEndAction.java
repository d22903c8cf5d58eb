package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * End action of fadeOutQuick: leaves each emitted View fully transparent.
 */
public final class ViewAnimationEndAction implements Action1 {
    public static final ViewAnimationEndAction INSTANCE = new ViewAnimationEndAction();

    private ViewAnimationEndAction() {
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$5000((View) obj);
    }
}

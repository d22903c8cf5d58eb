package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * Applies the fixed value to each View it receives.
 */
public final class ViewAction2 implements Action1 {
    public final float value;

    public ViewAction2(float f) {
        this.value = f;
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$6600(this.value, (View) obj);
    }
}

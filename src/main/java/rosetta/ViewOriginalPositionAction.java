package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * End action of moveToOriginalPosition: places the view at the captured position, opaque.
 */
public final class ViewOriginalPositionAction implements Action1 {
    public final float x, y;

    public ViewOriginalPositionAction(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$4500(this.x, this.y, (View) obj);
    }
}

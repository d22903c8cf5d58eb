package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * End action of translateBy: places the view at the captured position, transparent.
 */
public final class ViewPositionRestoreAction implements Action1 {
    public final float x, y;

    public ViewPositionRestoreAction(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$5700(this.x, this.y, (View) obj);
    }
}

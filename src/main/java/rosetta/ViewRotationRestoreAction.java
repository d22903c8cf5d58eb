package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * End action of restoreRotation: shows the view again at the rotation it had before.
 */
public final class ViewRotationRestoreAction implements Action1 {
    public final float rotation;

    public ViewRotationRestoreAction(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$4900(this.rotation, (View) obj);
    }
}

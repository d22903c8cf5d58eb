/*
 * Rx action that passes the stored float and each incoming View to ViewAnimations.access$6600.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class RestoreYAction implements Action1 {
    public final float value;

    public RestoreYAction(float f) {
        this.value = f;
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$6600(this.value, (View) obj);
    }
}

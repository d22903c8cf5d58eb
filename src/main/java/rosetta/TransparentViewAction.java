/*
 * A stateless Action1, shared through INSTANCE, that passes each view to
 * ViewAnimations.access$5100.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class TransparentViewAction implements Action1<View> {
    public static final TransparentViewAction INSTANCE = new TransparentViewAction();

    private TransparentViewAction() {
    }

    @Override
    public final void call(View view) {
        ViewAnimations.access$5100(view);
    }
}

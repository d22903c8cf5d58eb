package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * Stateless singleton that forwards each emitted view to ViewAnimations.access$5100.
 */
public final class ViewConsumer4 implements Action1<View> {
    public static final ViewConsumer4 INSTANCE = new ViewConsumer4();

    private ViewConsumer4() {
    }

    @Override
    public final void call(View view) {
        ViewAnimations.access$5100(view);
    }
}

package rosetta;

import android.view.View;

import rx.functions.Action1;

/**
 * End action of an act card's fade-in: the view stays visible.
 */
public final class FadeInCallback implements Action1<View> {
    public static final FadeInCallback INSTANCE = new FadeInCallback();

    private FadeInCallback() {
    }

    @Override
    public void call(View view) {
        PathPlayerActView.makeVisible(view);
    }
}

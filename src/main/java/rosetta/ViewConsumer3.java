package rosetta;

import android.view.View;

public final class ViewConsumer3 implements ValueConsumer3 {
    public static final ViewConsumer3 INSTANCE = new ViewConsumer3();

    private ViewConsumer3() {
    }

    /**
     * Anything that is not a View fails with ClassCastException.
     */
    @Override
    public final void accept(Object view) {
        PathPlayerActView.hideView((View) view);
    }
}

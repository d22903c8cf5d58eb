/*
 * Stateless consumer, shared as one instance, that casts its argument to a View and hides it
 * through PathPlayerActView.hideView.
 */
package rosetta;

import android.view.View;

public final class HideViewConsumer implements ValueConsumer3 {
    public static final HideViewConsumer INSTANCE = new HideViewConsumer();

    private HideViewConsumer() {
    }

    @Override
    public final void accept(Object view) {
        PathPlayerActView.hideView((View) view);
    }
}

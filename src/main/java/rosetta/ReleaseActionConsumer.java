/*
 * Stateless singleton rx action that casts each value to ViewPropertyAnimatorCompat and passes it
 * to a ChartRenderer static accessor.
 */
package rosetta;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

public final class ReleaseActionConsumer implements Action1 {
    public static final ReleaseActionConsumer INSTANCE = new ReleaseActionConsumer();

    private ReleaseActionConsumer() {
    }

    @Override
    public final void call(Object obj) {
        ChartRenderer.access$4500((ViewPropertyAnimatorCompat) obj);
    }
}

/*
 * Stateless singleton callback that casts each accepted object to a View and passes it to
 * PathPlayerActView.makeInvisible.
 */
package rosetta;

import android.view.View;

public final class AccessorConsumer implements ValueConsumer3 {

    public static final AccessorConsumer INSTANCE = new AccessorConsumer();

    private AccessorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        PathPlayerActView.makeInvisible((View) obj);
    }

}

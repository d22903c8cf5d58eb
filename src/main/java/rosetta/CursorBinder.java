/*
 * Rx.ErrorFunction that holds a store, a list and a transport context given at creation. When
 * applied to a Cursor, it passes all four to Rx.access$4300 and returns the result. The
 * constructor is private, so instances come from create.
 */
package rosetta;

import android.database.Cursor;

import java.util.List;

final class CursorBinder implements Rx.ErrorFunction {
    private final Rx store;
    private final List list;
    private final TransportContext transportContext;

    private CursorBinder(Rx rx, List list, TransportContext transportContext) {
        this.store = rx;
        this.list = list;
        this.transportContext = transportContext;
    }

    public static Rx.ErrorFunction create(Rx rx, List list, TransportContext transportContext) {
        return new CursorBinder(rx, list, transportContext);
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a Cursor, or the cast throws ClassCastException.
        return Rx.access$4300(this.store, this.list, this.transportContext, (Cursor) obj);
    }
}

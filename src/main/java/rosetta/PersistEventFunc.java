package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Captures context and attributes for a later database callback. apply forwards to Rx.access$4500
 * and expects an SQLiteDatabase argument, or the cast fails.
 */
final class PersistEventFunc implements Rx.ErrorFunction {
    private final Rx rx;
    private final TransportContext transportContext;
    private final Attributes2 attributes;

    private PersistEventFunc(Rx rx, TransportContext transportContext, Attributes2 attributes) {
        this.rx = rx;
        this.transportContext = transportContext;
        this.attributes = attributes;
    }

    public static Rx.ErrorFunction create(Rx rx, TransportContext transportContext, Attributes2 attributes) {
        return new PersistEventFunc(rx, transportContext, attributes);
    }

    @Override
    public Object apply(Object sQLiteDatabase) {
        return Rx.access$4500(this.rx, this.transportContext, this.attributes, (SQLiteDatabase) sQLiteDatabase);
    }
}

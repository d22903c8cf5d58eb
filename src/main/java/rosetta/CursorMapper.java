/*
 * Singleton Rx.ErrorFunction that casts its argument to a Cursor and returns the result of passing
 * it to Rx.access$5300.
 */
package rosetta;

import android.database.Cursor;

final class CursorMapper implements Rx.ErrorFunction {
    private static final CursorMapper INSTANCE = new CursorMapper();

    private CursorMapper() {
    }

    public static Rx.ErrorFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object cls) {
        return Rx.access$5300((Cursor) cls);
    }
}

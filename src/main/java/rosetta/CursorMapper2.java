/*
 * Stateless singleton Rx.Function that casts each input to a Cursor and returns Rx.access$4600
 * applied to it.
 */
package rosetta;

import android.database.Cursor;

final class CursorMapper2 implements Rx.Function {
    private static final CursorMapper2 INSTANCE = new CursorMapper2();

    private CursorMapper2() {
    }

    public static Rx.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object cursor) {
        return Rx.access$4600((Cursor) cursor);
    }
}

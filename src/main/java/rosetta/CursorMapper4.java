/*
 * Singleton Rx.ErrorFunction whose apply casts its input to an Android Cursor and returns
 * Rx.fromCursor for it.
 */
package rosetta;

import android.database.Cursor;

final class CursorMapper4 implements Rx.ErrorFunction {
    private static final CursorMapper4 instance = new CursorMapper4();

    private CursorMapper4() {
    }

    public static Rx.ErrorFunction getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return Rx.fromCursor((Cursor) obj);
    }
}

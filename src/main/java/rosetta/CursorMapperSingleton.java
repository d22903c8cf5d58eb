/*
 * Shared singleton Rx.ErrorFunction. apply casts its argument to an Android Cursor and returns
 * whatever a static helper on Rx produces from it.
 */
package rosetta;

import android.database.Cursor;

final class CursorMapperSingleton implements Rx.ErrorFunction {
    private static final CursorMapperSingleton INSTANCE = new CursorMapperSingleton();

    private CursorMapperSingleton() {
        super();
    }

    public static Rx.ErrorFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return Rx.access$3700((Cursor) obj);
    }
}

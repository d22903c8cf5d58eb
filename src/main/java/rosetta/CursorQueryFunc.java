/*
 * Func1 adapter that casts its argument to SQLiteDatabase and passes it, with the CursorQuery it
 * holds, to ActsDataStore.access$3700, returning that result.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class CursorQueryFunc implements Func1 {
	public final CursorQuery source;

	public CursorQueryFunc(CursorQuery source) {
		this.source = source;
	}

	@Override
	public final Object call(Object o) {
		return ActsDataStore.access$3700(this.source, (SQLiteDatabase) o);
	}
}

/*
 * Helpers for Room databases: one drops SQLite triggers whose names carry Room's full-text sync
 * prefix, the other runs a query and may replace a windowed cursor with a copy.
 */
package rosetta;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.os.Build;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public class RoomDatabaseUtils {

  public static void dropFtsTriggers(SupportSQLiteDatabase database) {
    List<String> triggerNames = new ArrayList<>();

    // Names are collected and the cursor closed before any DROP runs, so the schema is not changed
    // while sqlite_master is still being read.
    Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");

    try {
      while (cursor.moveToNext()) {
        triggerNames.add(cursor.getString(0));
      }
    } finally {
      cursor.close();
    }

    for (String name : triggerNames) {
      if (!name.startsWith("room_fts_content_sync_")) {
        continue;
      }

      database.execSQL("DROP TRIGGER IF EXISTS " + name);
    }
  }

  /** Runs the query and, if asked to, copies a windowed cursor whose window does not hold all rows. */
  public static Cursor queryCompat(androidx.room.RoomDatabase db, SupportSQLiteQuery query, boolean deprecatedParameter) {
    Cursor cursor = db.query(query);

    if (deprecatedParameter && cursor instanceof AbstractWindowedCursor) {
      AbstractWindowedCursor windowed = (AbstractWindowedCursor) cursor;

      int rowsInCurrentWindow;
      int totalRows = windowed.getCount();

      if (windowed.hasWindow()) {
        android.database.CursorWindow cursorWindow = windowed.getWindow();
        rowsInCurrentWindow = cursorWindow.getNumRows();
      } else {
        rowsInCurrentWindow = totalRows;
      }

      // Example: 5000 rows with 2000 in the window are copied; a cursor without a window counts as
      // complete and is copied only below Android M.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || rowsInCurrentWindow < totalRows) {
        return CursorUtils.copyCursor(windowed);
      }
    }

    return cursor;
  }
}

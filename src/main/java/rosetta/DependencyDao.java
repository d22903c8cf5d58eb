/*
 * Data access for a Dependency table that links a work_spec_id to a prerequisite_id. findAll lists
 * the work spec ids that depend on a given prerequisite. matches reports whether a work spec has
 * no prerequisite whose workspec state differs from 2. Both queries bind a null argument as SQL
 * NULL and release their pooled query object when done.
 */
package rosetta;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class DependencyDao implements StringQuery {
  private final androidx.room.RoomDatabase database;

  public DependencyDao(final androidx.room.RoomDatabase database) {
    this.database = database;
    // Maps a LabelPair's label to work_spec_id and its detail to prerequisite_id. INSERT OR IGNORE
    // makes SQLite skip a row that would break a table constraint instead of failing.
    new androidx.room.EntityInsertionAdapter<LabelPair>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency`(`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final LabelPair labelPair) {
        // Binds SQL NULL for a null field instead of a string. The same rule applies to both
        // placeholders.
        final String label = labelPair.label;
        if (label == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, label);
        }
        final String detail = labelPair.detail;
        if (detail == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, detail);
        }
      }
    };
  }

  @Override
  public List<String> findAll(final String str) {
    // The query object is pooled. The finally block closes the cursor and releases the query even
    // when reading throws.
    final androidx.room.RoomSQLiteQuery c = androidx.room.RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
    if (str == null) {
      c.bindNull(1);
    } else {
      c.bindString(1, str);
    }
    database.assertNotSuspendingTransaction();
    final Cursor queryCompat = RoomDatabaseUtils.queryCompat(database, c, false);
    try {
      // Sized from the cursor's row count. A prerequisite with no dependents yields an empty list,
      // not null.
      final ArrayList list = new ArrayList(queryCompat.getCount());
      while (queryCompat.moveToNext()) {
        list.add(queryCompat.getString(0));
      }
      return (List<String>)list;
    } finally {
      queryCompat.close();
      c.release();
    }
  }

  @Override
  public boolean matches(final String str) {
    final boolean b = false;
    // COUNT(*)=0 makes SQLite return 1 when no dependency row of this work spec points at a
    // workspec whose state is not 2, and 0 otherwise. Example: with two prerequisites, one in
    // state 2 and one in state 1, the count is 1, the query yields 0, and the method returns
    // false.
    final androidx.room.RoomSQLiteQuery c = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
    if (str == null) {
      c.bindNull(1);
    } else {
      c.bindString(1, str);
    }
    database.assertNotSuspendingTransaction();
    final Cursor queryCompat = RoomDatabaseUtils.queryCompat(database, c, false);
    try {
      boolean b2 = b;
      // An empty cursor leaves the result false. A nonzero first column makes it true.
      if (queryCompat.moveToFirst()) {
        b2 = b;
        if (queryCompat.getInt(0) != 0) {
          b2 = true;
        }
      }
      return b2;
    } finally {
      queryCompat.close();
      c.release();
    }
  }
}

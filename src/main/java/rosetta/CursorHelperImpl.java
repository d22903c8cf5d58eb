/*
 * Small helpers over SQLite queries and cursors. Query methods format the table and column names
 * into `SELECT *` text and pass values as bound `?` arguments. Getter methods read a typed value
 * by column name and return the caller's default when the cursor has no such column. Booleans are
 * stored as 1 or 0.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class CursorHelperImpl implements CursorHelper {
  @Override
  public void closeCursor(Cursor cursor) {
    if (cursor != null) {
      cursor.close();
    }
  }

  @Override
  public Cursor queryRow(SQLiteDatabase db, String table, String keyColumnName, String keyValue) {
    // Table and column names are placed directly into the SQL text; only `keyValue` is bound as an
    // argument.
    String query = String.format("SELECT * FROM %s WHERE %s = ?", table, keyColumnName);
    return db.rawQuery(query, new String[] { keyValue});
  }

  @Override
  public String booleanToSql(boolean b) {
    return String.valueOf(booleanToInt(b));
  }

  @Override
  public Cursor queryJoined(
      SQLiteDatabase database,
      String table,
      String column0,
      String value0,
      String column1,
      String value1) {

    String queryTemplate = "SELECT * FROM %s WHERE %s = ? AND %s = ?";
    String query = String.format(queryTemplate, table, column0, column1);
    return database.rawQuery(query, new String[] {value0, value1});
  }

  @Override
  public boolean getBoolean(Cursor cursor, String columnKey, boolean defaultValue) {
    int colIndex = cursor.getColumnIndex(columnKey);
    // Only a stored value of exactly 1 reads as true, so 2 or 0 both give false.
    return colIndex >= 0 ? (cursor.getInt(colIndex) == 1) : defaultValue;
  }

  @Override
  public Cursor queryWithLimit(SQLiteDatabase db, String table, String col, int limit) {
    // The number is compared for equality with `col` and no LIMIT clause is added. For example, a
    // limit of 5 selects the rows whose `col` equals '5'.
    return queryRow(db, table, col, String.valueOf(limit));
  }

  @Override
  public Cursor queryByLongKey(SQLiteDatabase db, String table, String col, long value) {
    return queryRow(db, table, col, String.valueOf(value));
  }

  @Override
  public Cursor rawQuery(SQLiteDatabase db, String table) {
    return db.rawQuery(String.format("SELECT * FROM %s", table), new String[] {});
  }

  @Override
  public void consumeCursor(Cursor cursor) {
    // Steps through every remaining row and discards them; the cursor is not closed here.
    while (cursor != null && cursor.moveToNext()) {
    }
  }

  @Override
  public int getInt(Cursor cursor, String colKey, int default_) {
    int indexCol = cursor.getColumnIndex(colKey);
    // `getColumnIndex` returns -1 for an unknown column, which selects the default.
    return indexCol >= 0 ? cursor.getInt(indexCol) : default_;
  }

  @Override
  public Long getLong(Cursor cursor, String colKey, long default_) {
    int indexCol = cursor.getColumnIndex(colKey);
    return indexCol >= 0 ? cursor.getLong(indexCol) : default_;
  }

  @Override
  public <T> List<T> toList(Cursor cursor) {
    // Returns an empty list whose capacity is the row count (0 for a null cursor); no rows are
    // read.
    return new ArrayList<>(getCount(cursor));
  }

  @Override
  public Cursor queryWithColumns(SQLiteDatabase db, String table, String col1, String value1,
                                 String col2, String value2, String col3, String value3) {
    String queryTemplate = "SELECT * FROM %s WHERE %s = ? AND %s = ? AND %s = ?";
    String query = String.format(queryTemplate, table, col1, col2, col3);
    return db.rawQuery(query, new String[]{ value1, value2, value3 });
  }

  @Override
  public String getString(Cursor cursor, String columnKey, String default_) {
    int indexCol = cursor.getColumnIndex(columnKey);
    return indexCol >= 0 ? cursor.getString(indexCol) : default_;
  }

  @Override
  public int booleanToInt(boolean bool) {
    return bool ? 1 : 0;
  }

  @Override
  public double getDouble(Cursor cursor, String colKey, double default_) {
    int indexCol = cursor.getColumnIndex(colKey);
    return indexCol >= 0 ? cursor.getDouble(indexCol) : default_;
  }

  @Override
  public int getCount(Cursor cursor) {
    // A null cursor counts as 0 rows.
    return cursor != null ? cursor.getCount() : 0;
  }
}

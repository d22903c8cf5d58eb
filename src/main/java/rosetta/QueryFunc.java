/*
 * Rx function that takes a SQLiteDatabase and asks the held repository for the item list of its
 * fixed table.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class QueryFunc implements Func1 {
  public final DatabaseRepository dao;
  public final String tableName;

  public QueryFunc(DatabaseRepository dao, String tableName) {
    this.dao = dao;
    this.tableName = tableName;
  }

  @Override
  public final Object call(Object database) {
    return dao.loadItemList(tableName, (SQLiteDatabase) database);
  }
}

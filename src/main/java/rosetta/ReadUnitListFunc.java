/*
 * Adapts LocalCourseStore.readUnitList to an RxJava Func1: each call casts its argument to
 * SQLiteDatabase and reads units using the stored query.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class ReadUnitListFunc implements Func1 {
   public final LocalCourseStore repository;
   public final String query;

   public ReadUnitListFunc(LocalCourseStore repository, String query) {
      this.repository = repository;
      this.query = query;
   }

   @Override
   public final Object call(Object database) {
      return this.repository.readUnitList(this.query, (SQLiteDatabase) database);
   }
}

/*
 * Rx function that holds a lesson list and saves it with LocalCourseStore.saveLessonList on
 * whichever database call receives, returning the store's result; an argument that is not an
 * SQLiteDatabase throws ClassCastException.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import rx.functions.Func1;

public final class SaveLessonListFunc implements Func1 {

  public final LocalCourseStore repository;

  public final List entries;


  public SaveLessonListFunc(LocalCourseStore repository,
                                       List entries) {
    this.repository = repository;
    this.entries = entries;
  }


  @Override
  public final Object call(Object database) {
    return repository.saveLessonList(entries, (SQLiteDatabase) database);
  }
}

/*
 * Rx function capturing a course data source and lesson content; each call inserts that content
 * into the SQLiteDatabase it receives and returns the insert result.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class InsertLessonContentFunc implements Func1 {

  public final CourseDataSource $service;
  public final LessonContent2 $argument;

  public InsertLessonContentFunc(CourseDataSource courseDataSource, LessonContent2 lessonContent2) {
    this.$service = courseDataSource;
    this.$argument = lessonContent2;
  }

  @Override
  public final Object call(Object obj) {
    return this.$service.insertLessonContent(this.$argument, (SQLiteDatabase) obj);
  }
}

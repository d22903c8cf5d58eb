/*
 * Assembles the course data source, typed CourseDataSourceContract, by handing eight dependencies
 * to ApplicationModule.provideCourseDataSource. They are an AppDatabaseHelper, a CursorHelper, a
 * ContentWriter of LessonContent2, and five CursorQuery instances for Boolean, Course, Exercise,
 * Unit and CourseLesson values. Each dependency has its own provider field. get() resolves all
 * eight in field order and passes them to the static provideInstance, which makes the one module
 * call. The constructor, create, provideInstance and get() all keep the same parameter order as
 * the module method.
 */
package com.galneno.application;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Unit;

import javax.inject.Provider;

import rosetta.CourseDataSourceContract;
import rosetta.ContentWriter;
import rosetta.CourseLesson;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.LessonContent2;
import rosetta.Preconditions2;
import rosetta.AppDatabaseHelper;

public final class LessonModule_ProvideCourseLoaderFactory implements Factory<CourseDataSourceContract> {
  /**
   * An ApplicationModule, though the class name starts with LessonModule. The constructor and
   * create require that type.
   */
  private final ApplicationModule module;
  private final Provider<AppDatabaseHelper> databaseHelperProvider;
  private final Provider<CursorHelper> cursorHelperProvider;
  /**
   * The five CursorQuery providers differ only in their type argument. The compiler, not any
   * runtime check here, keeps each one in its own slot.
   */
  private final Provider<CursorQuery<Boolean>> booleanCursorQueryProvider;
  private final Provider<CursorQuery<Course>> courseCursorQueryProvider;
  /**
   * Supplies a ContentWriter<LessonContent2>, which goes fifth in the module call, between the
   * course query and the exercise query.
   */
  private final Provider<ContentWriter<LessonContent2>> contentWriterProvider;
  private final Provider<CursorQuery<Exercise>> exerciseCursorQueryProvider;
  private final Provider<CursorQuery<Unit>> unitCursorQueryProvider;
  private final Provider<CursorQuery<CourseLesson>> courseLessonCursorQueryProvider;

  /**
   * Stores all nine arguments without checks. A null provider fails only when get() dereferences
   * it.
   */
  public LessonModule_ProvideCourseLoaderFactory(ApplicationModule module,
      Provider<AppDatabaseHelper> databaseHelperProvider,
      Provider<CursorHelper> cursorHelperProvider,
      Provider<CursorQuery<Boolean>> booleanCursorQueryProvider,
      Provider<CursorQuery<Course>> courseCursorQueryProvider,
      Provider<ContentWriter<LessonContent2>> contentWriterProvider,
      Provider<CursorQuery<Exercise>> exerciseCursorQueryProvider,
      Provider<CursorQuery<Unit>> unitCursorQueryProvider,
      Provider<CursorQuery<CourseLesson>> courseLessonCursorQueryProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
    this.cursorHelperProvider = cursorHelperProvider;
    this.booleanCursorQueryProvider = booleanCursorQueryProvider;
    this.courseCursorQueryProvider = courseCursorQueryProvider;
    this.contentWriterProvider = contentWriterProvider;
    this.exerciseCursorQueryProvider = exerciseCursorQueryProvider;
    this.unitCursorQueryProvider = unitCursorQueryProvider;
    this.courseLessonCursorQueryProvider = courseLessonCursorQueryProvider;
  }

  public static LessonModule_ProvideCourseLoaderFactory create(ApplicationModule module,
      Provider<AppDatabaseHelper> databaseHelperProvider,
      Provider<CursorHelper> cursorHelperProvider,
      Provider<CursorQuery<Boolean>> booleanCursorQueryProvider,
      Provider<CursorQuery<Course>> courseCursorQueryProvider,
      Provider<ContentWriter<LessonContent2>> contentWriterProvider,
      Provider<CursorQuery<Exercise>> exerciseCursorQueryProvider,
      Provider<CursorQuery<Unit>> unitCursorQueryProvider,
      Provider<CursorQuery<CourseLesson>> courseLessonCursorQueryProvider) {
    return new LessonModule_ProvideCourseLoaderFactory(module, databaseHelperProvider, cursorHelperProvider, booleanCursorQueryProvider, courseCursorQueryProvider, contentWriterProvider, exerciseCursorQueryProvider, unitCursorQueryProvider, courseLessonCursorQueryProvider);
  }

  /**
   * Lets code that already holds all eight dependencies build the data source without providers.
   * The module decides how they are combined.
   */
  public static CourseDataSourceContract provideInstance(ApplicationModule instance,
      AppDatabaseHelper databaseHelper,
      CursorHelper cursorHelper,
      CursorQuery<Boolean> booleanCursorQuery,
      CursorQuery<Course> courseCursorQuery,
      ContentWriter<LessonContent2> contentWriter,
      CursorQuery<Exercise> exerciseCursorQuery,
      CursorQuery<Unit> unitCursorQuery,
      CursorQuery<CourseLesson> courseLessonCursorQuery) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideCourseDataSource(databaseHelper, cursorHelper, booleanCursorQuery, courseCursorQuery, contentWriter, exerciseCursorQuery, unitCursorQuery, courseLessonCursorQuery));
  }

  /**
   * Eight lookups run left to right, from the database helper to the course lesson query. If one
   * throws, the later providers are not asked and the module is not called. Each get() makes a new
   * module call.
   */
  @Override
  public CourseDataSourceContract get() {
    return provideInstance(module, databaseHelperProvider.get(), cursorHelperProvider.get(), booleanCursorQueryProvider.get(), courseCursorQueryProvider.get(), contentWriterProvider.get(), exerciseCursorQueryProvider.get(), unitCursorQueryProvider.get(), courseLessonCursorQueryProvider.get());
  }
}

/*
 * Assembles a LessonRepository2 from a database helper, a cursor helper, two LessonPath cursor
 * queries and a ContentGroup2 writer via ApplicationModule.provideCourseRepository. get resolves
 * all five providers and delegates to the static proxyCourseRepository, which runs the result
 * check. Two of the inputs share the type CursorQuery<LessonPath>, so the compiler cannot catch
 * them being swapped.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ContentGroup2;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.ContentWriter;
import rosetta.LessonPath;
import rosetta.LessonRepository2;
import rosetta.Preconditions2;
import rosetta.AppDatabaseHelper;

public final class ProvideCourseRepositoryFactory implements Factory<LessonRepository2> {
  private final ApplicationModule module;

  private final Provider<AppDatabaseHelper> databaseHelperProvider;

  private final Provider<CursorHelper> cursorHelperProvider;

  /**
   * First LessonPath query; it fills the third argument slot, ahead of the content group writer.
   */
  private final Provider<CursorQuery<LessonPath>> lessonPathQueryProvider;

  private final Provider<ContentWriter<ContentGroup2>> contentGroupInserterProvider;

  /**
   * Second LessonPath query, of the same type as lessonPathQueryProvider; it fills the last
   * argument slot, and swapping the two providers in the constructor or create would still
   * compile.
   */
  private final Provider<CursorQuery<LessonPath>> secondLessonPathQueryProvider;

  public ProvideCourseRepositoryFactory(ApplicationModule module, Provider<AppDatabaseHelper> databaseHelperProvider,
      Provider<CursorHelper> cursorHelperProvider,
      Provider<CursorQuery<LessonPath>> lessonPathQueryProvider,
      Provider<ContentWriter<ContentGroup2>> contentGroupInserterProvider,
      Provider<CursorQuery<LessonPath>> secondLessonPathQueryProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
    this.cursorHelperProvider = cursorHelperProvider;
    this.lessonPathQueryProvider = lessonPathQueryProvider;
    this.contentGroupInserterProvider = contentGroupInserterProvider;
    this.secondLessonPathQueryProvider = secondLessonPathQueryProvider;
  }

  /**
   * Providers are resolved left to right in parameter order on every call, with nothing cached in
   * the factory.
   */
  @Override
  public LessonRepository2 get() {
    return proxyCourseRepository(module, databaseHelperProvider.get(), cursorHelperProvider.get(), lessonPathQueryProvider.get(), contentGroupInserterProvider.get(), secondLessonPathQueryProvider.get());
  }

  public static ProvideCourseRepositoryFactory create(ApplicationModule module,
      Provider<AppDatabaseHelper> databaseHelperProvider, Provider<CursorHelper> cursorHelperProvider,
      Provider<CursorQuery<LessonPath>> lessonPathQueryProvider,
      Provider<ContentWriter<ContentGroup2>> contentGroupInserterProvider,
      Provider<CursorQuery<LessonPath>> secondLessonPathQueryProvider) {
    return new ProvideCourseRepositoryFactory(module, databaseHelperProvider, cursorHelperProvider, lessonPathQueryProvider, contentGroupInserterProvider, secondLessonPathQueryProvider);
  }

  /**
   * Takes the two LessonPath queries in positions three and five; callers must keep that order
   * because the types alone do not tell them apart.
   */
  public static LessonRepository2 proxyCourseRepository(ApplicationModule instance,
      AppDatabaseHelper databaseHelper, CursorHelper cursorHelper, CursorQuery<LessonPath> lessonPathQuery,
      ContentWriter<ContentGroup2> contentGroupInserter, CursorQuery<LessonPath> secondLessonPathQuery) {
    LessonRepository2 repository = instance.provideCourseRepository(databaseHelper, cursorHelper, lessonPathQuery, contentGroupInserter, secondLessonPathQuery);
    // Preconditions2 check on the repository before the same reference is returned.
    Preconditions2.checkNonNullProvidesReturn(repository);
    return repository;
  }
}

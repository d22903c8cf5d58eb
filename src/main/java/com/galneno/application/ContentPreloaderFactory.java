/*
 * Creates a ContentPreloader from a LanguageRepositoryWrapper, a LessonsInteractor and a
 * CourseRepository3 by passing them to AppModule.provideContentPreloader. The constructor and
 * create() only store the module and the three providers. The static provide() makes the module
 * call and runs the Preconditions2 check, and get() resolves the providers and feeds provide().
 */
package com.galneno.application;

import com.galneno.domain.interactor.ContentPreloader;
import com.galneno.domain.interactor.LessonsInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ContentPreloaderFactory implements Factory<ContentPreloader> {
   private final AppModule module;
   /**
    * Held as providers rather than instances, so nothing is resolved until get() runs.
    */
   private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
   private final Provider<LessonsInteractor> lessonsInteractorProvider;
   private final Provider<CourseRepository3> courseRepository3Provider;
   
   public ContentPreloaderFactory(final AppModule module, final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, final Provider<LessonsInteractor> lessonsInteractorProvider, final Provider<CourseRepository3> courseRepository3Provider) {
      this.module = module;
      this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
      this.lessonsInteractorProvider = lessonsInteractorProvider;
      this.courseRepository3Provider = courseRepository3Provider;
   }
   
   public static ContentPreloaderFactory create(final AppModule module, final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, final Provider<LessonsInteractor> lessonsInteractorProvider, final Provider<CourseRepository3> courseRepository3Provider) {
      return new ContentPreloaderFactory(module, languageRepositoryWrapperProvider, lessonsInteractorProvider, courseRepository3Provider);
   }
   
   /**
    * Callable directly with resolved instances; it adds only the Preconditions2 call on top of the
    * module method.
    */
   public static ContentPreloader provide(final AppModule module, final LanguageRepositoryWrapper languageRepositoryWrapper, final LessonsInteractor lessonsInteractor, final CourseRepository3 courseRepository3) {
      ContentPreloader contentPreloader = module.provideContentPreloader(languageRepositoryWrapper, lessonsInteractor, courseRepository3);
      Preconditions2.checkNonNullProvidesReturn(contentPreloader);
      return contentPreloader;
   }
   
   @Override
   public ContentPreloader get() {
      // Providers are resolved in argument order (language wrapper, lessons interactor, then
      // course repository), once per call, with no caching.
      return this.provide(this.module, this.languageRepositoryWrapperProvider.get(), this.lessonsInteractorProvider.get(), this.courseRepository3Provider.get());
   }
}

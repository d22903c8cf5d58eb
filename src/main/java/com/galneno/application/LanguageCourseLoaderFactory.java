/*
 * Creates a LanguageCourseLoader by passing five collaborators (two repositories, a language
 * repository wrapper, a language lookup and a progress data source) to
 * AppModule.provideLanguageCourseLoader. The constructor and create() only store the module and
 * the providers. get() resolves each provider and delegates to the static provide(), which applies
 * the Preconditions2 check to the module's result and returns it. No instance is remembered
 * between calls.
 */
package com.galneno.application;

import com.galneno.domain.interactor.LanguageCourseLoader;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.LanguageLookup;
import rosetta.LanguageRepositoryWrapper;
import rosetta.ProgressDataSource;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LanguageCourseLoaderFactory implements Factory<LanguageCourseLoader> {
   private final AppModule module;
   /**
    * Provider fields are final and set once, so the providers a factory uses cannot change after
    * construction.
    */
   private final Provider<UserRepository2> userRepository2Provider;
   private final Provider<CourseRepository3> courseRepository3Provider;
   private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
   private final Provider<LanguageLookup> languageLookupProvider;
   private final Provider<ProgressDataSource> progressDataSourceProvider;
   
   /**
    * No provider is called or null-checked during construction; a missing one shows up only when
    * get() runs.
    */
   public LanguageCourseLoaderFactory(final AppModule module, final Provider<UserRepository2> userRepository2Provider, final Provider<CourseRepository3> courseRepository3Provider, final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, final Provider<LanguageLookup> languageLookupProvider, final Provider<ProgressDataSource> progressDataSourceProvider) {
      this.module = module;
      this.userRepository2Provider = userRepository2Provider;
      this.courseRepository3Provider = courseRepository3Provider;
      this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
      this.languageLookupProvider = languageLookupProvider;
      this.progressDataSourceProvider = progressDataSourceProvider;
   }
   
   public static LanguageCourseLoaderFactory create(final AppModule module, final Provider<UserRepository2> userRepository2Provider, final Provider<CourseRepository3> courseRepository3Provider, final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, final Provider<LanguageLookup> languageLookupProvider, final Provider<ProgressDataSource> progressDataSourceProvider) {
      return new LanguageCourseLoaderFactory(module, userRepository2Provider, courseRepository3Provider, languageRepositoryWrapperProvider, languageLookupProvider, progressDataSourceProvider);
   }
   
   /**
    * Five parameters in module order: user repository, course repository, language wrapper,
    * language lookup, progress data source; mismatched types would not compile.
    */
   public static LanguageCourseLoader provide(final AppModule module, final UserRepository2 userRepository2, final CourseRepository3 courseRepository3, final LanguageRepositoryWrapper languageRepositoryWrapper, final LanguageLookup languageLookup, final ProgressDataSource progressDataSource) {
      LanguageCourseLoader languageCourseLoader = module.provideLanguageCourseLoader(userRepository2, courseRepository3, languageRepositoryWrapper, languageLookup, progressDataSource);
      Preconditions2.checkNonNullProvidesReturn(languageCourseLoader);
      return languageCourseLoader;
   }
   
   @Override
   public LanguageCourseLoader get() {
      // Providers resolve left to right in that same order, once per call.
      return this.provide(this.module, this.userRepository2Provider.get(), this.courseRepository3Provider.get(), this.languageRepositoryWrapperProvider.get(), this.languageLookupProvider.get(), this.progressDataSourceProvider.get());
   }
}

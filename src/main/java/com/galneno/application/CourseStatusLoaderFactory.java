/*
 * Assembles a CourseStatusLoader from six collaborators: a language repository wrapper, a user
 * type interactor, a LanguageStrategy, a language enabled checker and two extended learning use
 * cases. The constructor and create() store AppModule and the six providers. get() resolves every
 * provider in field order and passes the instances to the static provide(), which calls
 * AppModule.provideCourseStatusLoader and runs the Preconditions2 check on its result. Nothing is
 * cached, so each get() repeats all six lookups and the module call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.ExtendedLearningAvailabilityUseCase;
import com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.LanguageStrategy;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseStatusLoaderFactory implements Factory<CourseStatusLoader> {
   private final AppModule module;
   private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
   private final Provider<UserTypeInteractor> userTypeInteractorProvider;
   /**
    * Named as a course status source but typed LanguageStrategy; the type decides which provider
    * can fill it.
    */
   private final Provider<LanguageStrategy> courseStatusSourceProvider;
   private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;
   /**
    * This provider and the next hold two separate use case types,
    * IsExtendedLearningAvailableUseCase and ExtendedLearningAvailabilityUseCase, which are easy to
    * mix up when editing.
    */
   private final Provider<IsExtendedLearningAvailableUseCase> isExtendedLearningAvailableProvider;
   private final Provider<ExtendedLearningAvailabilityUseCase> extendedLearningAvailabilityProvider;
   
   /**
    * Stores the providers without calling them; resolution waits until get().
    */
   public CourseStatusLoaderFactory(final AppModule module, final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, final Provider<UserTypeInteractor> userTypeInteractorProvider, final Provider<LanguageStrategy> courseStatusSourceProvider, final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider, final Provider<IsExtendedLearningAvailableUseCase> isExtendedLearningAvailableProvider, final Provider<ExtendedLearningAvailabilityUseCase> extendedLearningAvailabilityProvider) {
      this.module = module;
      this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
      this.userTypeInteractorProvider = userTypeInteractorProvider;
      this.courseStatusSourceProvider = courseStatusSourceProvider;
      this.languageEnabledCheckerProvider = languageEnabledCheckerProvider;
      this.isExtendedLearningAvailableProvider = isExtendedLearningAvailableProvider;
      this.extendedLearningAvailabilityProvider = extendedLearningAvailabilityProvider;
   }
   
   public static CourseStatusLoaderFactory create(final AppModule module, final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, final Provider<UserTypeInteractor> userTypeInteractorProvider, final Provider<LanguageStrategy> courseStatusSourceProvider, final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider, final Provider<IsExtendedLearningAvailableUseCase> isExtendedLearningAvailableProvider, final Provider<ExtendedLearningAvailabilityUseCase> extendedLearningAvailabilityProvider) {
      return new CourseStatusLoaderFactory(module, languageRepositoryWrapperProvider, userTypeInteractorProvider, courseStatusSourceProvider, languageEnabledCheckerProvider, isExtendedLearningAvailableProvider, extendedLearningAvailabilityProvider);
   }
   
   /**
    * Parameter order mirrors the module method exactly; since all six types differ, a reordered
    * call fails to compile rather than wiring the wrong object.
    */
   public static CourseStatusLoader provide(final AppModule module, final LanguageRepositoryWrapper languageRepositoryWrapper, final UserTypeInteractor userTypeInteractor, final LanguageStrategy courseStatusSource, final LanguageEnabledChecker languageEnabledChecker, final IsExtendedLearningAvailableUseCase isExtendedLearningAvailable, final ExtendedLearningAvailabilityUseCase extendedLearningAvailability) {
      CourseStatusLoader courseStatusLoader = module.provideCourseStatusLoader(languageRepositoryWrapper, userTypeInteractor, courseStatusSource, languageEnabledChecker, isExtendedLearningAvailable, extendedLearningAvailability);
      Preconditions2.checkNonNullProvidesReturn(courseStatusLoader);
      return courseStatusLoader;
   }
   
   @Override
   public CourseStatusLoader get() {
      // Providers are queried left to right, from the language repository wrapper to the extended
      // learning availability use case, so any provider with side effects runs in that order.
      return this.provide(this.module, this.languageRepositoryWrapperProvider.get(), this.userTypeInteractorProvider.get(), this.courseStatusSourceProvider.get(), this.languageEnabledCheckerProvider.get(), this.isExtendedLearningAvailableProvider.get(), this.extendedLearningAvailabilityProvider.get());
   }
}

/*
 * Supplies a LessonListInteractor through DomainModule.provideLessonListInteractor, built from a
 * CourseRepository3, a StringFetchInteractor and a UserTypeInteractor. The constructor and create
 * only store the providers. get() resolves all three on each call and forwards them to the static
 * proxyProvideInstance, which runs the non-null check and returns the module's object.
 */
package com.galneno.application;

import com.galneno.domain.interactor.StringFetchInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * The produced type is fully qualified at every use; the Factory type argument and the return
 * types of proxyProvideInstance and get() name the same class.
 */
public final class LessonListInteractorFactory
    implements Factory<com.galneno.domain.interactor.LessonListInteractor>
{
  private final DomainModule module;
  private final Provider<CourseRepository3> courseRepositoryProvider;
  private final Provider<StringFetchInteractor> stringFetchInteractorProvider;
  private final Provider<UserTypeInteractor> userTypeInteractorProvider;

  /**
   * No provider is called here, so a failing binding surfaces only at the first get().
   */
  public LessonListInteractorFactory(DomainModule module, Provider<CourseRepository3> courseRepositoryProvider,
      Provider<StringFetchInteractor> stringFetchInteractorProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.stringFetchInteractorProvider = stringFetchInteractorProvider;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
  }

  public static LessonListInteractorFactory create(
      DomainModule module, Provider<CourseRepository3> courseRepositoryProvider,
      Provider<StringFetchInteractor> stringFetchInteractorProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {
    return new LessonListInteractorFactory(module, courseRepositoryProvider, stringFetchInteractorProvider,
        userTypeInteractorProvider);
  }

  /**
   * Static path for already resolved dependencies; it holds no state between calls.
   */
  public static com.galneno.domain.interactor.LessonListInteractor proxyProvideInstance(
      DomainModule instance, CourseRepository3 courseRepository, StringFetchInteractor stringFetchInteractor,
      UserTypeInteractor userTypeInteractor) {
    com.galneno.domain.interactor.LessonListInteractor lessonListInteractor =
        instance.provideLessonListInteractor(courseRepository, stringFetchInteractor, userTypeInteractor);
    Preconditions2.checkNonNullProvidesReturn(lessonListInteractor);
    return lessonListInteractor;
  }

  @Override
  public com.galneno.domain.interactor.LessonListInteractor get() {
    // Evaluated left to right: the course repository first and the user type interactor last. An
    // exception from one provider skips the remaining providers and the module.
    return proxyProvideInstance(
        module, courseRepositoryProvider.get(), stringFetchInteractorProvider.get(),
            userTypeInteractorProvider.get());
  }
}

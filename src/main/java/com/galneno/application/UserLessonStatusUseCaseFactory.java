/*
 * Supplies a UserLessonStatusUseCase that DomainModule builds from a CourseRepository3, a
 * LanguageRepositoryWrapper and a UserTypeInteractor. The three dependencies are held as providers
 * and resolved only inside get(). The static proxy method forwards them to the module and returns
 * its result. The constructor, create, the proxy and get() all take the dependencies in this same
 * order.
 */
package com.galneno.application;

import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UserLessonStatusUseCaseFactory implements Factory<com.galneno.domain.interactor.UserLessonStatusUseCase> {
  /**
   * The module that does the construction; apart from the providers, it is the only state this
   * factory holds.
   */
  private final DomainModule module;

  private final Provider<CourseRepository3> courseRepository3Provider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  /**
   * Its type is imported from the domain interactor package, while the other two dependency types
   * come from rosetta.
   */
  private final Provider<UserTypeInteractor> userTypeInteractorProvider;

  /**
   * The constructor assigns its arguments only, so no provider is queried when the factory is
   * created.
   */
  public UserLessonStatusUseCaseFactory(DomainModule module,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {  
    this.module = module;  this.courseRepository3Provider = courseRepository3Provider;  this.languageRepositoryProvider = languageRepositoryProvider;  this.userTypeInteractorProvider = userTypeInteractorProvider;  
  }

  public static UserLessonStatusUseCaseFactory create(DomainModule module,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<UserTypeInteractor> userTypeInteractorProvider) {  
    // create adds nothing beyond calling the constructor with the same four arguments in the same
    // order.
    return new UserLessonStatusUseCaseFactory(module, courseRepository3Provider, languageRepositoryProvider, userTypeInteractorProvider);
  }

  /**
   * This is static so callers with already resolved instances can build the use case without
   * providers. The result still passes through Preconditions2.checkNonNullProvidesReturn here.
   */
  public static com.galneno.domain.interactor.UserLessonStatusUseCase proxyProvideUserLessonStatusUseCase(
      DomainModule module, CourseRepository3 courseRepository3,
      LanguageRepositoryWrapper languageRepository, UserTypeInteractor userTypeInteractor) {  
    // The module receives the course repository, then the language repository, then the user type
    // interactor, following the parameter order of this method.
    com.galneno.domain.interactor.UserLessonStatusUseCase useCase = module.provideUserLessonStatusUseCase(courseRepository3, languageRepository, userTypeInteractor);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public com.galneno.domain.interactor.UserLessonStatusUseCase get() {  
    // Left-to-right evaluation queries the course repository provider first and the user type
    // provider last. A throw from any lookup skips the remaining lookups and the module call.
    return proxyProvideUserLessonStatusUseCase(module, courseRepository3Provider.get(), languageRepositoryProvider.get(), userTypeInteractorProvider.get());  
  }
}

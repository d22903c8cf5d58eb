/*
 * Assembles a CourseAvailabilityInteractor from four collaborators: a SubscriptionTypeInteractor,
 * a CourseRepository3, a LanguageRepositoryWrapper and a UserTypeInteractor. Each comes from its
 * own Provider, and all four are resolved together each time get runs, before
 * DomainModule.provideCourseAvailabilityInteractor is called. The static proxy method offers the
 * same construction to callers that hold the instances directly.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseAvailabilityInteractor;
import com.galneno.domain.interactor.SubscriptionTypeInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;

public final class CourseAvailabilityInteractorFactory
  implements Factory<CourseAvailabilityInteractor>
{
  private final Provider<SubscriptionTypeInteractor> subscriptionTypeInteractorProvider;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
  private final DomainModule module;
  private final Provider<CourseRepository3> courseRepositoryProvider;
  private final Provider<UserTypeInteractor> userTypeInteractorProvider;
  
  /**
   * Callers must pass the providers in this parameter order (subscription type, course repository,
   * language repository, user type), which is not the order the fields are declared in. Because
   * each Provider has a distinct type argument, a swapped argument fails to compile rather than
   * wiring the wrong dependency.
   */
  public CourseAvailabilityInteractorFactory(DomainModule domainModule, Provider<SubscriptionTypeInteractor> subscriptionTypeInteractorProvider, Provider<CourseRepository3> courseRepositoryProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<UserTypeInteractor> userTypeInteractorProvider)
  {
    module = domainModule;
    this.subscriptionTypeInteractorProvider = subscriptionTypeInteractorProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
  }
  
  public static CourseAvailabilityInteractorFactory create(DomainModule domainModule, Provider<SubscriptionTypeInteractor> subscriptionTypeInteractorProvider, Provider<CourseRepository3> courseRepositoryProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<UserTypeInteractor> userTypeInteractorProvider)
  {
    return new CourseAvailabilityInteractorFactory(domainModule, subscriptionTypeInteractorProvider, courseRepositoryProvider, languageRepositoryProvider, userTypeInteractorProvider);
  }
  
  public static CourseAvailabilityInteractor proxyCourseAvailabilityInteractor(DomainModule domainModule, SubscriptionTypeInteractor subscriptionTypeInteractor, CourseRepository3 courseRepository, LanguageRepositoryWrapper languageRepository, UserTypeInteractor userTypeInteractor)
  {
    CourseAvailabilityInteractor interactor = domainModule.provideCourseAvailabilityInteractor(subscriptionTypeInteractor, courseRepository, languageRepository, userTypeInteractor);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
  
  @Override
  public CourseAvailabilityInteractor get()
  {
    // Java evaluates arguments left to right, so the providers are resolved as subscription type,
    // course repository, language repository, user type. If one of them throws, the later ones are
    // not queried and the module is not called.
    return proxyCourseAvailabilityInteractor(module, subscriptionTypeInteractorProvider.get(), courseRepositoryProvider.get(), languageRepositoryProvider.get(), userTypeInteractorProvider.get());
  }
}

/*
 * Assembles a UserCapabilityInteractor from seven collaborators: course and user repositories, a
 * language repository, supported languages, device capabilities, a training plan feature use case
 * and an offline mode availability interactor. Each is held as a Provider and resolved only inside
 * get. After that, DomainModule.provideUserCapabilityInteractor receives all seven. The static
 * proxy method is the one place that calls the module, so direct callers and get build the
 * interactor the same way.
 */
package com.galneno.application;

import com.galneno.domain.interactor.OfflineModeAvailabilityInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.DeviceCapabilities;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.SupportedLanguages;
import rosetta.TrainingPlanFeatureUseCase;
import rosetta.UserRepository2;
import rosetta.Factory;

public final class UserCapabilityInteractorFactory
  implements Factory<UserCapabilityInteractor>
{
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
  private final DomainModule module;
  private final Provider<CourseRepository3> courseRepositoryProvider;
  private final Provider<DeviceCapabilities> deviceCapabilitiesProvider;
  private final Provider<SupportedLanguages> supportedLanguagesProvider;
  private final Provider<TrainingPlanFeatureUseCase> trainingPlanFeatureProvider;
  /**
   * Supplies the OfflineModeAvailabilityInteractor, the last argument of the module call.
   */
  private final Provider<OfflineModeAvailabilityInteractor> offlineModeAvailabilityProvider;
  private final Provider<UserRepository2> userRepositoryProvider;
  
  /**
   * Parameter order is course repository, user repository, language repository, supported
   * languages, device capabilities, training plan feature, offline mode availability. The fields
   * are declared in another order, and a new dependency has to be threaded through the
   * constructor, create, the proxy method and get in step.
   */
  public UserCapabilityInteractorFactory(DomainModule domainModule, Provider<CourseRepository3> courseRepositoryProvider, Provider<UserRepository2> userRepositoryProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<SupportedLanguages> supportedLanguagesProvider, Provider<DeviceCapabilities> deviceCapabilitiesProvider, Provider<TrainingPlanFeatureUseCase> trainingPlanFeatureProvider, Provider<OfflineModeAvailabilityInteractor> offlineModeAvailabilityProvider)
  {
    module = domainModule;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.supportedLanguagesProvider = supportedLanguagesProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.trainingPlanFeatureProvider = trainingPlanFeatureProvider;
    this.offlineModeAvailabilityProvider = offlineModeAvailabilityProvider;
  }
  
  public static UserCapabilityInteractorFactory create(DomainModule domainModule, Provider<CourseRepository3> courseRepositoryProvider, Provider<UserRepository2> userRepositoryProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<SupportedLanguages> supportedLanguagesProvider, Provider<DeviceCapabilities> deviceCapabilitiesProvider, Provider<TrainingPlanFeatureUseCase> trainingPlanFeatureProvider, Provider<OfflineModeAvailabilityInteractor> offlineModeAvailabilityProvider)
  {
    return new UserCapabilityInteractorFactory(domainModule, courseRepositoryProvider, userRepositoryProvider, languageRepositoryProvider, supportedLanguagesProvider, deviceCapabilitiesProvider, trainingPlanFeatureProvider, offlineModeAvailabilityProvider);
  }
  
  /**
   * Forwards its seven collaborators to the module in the order received. The returned interactor
   * is passed to Preconditions2.checkNonNullProvidesReturn and returned unchanged.
   */
  public static UserCapabilityInteractor proxyUserCapabilityInteractor(DomainModule domainModule, CourseRepository3 courseRepository, UserRepository2 userRepository, LanguageRepositoryWrapper languageRepository, SupportedLanguages supportedLanguages, DeviceCapabilities deviceCapabilities, TrainingPlanFeatureUseCase trainingPlanFeatureUseCase, OfflineModeAvailabilityInteractor offlineModeAvailabilityInteractor)
  {
    UserCapabilityInteractor interactor = domainModule.provideUserCapabilityInteractor(courseRepository, userRepository, languageRepository, supportedLanguages, deviceCapabilities, trainingPlanFeatureUseCase, offlineModeAvailabilityInteractor);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
  
  @Override
  public UserCapabilityInteractor get()
  {
    // Providers are queried left to right as listed in the constructor. If one throws, those after
    // it are never queried and no interactor is built.
    return proxyUserCapabilityInteractor(module, courseRepositoryProvider.get(), userRepositoryProvider.get(), languageRepositoryProvider.get(), supportedLanguagesProvider.get(), deviceCapabilitiesProvider.get(), trainingPlanFeatureProvider.get(), offlineModeAvailabilityProvider.get());
  }
}

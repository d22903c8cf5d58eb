/*
 * Builds a TrainingPlanFeatureUseCase by passing a UserTypeInteractor and a
 * TrainingPlanFeatureUseCase2 to DomainModule.provideTrainingPlanFeatureUseCase. get() resolves
 * both providers and hands the instances to the static proxyProvideTrainingPlanFeatureUseCase,
 * which makes the module call and the Preconditions2 check before returning the result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TrainingPlanFeatureUseCase;
import rosetta.TrainingPlanFeatureUseCase2;
import com.galneno.domain.interactor.UserTypeInteractor;

public final class TrainingPlanFeatureUseCaseFactory
    implements Factory<TrainingPlanFeatureUseCase> {
  private final DomainModule module;

  private final Provider<UserTypeInteractor> userTypeInteractorProvider;

  /**
   * Supplies a TrainingPlanFeatureUseCase2, which is a separate type from the
   * TrainingPlanFeatureUseCase this factory returns, so this provider cannot hand back the
   * factory's own product.
   */
  private final Provider<TrainingPlanFeatureUseCase2> featureUseCaseProvider;

  public TrainingPlanFeatureUseCaseFactory(DomainModule module,
      Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<TrainingPlanFeatureUseCase2> featureUseCaseProvider) {
    this.module = module;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
    this.featureUseCaseProvider = featureUseCaseProvider;
  }

  @Override public TrainingPlanFeatureUseCase get() {
    // The user type interactor is fetched before the feature use case on each call.
    return proxyProvideTrainingPlanFeatureUseCase(module, userTypeInteractorProvider.get(), featureUseCaseProvider.get());
  }

  public static TrainingPlanFeatureUseCaseFactory create(DomainModule module,
      Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<TrainingPlanFeatureUseCase2> featureUseCaseProvider) {
    return new TrainingPlanFeatureUseCaseFactory(module, userTypeInteractorProvider, featureUseCaseProvider);
  }

  public static TrainingPlanFeatureUseCase proxyProvideTrainingPlanFeatureUseCase(
      DomainModule instance, UserTypeInteractor userTypeInteractor, TrainingPlanFeatureUseCase2 featureUseCase) {
    TrainingPlanFeatureUseCase useCase = instance.provideTrainingPlanFeatureUseCase(userTypeInteractor, featureUseCase);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}

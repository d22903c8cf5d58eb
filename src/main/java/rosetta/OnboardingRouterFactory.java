/*
 * Injection factory for OnboardingRouter: get() asks each of its three providers for a value on
 * every call and hands them, with the module, to the static provideOnboardingRouter. That method
 * asks the module to build the router and passes the result through Preconditions2 before
 * returning it. Whether callers share instances is therefore decided by the providers and the
 * module, not here. create wraps the constructor so generated code can build the factory.
 */
package rosetta;

import com.galneno.ui.onboarding.OnboardingRouter;

import javax.inject.Provider;

public final class OnboardingRouterFactory implements Factory<OnboardingRouter> {
  private final ActivityRouterModule module;

  private final Provider<TrainingPlanView> trainingPlanViewProvider;

  private final Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;

  private final Provider<FragmentTransactor> fragmentTransactorProvider;

  public OnboardingRouterFactory(ActivityRouterModule module, Provider<TrainingPlanView> trainingPlanViewProvider, Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider, Provider<FragmentTransactor> fragmentTransactorProvider) {
    this.module = module;
    this.trainingPlanViewProvider = trainingPlanViewProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.fragmentTransactorProvider = fragmentTransactorProvider;
  }

  @Override
  public OnboardingRouter get() {
    return provideOnboardingRouter(module, trainingPlanViewProvider.get(), fragmentManagerProvider.get(), fragmentTransactorProvider.get());
  }

  public static OnboardingRouterFactory create(ActivityRouterModule module, Provider<TrainingPlanView> trainingPlanViewProvider, Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider, Provider<FragmentTransactor> fragmentTransactorProvider) {
    return new OnboardingRouterFactory(module, trainingPlanViewProvider, fragmentManagerProvider, fragmentTransactorProvider);
  }

  /**
   * Static so the provision can run without a factory instance, with values already in hand.
   */
  public static OnboardingRouter provideOnboardingRouter(ActivityRouterModule instance, TrainingPlanView trainingPlanView, androidx.fragment.app.FragmentManager fragmentManager, FragmentTransactor fragmentTransactor) {
    OnboardingRouter router = instance.provideOnboardingRouter(trainingPlanView, fragmentManager, fragmentTransactor);
    Preconditions2.checkNonNullProvidesReturn(router);
    return router;
  }
}

/*
 * Builds a ScreenNavigator on each get() by fetching the fragment transactor and training plan
 * view from their providers. It then passes them with the module to provideScreenNavigator, which
 * builds the navigator through the module and checks the result with Preconditions2 before
 * returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class ScreenNavigatorFactory implements Factory<ScreenNavigator> {
  private final ActivityRouterModule module;

  private final Provider<FragmentTransactor> fragmentTransactorProvider;

  private final Provider<TrainingPlanView> trainingPlanViewProvider;

  public ScreenNavigatorFactory(ActivityRouterModule module, Provider<FragmentTransactor> fragmentTransactorProvider,
      Provider<TrainingPlanView> trainingPlanViewProvider) {
    this.module = module;
    this.fragmentTransactorProvider = fragmentTransactorProvider;
    this.trainingPlanViewProvider = trainingPlanViewProvider;
  }

  @Override
  public ScreenNavigator get() {
    return provideScreenNavigator(module, fragmentTransactorProvider.get(), trainingPlanViewProvider.get());
  }

  public static ScreenNavigatorFactory create(ActivityRouterModule module,
      Provider<FragmentTransactor> fragmentTransactorProvider, Provider<TrainingPlanView> trainingPlanViewProvider) {
    return new ScreenNavigatorFactory(module, fragmentTransactorProvider, trainingPlanViewProvider);
  }

  public static ScreenNavigator provideScreenNavigator(ActivityRouterModule instance,
      FragmentTransactor fragmentTransactor, TrainingPlanView trainingPlanView) {
    // The module method that builds the navigator is provideLoginPresenter, so trace that name
    // when following how a ScreenNavigator is made.
    ScreenNavigator navigator = instance.provideLoginPresenter(fragmentTransactor, trainingPlanView);
    Preconditions2.checkNonNullProvidesReturn(navigator);
    return navigator;
  }
}

/*
 * Dagger-style factory that builds a TrainingView by asking the router provider to create it from
 * five dependencies. get() reads every Provider at call time and calls createRouter again, so each
 * call yields a newly requested view built from whatever the providers return then. create only
 * wraps the constructor, and provideTrainingView holds the construction logic so it can run
 * without a factory instance.
 */
package rosetta;

import com.galneno.core.utils.IntentFactory;

import javax.inject.Provider;

import rx.Scheduler;

public final class TrainingViewFactory implements Factory<TrainingView> {

  /**
   * Held directly rather than through a Provider, so every get() uses the same router provider.
   */
  private final ActivityRouterProvider activityRouterProvider;

  private final Provider<androidx.fragment.app.FragmentManager> fragmentManager;

  private final Provider<Scheduler> ioScheduler;

  private final Provider<Scheduler> uiScheduler;

  private final Provider<VideoStore> presenterFactory;

  private final Provider<IntentFactory> resources;

  public TrainingViewFactory(
      ActivityRouterProvider routerProvider,
      Provider<androidx.fragment.app.FragmentManager> agent,
      Provider<Scheduler> actionRuntimeProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<VideoStore> networkMonitorProvider,
      Provider<IntentFactory> objectFactoryProvider) {
    this.activityRouterProvider = routerProvider;
    this.fragmentManager = agent;
    this.ioScheduler = actionRuntimeProvider;
    this.uiScheduler = mainSchedulerProvider;
    this.presenterFactory = networkMonitorProvider;
    this.resources = objectFactoryProvider;
  }

  @Override
  public TrainingView get() {
    // Providers are read in argument order: fragment manager, io scheduler, ui scheduler, video
    // store, then intent factory.
    return provideTrainingView(
        activityRouterProvider,
        fragmentManager.get(),
        ioScheduler.get(),
        uiScheduler.get(),
        presenterFactory.get(),
        resources.get());
  }

  /**
   * The two Provider<Scheduler> parameters share a type, so swapping them compiles but exchanges
   * the io and ui schedulers.
   */
  public static TrainingViewFactory create(
      ActivityRouterProvider routerProvider,
      Provider<androidx.fragment.app.FragmentManager> agent,
      Provider<Scheduler> actionRuntimeProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<VideoStore> networkMonitorProvider,
      Provider<IntentFactory> objectFactoryProvider) {
    return new TrainingViewFactory(
        routerProvider,
        agent,
        actionRuntimeProvider,
        mainSchedulerProvider,
        networkMonitorProvider,
        objectFactoryProvider);
  }

  public static TrainingView provideTrainingView(
      ActivityRouterProvider routerProvider,
      androidx.fragment.app.FragmentManager fragmentManager,
      Scheduler ioScheduler,
      Scheduler uiScheduler,
      VideoStore presenterFactory,
      IntentFactory resources) {
    TrainingView trainingView =
        routerProvider.createRouter(
            fragmentManager, ioScheduler, uiScheduler, presenterFactory, resources);
    Preconditions2.checkNonNullProvidesReturn(trainingView);
    return trainingView;
  }
}

/*
 * Injection factory that builds the training plan details card data store through the fragment
 * module's provideSpeechViewModel, feeding it two schedulers, the online status provider and the
 * content source. The four providers are resolved afresh on every get, in that order. The module's
 * result is passed to Preconditions2.checkNonNullProvidesReturn before it is returned, and nothing
 * is cached here.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class TrainingPlanDetailsCardDataStoreFactory implements Factory<TrainingPlanDetailsCardDataStore> {
  private final FragmentModule module;
  private final Provider<Scheduler> mainScheduler;
  private final Provider<Scheduler> ioScheduler;
  private final Provider<OnlineStatusProvider> dataProvider;
  private final Provider<ContentSource> networkProvider;

  public TrainingPlanDetailsCardDataStoreFactory(FragmentModule module, Provider<Scheduler> mainScheduler,
      Provider<Scheduler> ioScheduler, Provider<OnlineStatusProvider> dataProvider,
      Provider<ContentSource> networkProvider) {
    this.module = module;
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.dataProvider = dataProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public TrainingPlanDetailsCardDataStore get() {
    // Provider.get() runs inside get rather than in the constructor, so each dependency is looked
    // up per request and any scoping is left to the providers.
    return provideSession(module, mainScheduler.get(), ioScheduler.get(), dataProvider.get(), networkProvider.get());
  }

  public static TrainingPlanDetailsCardDataStoreFactory create(FragmentModule module,
      Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler,
      Provider<OnlineStatusProvider> dataProvider, Provider<ContentSource> networkProvider) {
    return new TrainingPlanDetailsCardDataStoreFactory(module, mainScheduler, ioScheduler, dataProvider, networkProvider);
  }

  /**
   * Static form of the same steps, taking already resolved values instead of providers.
   */
  public static TrainingPlanDetailsCardDataStore provideSession(FragmentModule instance,
      Scheduler mainScheduler, Scheduler ioScheduler, OnlineStatusProvider dataProvider,
      ContentSource networkProvider) {
    TrainingPlanDetailsCardDataStore speechViewModel = instance.provideSpeechViewModel(mainScheduler, ioScheduler, dataProvider, networkProvider);
    Preconditions2.checkNonNullProvidesReturn(speechViewModel);
    return speechViewModel;
  }
}

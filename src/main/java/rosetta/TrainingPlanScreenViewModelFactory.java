/*
 * Injection factory for TrainingPlanScreenViewModel, holding a FragmentModule and thirteen
 * Providers. get resolves each provider and passes the values to provideComponent. That method
 * calls the module's provideTrainingPlanScreenViewModel and runs the result through a non-null
 * check before returning it. create is a static alternative to the constructor.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

/**
 * Builds TrainingPlanScreenViewModel through FragmentModule. Nothing is cached: every get() asks each
 * provider again and calls the module again.
 */
public final class TrainingPlanScreenViewModelFactory implements Factory<TrainingPlanScreenViewModel> {
    private final Provider<AnalyticsTracker2> analyticsTracker2;
    private final Provider<HintStore> hintStore;
    /**
     * This and mainScheduler share the type Provider<Scheduler>, so only parameter position tells
     * them apart. Swapping them at construction still compiles, but it hands the view model the
     * wrong schedulers.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final FragmentModule module;
    /**
     * Filled from the constructor parameter audioRecorderProvider. It supplies the
     * OnlineStatusProvider argument, which is the third value passed to the module.
     */
    private final Provider<OnlineStatusProvider> provider;
    private final Provider<RecognizerFactory> recognizerFactory;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RetryScheduler> retryScheduler;
    private final Provider<Rv4Provider> rv4Provider;
    private final Provider<TrainingPlanAnalytics> trainingPlanAnalytics;
    private final Provider<TrainingPlanDetailsUseCase> trainingPlanDetailsUseCase;
    private final Provider<TrainingPlanInitialProgressUseCase> trainingPlanInitialProgressUseCase;
    private final Provider<UpdateActiveTrainingPlanUseCase> updateActiveTrainingPlanUseCase;

    /**
     * Stores each provider without calling it, so nothing is resolved until get runs. The
     * parameter order here must match create, provideComponent and the module call. The two
     * Scheduler providers and their Scheduler values would silently swap if reordered.
     */
    public TrainingPlanScreenViewModelFactory(FragmentModule fragmentModule, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<OnlineStatusProvider> audioRecorderProvider, Provider<RetryScheduler> retrySchedulerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<Rv4Provider> rv4ProviderProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider, Provider<HintStore> hintStoreProvider, Provider<TrainingPlanDetailsUseCase> trainingPlanDetailsUseCaseProvider, Provider<RecognizerFactory> recognizerFactoryProvider, Provider<TrainingPlanInitialProgressUseCase> trainingPlanInitialProgressUseCaseProvider, Provider<UpdateActiveTrainingPlanUseCase> updateActiveTrainingPlanUseCaseProvider, Provider<TrainingPlanAnalytics> trainingPlanAnalyticsProvider) {
        this.module = fragmentModule;
        this.ioScheduler = ioSchedulerProvider;
        this.mainScheduler = mainSchedulerProvider;
        this.provider = audioRecorderProvider;
        this.retryScheduler = retrySchedulerProvider;
        this.resourceProvider = resourceProviderProvider;
        this.rv4Provider = rv4ProviderProvider;
        this.analyticsTracker2 = analyticsTrackerProvider;
        this.hintStore = hintStoreProvider;
        this.trainingPlanDetailsUseCase = trainingPlanDetailsUseCaseProvider;
        this.recognizerFactory = recognizerFactoryProvider;
        this.trainingPlanInitialProgressUseCase = trainingPlanInitialProgressUseCaseProvider;
        this.updateActiveTrainingPlanUseCase = updateActiveTrainingPlanUseCaseProvider;
        this.trainingPlanAnalytics = trainingPlanAnalyticsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same parameters in the same
     * order.
     */
    public static TrainingPlanScreenViewModelFactory create(FragmentModule fragmentModule, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<OnlineStatusProvider> audioRecorderProvider, Provider<RetryScheduler> retrySchedulerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<Rv4Provider> rv4ProviderProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider, Provider<HintStore> hintStoreProvider, Provider<TrainingPlanDetailsUseCase> trainingPlanDetailsUseCaseProvider, Provider<RecognizerFactory> recognizerFactoryProvider, Provider<TrainingPlanInitialProgressUseCase> trainingPlanInitialProgressUseCaseProvider, Provider<UpdateActiveTrainingPlanUseCase> updateActiveTrainingPlanUseCaseProvider, Provider<TrainingPlanAnalytics> trainingPlanAnalyticsProvider) {
        return new TrainingPlanScreenViewModelFactory(fragmentModule, ioSchedulerProvider, mainSchedulerProvider, audioRecorderProvider, retrySchedulerProvider, resourceProviderProvider, rv4ProviderProvider, analyticsTrackerProvider, hintStoreProvider, trainingPlanDetailsUseCaseProvider, recognizerFactoryProvider, trainingPlanInitialProgressUseCaseProvider, updateActiveTrainingPlanUseCaseProvider, trainingPlanAnalyticsProvider);
    }

    /**
     * Can be used without a factory instance, for example to build the view model from values that
     * are already resolved. The module receives every argument except itself, in the same order as
     * given here.
     */
    public static TrainingPlanScreenViewModel provideComponent(FragmentModule fragmentModule, Scheduler ioScheduler, Scheduler mainScheduler, OnlineStatusProvider audioRecorder, RetryScheduler retryScheduler, ResourceProvider resourceProvider, Rv4Provider rv4Provider, AnalyticsTracker2 analyticsTracker2, HintStore hintStore, TrainingPlanDetailsUseCase trainingPlanDetailsUseCase, RecognizerFactory recognizerFactory, TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase, UpdateActiveTrainingPlanUseCase updateActiveTrainingPlanUseCase, TrainingPlanAnalytics trainingPlanAnalytics) {
        TrainingPlanScreenViewModel providesComponent = fragmentModule.provideTrainingPlanScreenViewModel(ioScheduler, mainScheduler, audioRecorder, retryScheduler, resourceProvider, rv4Provider, analyticsTracker2, hintStore, trainingPlanDetailsUseCase, recognizerFactory, trainingPlanInitialProgressUseCase, updateActiveTrainingPlanUseCase, trainingPlanAnalytics);
        Preconditions2.checkNonNullProvidesReturn(providesComponent);
        // Returns the module's own instance; nothing is wrapped or stored by the factory.
        return providesComponent;
    }

    @Override
    public TrainingPlanScreenViewModel get() {
        // Providers are resolved left to right: io, main, online status, retry, resources, rv4,
        // analytics, hint store, details, recognizer, initial progress, update, then training
        // analytics. If one of them throws, the later ones are not called and no view model is
        // built.
        return provideComponent(this.module, this.ioScheduler.get(), this.mainScheduler.get(), this.provider.get(), this.retryScheduler.get(), this.resourceProvider.get(), this.rv4Provider.get(), this.analyticsTracker2.get(), this.hintStore.get(), this.trainingPlanDetailsUseCase.get(), this.recognizerFactory.get(), this.trainingPlanInitialProgressUseCase.get(), this.updateActiveTrainingPlanUseCase.get(), this.trainingPlanAnalytics.get());
    }
}

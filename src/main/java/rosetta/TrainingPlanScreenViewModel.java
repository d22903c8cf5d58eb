/*
 * Stores the thirteen collaborators it is given in final fields; the constructor does nothing
 * else. Several of them share types with the overview presenter's dependencies: the details use
 * case, the RecognizerFactory, the update use case, the plan analytics and the hint store.
 */
package rosetta;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

/**
 * The training plan screen's view model that FragmentModule.provideTrainingPlanScreenViewModel builds
 * (TrainingPlanScreenViewModelFactory), from the collaborators it is given, which it keeps.
 */
public final class TrainingPlanScreenViewModel {
    /**
     * Both schedulers have the same type, so swapping them at the call site still compiles but
     * swaps which one each field holds.
     */
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final OnlineStatusProvider onlineStatusProvider;
    private final RetryScheduler retryScheduler;
    private final ResourceProvider resourceProvider;
    private final Rv4Provider rv4Provider;
    private final AnalyticsTracker2 analyticsTracker2;
    private final HintStore hintStore;
    private final TrainingPlanDetailsUseCase trainingPlanDetailsUseCase;
    private final RecognizerFactory recognizerFactory;
    private final TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase;
    private final UpdateActiveTrainingPlanUseCase updateActiveTrainingPlanUseCase;
    private final TrainingPlanAnalytics trainingPlanAnalytics;

    /**
     * No argument is checked for null; each is stored exactly as passed, and the parameter order
     * must match the caller's argument order.
     */
    public TrainingPlanScreenViewModel(Scheduler ioScheduler, Scheduler mainScheduler,
            OnlineStatusProvider onlineStatusProvider, RetryScheduler retryScheduler, ResourceProvider resourceProvider,
            Rv4Provider rv4Provider, AnalyticsTracker2 analyticsTracker2, HintStore hintStore,
            TrainingPlanDetailsUseCase trainingPlanDetailsUseCase, RecognizerFactory recognizerFactory,
            TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase,
            UpdateActiveTrainingPlanUseCase updateActiveTrainingPlanUseCase, TrainingPlanAnalytics trainingPlanAnalytics) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.onlineStatusProvider = onlineStatusProvider;
        this.retryScheduler = retryScheduler;
        this.resourceProvider = resourceProvider;
        this.rv4Provider = rv4Provider;
        this.analyticsTracker2 = analyticsTracker2;
        this.hintStore = hintStore;
        this.trainingPlanDetailsUseCase = trainingPlanDetailsUseCase;
        this.recognizerFactory = recognizerFactory;
        // The initial progress use case appears only here, not in the overview presenter's
        // constructor.
        this.trainingPlanInitialProgressUseCase = trainingPlanInitialProgressUseCase;
        this.updateActiveTrainingPlanUseCase = updateActiveTrainingPlanUseCase;
        this.trainingPlanAnalytics = trainingPlanAnalytics;
    }
}

/*
 * Dependency-injection factory for the training plan list presenter, built from a FragmentModule
 * and nine providers. create and the constructor only store the module and providers. Each get
 * call pulls the current value from every provider and passes the values to newInstance, which
 * asks the module to build the presenter. The factory keeps no presenter, so every get call
 * returns whatever the module builds on that call.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.trainingplan.TrainingPlanBaseContract;
import com.galneno.ui.trainingplan.TrainingPlanHomeRouter;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Implements Factory, so a dependency graph can obtain the presenter through get.
 */
public final class TrainingPlanListPresenterFactory implements Factory<TrainingPlanBaseContract> {

    /**
     * Held as an instance rather than behind a Provider, because its provide method is what builds
     * the presenter.
     */
    private final FragmentModule module;
    /**
     * The two Scheduler providers share a type, so passing them in the wrong order would still
     * compile. Their order in every signature here must match the module method's parameters:
     * subscribing first, observing second.
     */
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<RetryScheduler> retryScheduler;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<AnalyticsTracker2> analyticsTracker;
    private final Provider<TrainingPlanStateUseCase> trainingPlanStateUseCase;
    private final Provider<ResultSource> resultSource;
    private final Provider<TrainingPlanHomeRouter> trainingPlanHomeRouter;

    public TrainingPlanListPresenterFactory(
            FragmentModule module,
            Provider<Scheduler> subscribeScheduler,
            Provider<Scheduler> observeScheduler,
            Provider<OnlineStatusProvider> onlineStatusProvider,
            Provider<RetryScheduler> retryScheduler,
            Provider<ResourceProvider> resourceProvider,
            Provider<AnalyticsTracker2> analyticsTracker,
            Provider<TrainingPlanStateUseCase> trainingPlanStateUseCase,
            Provider<ResultSource> resultSource,
            Provider<TrainingPlanHomeRouter> trainingPlanHomeRouter) {
        this.module = module;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.onlineStatusProvider = onlineStatusProvider;
        this.retryScheduler = retryScheduler;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;
        this.trainingPlanStateUseCase = trainingPlanStateUseCase;
        this.resultSource = resultSource;
        this.trainingPlanHomeRouter = trainingPlanHomeRouter;
    }

    @Override
    public TrainingPlanBaseContract get() {
        // Each provider's get runs at this moment, so whether a dependency is shared or newly made
        // depends on how that provider is scoped.
        return newInstance(
                this.module,
                this.subscribeScheduler.get(),
                this.observeScheduler.get(),
                this.onlineStatusProvider.get(),
                this.retryScheduler.get(),
                this.resourceProvider.get(),
                this.analyticsTracker.get(),
                this.trainingPlanStateUseCase.get(),
                this.resultSource.get(),
                this.trainingPlanHomeRouter.get());
    }

    /**
     * Static alternative to the constructor that takes the same arguments in the same order.
     */
    public static TrainingPlanListPresenterFactory create(
            FragmentModule module,
            Provider<Scheduler> subscribeScheduler,
            Provider<Scheduler> observeScheduler,
            Provider<OnlineStatusProvider> onlineStatusProvider,
            Provider<RetryScheduler> retryScheduler,
            Provider<ResourceProvider> resourceProvider,
            Provider<AnalyticsTracker2> analyticsTracker,
            Provider<TrainingPlanStateUseCase> trainingPlanStateUseCase,
            Provider<ResultSource> resultSource,
            Provider<TrainingPlanHomeRouter> trainingPlanHomeRouter) {
        return new TrainingPlanListPresenterFactory(
                module,
                subscribeScheduler,
                observeScheduler,
                onlineStatusProvider,
                retryScheduler,
                resourceProvider,
                analyticsTracker,
                trainingPlanStateUseCase,
                resultSource,
                trainingPlanHomeRouter
        );
    }

    /**
     * Builds a presenter from ready instances without any providers; get also routes through here,
     * so both paths share the same module call and the same check.
     */
    public static TrainingPlanBaseContract newInstance(
            FragmentModule module,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            OnlineStatusProvider onlineStatusProvider,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            AnalyticsTracker2 analyticsTracker,
            TrainingPlanStateUseCase trainingPlanStateUseCase,
            ResultSource resultSource,
            TrainingPlanHomeRouter trainingPlanHomeRouter) {
        TrainingPlanBaseContract presenter = module.provideTrainingPlanListPresenter(
                subscribeScheduler,
                observeScheduler,
                onlineStatusProvider,
                retryScheduler,
                resourceProvider,
                analyticsTracker,
                trainingPlanStateUseCase,
                resultSource,
                trainingPlanHomeRouter);
        // The module's result passes through Preconditions2 before it is handed to the caller.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
}

package rosetta;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

/**
 * The overview of one training plan: shows its details, and on start makes it the active plan and
 * finishes the flow. Navigation goes through the optional navigator, as on the plan selection
 * screen; when none is present, every route is skipped.
 */
public final class TrainingPlanOverviewPresenterImpl extends BasePresenter<ComponentInjector> implements TrainingPlanView2 {

    private final TrainingPlanAnalytics trainingPlanAnalytics;
    private final ScreenNavigatorProvider navigatorProvider;
    private final RecognizerFactory overviewMapper;
    private final UpdateActiveTrainingPlanUseCase setActiveTrainingPlanUseCase;
    private final TrainingPlanDetailsUseCase trainingPlanDetailsUseCase;
    private TrainingPlanId trainingPlanId;
    private boolean allowBack;

    /**
     * The hint store and the active plan id provider are not read by this screen.
     */
    public TrainingPlanOverviewPresenterImpl(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler,
            Scheduler subscribeScheduler, RetryScheduler retryScheduler, ResourceProvider resourceProvider,
            AnalyticsTracker2 errorMapper, TrainingPlanAnalytics trainingPlanAnalytics, HintStore hintStore,
            ScreenNavigatorProvider navigatorProvider, TrainingPlanIdProvider trainingPlanIdProvider,
            RecognizerFactory overviewMapper, UpdateActiveTrainingPlanUseCase setActiveTrainingPlanUseCase,
            TrainingPlanDetailsUseCase trainingPlanDetailsUseCase) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, errorMapper);
        this.trainingPlanAnalytics = trainingPlanAnalytics;
        this.navigatorProvider = navigatorProvider;
        this.overviewMapper = overviewMapper;
        this.setActiveTrainingPlanUseCase = setActiveTrainingPlanUseCase;
        this.trainingPlanDetailsUseCase = trainingPlanDetailsUseCase;
    }

    @Override
    public void showTrainingPlan(TrainingPlanId trainingPlanId, boolean allowBack) {
        this.trainingPlanId = trainingPlanId;
        this.allowBack = allowBack;
        addSubscription(trainingPlanDetailsUseCase.execute(trainingPlanId).map(overviewMapper::create)
                .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(overview -> withView(view -> view.showOverview(overview)), this::handleError));
    }

    /**
     * The start button: the plan is tracked as chosen, as on the selection screen, then made active.
     */
    @Override
    public void refresh() {
        trainingPlanAnalytics.trackPlanPause(trainingPlanId);
        addSubscription(setActiveTrainingPlanUseCase.execute(trainingPlanId)
                .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                .subscribe(() -> navigatorProvider.get().ifPresent(ScreenNavigator::finishScreen), this::handleError));
    }

    /**
     * With back allowed the overview is popped, back to the plan list; otherwise the flow ends.
     */
    @Override
    public void close() {
        if (allowBack) {
            navigatorProvider.get().ifPresent(ScreenNavigator::showLoading);
        } else {
            navigatorProvider.get().ifPresent(ScreenNavigator::close);
        }
    }
}

/*
 * Loads the active training plan, pairs it with progress for its learning items, maps both into a
 * view model and shows it on the attached ScreenView. onStart starts the load, which runs on the
 * subscribe scheduler and delivers on the observe scheduler. Once a view model is cached, later
 * starts skip the load. Errors are only logged. The start button closes the current screen through
 * the navigator, but only when the provider supplies one.
 */
package rosetta;

import java.util.List;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;
import rx.Scheduler;
import rx.Single;

public final class TrainingPlanProgressPresenter extends BasePresenter<ScreenView> implements TrainingPlanInitialProgressInfoPresenter {
    /**
     * Stays null until the first successful load, and loadTrainingPlan uses that null to decide
     * whether to fetch.
     */
    private TrainingPlanInitialProgressInfoViewModel viewModel;
    private final ScreenNavigatorProvider routerProvider;
    private final TrainingPlanItemProgressInteractor learningItemsUseCase;
    private final SessionFactory3 initialProgressInfoViewModelMapper;
    private final LearningItemLoader activeTrainingPlanUseCase;

    private final void displayViewModel(TrainingPlanInitialProgressInfoViewModel trainingPlanInitialProgressInfoViewModel) {
        // The model is cached before the view check, so a load that finishes while no view is
        // attached still stops later onStart calls from fetching again.
        this.viewModel = trainingPlanInitialProgressInfoViewModel;
        ScreenView view = getView();
        if (view != null) {
            view.showTrainingPlan(trainingPlanInitialProgressInfoViewModel);
        }
    }

    @Override // rosetta.TrainingPlanInitialProgressInfoPresenter
    public void onStartClicked() {
        // get() returns an optional navigator; when it is empty, the click does nothing.
        this.routerProvider.get().ifPresent(router -> openTrainingPlan(router));
    }

    @Override // com.galneno.core.BasePresenter
    public void onStart() {
        super.onStart();
        loadTrainingPlan();
    }

    private final void loadTrainingPlan() {
        // After a failed load this field is still null, so the next onStart tries again.
        if (this.viewModel == null) {
            // The subscription goes to the base class's addSubscription, and the schedulers are
            // the ones given to the base constructor.
            addSubscription(this.activeTrainingPlanUseCase.load().flatMap(trainingPlan -> buildViewModel(trainingPlan)).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(progressInfo -> displayViewModel(progressInfo), error -> handleLoadError(error)));
        }
    }

    private final Single<TrainingPlanInitialProgressInfoViewModel> buildViewModel(TrainingPlan trainingPlan) {
        // zip emits only once both sources succeed, so a failure in fetching item progress fails
        // the whole load and reaches handleLoadError.
        Single<TrainingPlanInitialProgressInfoViewModel> zip = Single.zip(Single.just(trainingPlan), getLearningItems(trainingPlan), (plan, items) -> mapToViewModel(plan, items));
        Preconditions5.checkValueNotNull(zip, "zip(\n            Single.just(activeTrainingPlan),\n            getTrainingPlanItemsWithProgressSingle(activeTrainingPlan),\n            ::mapToViewModel\n        )");
        return zip;
    }

    private final Single<List<TrainingPlanLearningItemWithProgress>> getLearningItems(TrainingPlan trainingPlan) {
        // The request carries only the plan's learning items, and the interactor's Single returns
        // them with their progress.
        return this.learningItemsUseCase.execute(new TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest(trainingPlan.getLearningItems()));
    }

    private final TrainingPlanInitialProgressInfoViewModel mapToViewModel(TrainingPlan trainingPlan, List<TrainingPlanLearningItemWithProgress> list) {
        // The mapper gets the item list and only the plan's id, not the whole plan.
        return this.initialProgressInfoViewModelMapper.createSession(list, trainingPlan.getPlanId());
    }

    private final void handleLoadError(Throwable th) {
        // The view is not told about the failure, so the screen keeps whatever it showed before.
        logException(th);
    }

    private static final void openTrainingPlan(ScreenNavigator screenNavigator) {
        // Despite the method's name, all it does is finish the current screen.
        screenNavigator.finishScreen();
    }

    public TrainingPlanProgressPresenter(OnlineStatusProvider connectivityReceiver, Scheduler observeScheduler, Scheduler subscribeScheduler, RetryScheduler rxUtils, ResourceProvider resourceUtils, AnalyticsTracker2 mainErrorHandler, ScreenNavigatorProvider startTrainingPlanRouterProvider, TrainingPlanItemProgressInteractor getTrainingPlanLearningItemsWithProgressUseCase, SessionFactory3 trainingPlanInitialProgressInfoViewModelMapper, LearningItemLoader getActiveTrainingPlanUseCase) {
        // super must run first, so its six arguments reach the base class before the null checks
        // below run on them.
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);
        Preconditions5.checkParameterNotNull(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkParameterNotNull(observeScheduler, "observeScheduler");
        Preconditions5.checkParameterNotNull(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkParameterNotNull(rxUtils, "rxUtils");
        Preconditions5.checkParameterNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkParameterNotNull(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkParameterNotNull(startTrainingPlanRouterProvider, "startTrainingPlanRouterProvider");
        Preconditions5.checkParameterNotNull(getTrainingPlanLearningItemsWithProgressUseCase, "getTrainingPlanLearningItemsWithProgressUseCase");
        Preconditions5.checkParameterNotNull(trainingPlanInitialProgressInfoViewModelMapper, "trainingPlanInitialProgressInfoViewModelMapper");
        Preconditions5.checkParameterNotNull(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        this.routerProvider = startTrainingPlanRouterProvider;
        this.learningItemsUseCase = getTrainingPlanLearningItemsWithProgressUseCase;
        this.initialProgressInfoViewModelMapper = trainingPlanInitialProgressInfoViewModelMapper;
        this.activeTrainingPlanUseCase = getActiveTrainingPlanUseCase;
    }
}

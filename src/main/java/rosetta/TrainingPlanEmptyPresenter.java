/*
 * Presenter for the empty training-plan screen. On start it fetches the current language, turns
 * its language id into a view model through the screen factory on the background scheduler, and
 * shows that model as the view's background on the main scheduler. The two LessonContentView
 * callbacks act through the router. showEmptyState asks the host to switch to the focused-day
 * state and records a plan-start analytics event, while showContent opens ability selection in the
 * home flow.
 */
package rosetta;

import javax.inject.Named;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import rx.Scheduler;
import rx.Single;

public final class TrainingPlanEmptyPresenter extends BasePresenter<TrainingPlanEmptyView> implements LessonContentView {
    private final ActivityRouter router;
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;
    private final ScreenFactory2 trainingPlanEmptyViewModelMapper;
    private final TrainingPlanAnalytics trainingPlanAnalyticsEventProcessor;

    public TrainingPlanEmptyPresenter(OnlineStatusProvider connectivityReceiver, @Named("main_scheduler") Scheduler observeScheduler, @Named("background_scheduler") Scheduler subscribeScheduler, RetryScheduler rxUtils, ResourceProvider resourceUtils, AnalyticsTracker2 errorHandler, ActivityRouter routerProvider, LanguageRepositoryWrapper getCurrentLanguageDataUseCase, ScreenFactory2 trainingPlanEmptyViewModelMapper, TrainingPlanAnalytics trainingPlanAnalyticsEventProcessor) {
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, errorHandler);
        Preconditions5.checkParameterNotNull(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkParameterNotNull(observeScheduler, "observeScheduler");
        Preconditions5.checkParameterNotNull(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkParameterNotNull(rxUtils, "rxUtils");
        Preconditions5.checkParameterNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkParameterNotNull(errorHandler, "errorHandler");
        Preconditions5.checkParameterNotNull(routerProvider, "routerProvider");
        Preconditions5.checkParameterNotNull(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Preconditions5.checkParameterNotNull(trainingPlanEmptyViewModelMapper, "trainingPlanEmptyViewModelMapper");
        Preconditions5.checkParameterNotNull(trainingPlanAnalyticsEventProcessor, "trainingPlanAnalyticsEventProcessor");
        this.router = routerProvider;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.trainingPlanEmptyViewModelMapper = trainingPlanEmptyViewModelMapper;
        this.trainingPlanAnalyticsEventProcessor = trainingPlanAnalyticsEventProcessor;
    }

    private static final String toLanguageIdentifier(CourseRequest languageData) {
        return languageData.getLanguageId();
    }

    /**
     * Runs goToFocusedDayState on the TrainingPlanView the router hands to the lambda; when that
     * happens is up to the router.
     */
    private final void navigateToFocusedDayState() {
        this.router.subscribe(trainingPlanView -> goToFocusedDayState(trainingPlanView));
    }

    private static final void goHome(TrainingPlanView trainingPlanView) {
        trainingPlanView.openStartTrainingPlan(new ScreenNavigator.NavigationEvent.AbilitySelection(ScreenNavigator.ScreenFlow.HOME_FLOW));
    }

    private static final void goToFocusedDayState(TrainingPlanView trainingPlanView) {
        trainingPlanView.notifyHost(TrainingPlanView.Listener.TrainingPlanState.TRAINING_PLAN_FOCUSED_DAY_STATE);
    }

    /**
     * With no view attached the loaded model is dropped silently, with no error raised.
     */
    private final void onViewModelLoaded(TrainingPlanEmptyViewModel viewModel) {
        TrainingPlanEmptyView view = getView();
        if (view != null) {
            view.showBackground(viewModel);
        }
    }

    /**
     * Chain: language data, then its language id, then the screen factory's view model. Work runs
     * on subscribeScheduler and delivery on observeScheduler, so onViewModelLoaded touches the
     * view on the main scheduler. A failure in the lookup or in the factory reaches handleError
     * instead, and the subscription is registered through addSubscription.
     */
    private final void loadViewModel() {
        Single<String> single = this.getCurrentLanguageDataUseCase.getLanguage().map(languageData -> toLanguageIdentifier(languageData));
        ScreenFactory2 mapper = this.trainingPlanEmptyViewModelMapper;
        addSubscription(single.map(languageIdentifier -> mapper.createScreen(languageIdentifier)).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(viewModel -> onViewModelLoaded(viewModel), error -> handleError(error)));
    }

    @Override
    public void showEmptyState() {
        // Navigation is requested before the analytics call, so an exception thrown synchronously
        // by the router skips onPlanStarted.
        navigateToFocusedDayState();
        this.trainingPlanAnalyticsEventProcessor.onPlanStarted();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each restart issues a fresh language lookup and a new view
        // model.
        loadViewModel();
    }

    @Override
    public void showContent() {
        // Opens AbilitySelection with HOME_FLOW on the view supplied by the router; unlike
        // showEmptyState it sends no analytics event.
        this.router.subscribe(trainingPlanView -> goHome(trainingPlanView));
    }
}

/*
 * Drives the screen shown when a training plan is finished. On start it loads the active plan,
 * then combines it with the plan details for the next skill level and the current language into
 * one completed-state view model, and it also cancels the plan reminder. After showing the model
 * it notifies the host of the completed state and, half a second later, shows the language intro
 * once per language. Item events passed to showTrainingPlans go to different screens through
 * routerProvider or homeScreenRouterProvider, and each Rx subscription is registered with
 * addSubscription.
 */
package rosetta;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import rx.Completable;
import rx.Scheduler;
import rx.Single;

public final class TrainingPlanDetailsPresenter2
        extends BasePresenter<PlanListView>
        implements CompletionView {

    /**
     * Emits the active training plan that loadTrainingPlanData starts from.
     */
    private final LearningItemLoader activeTrainingPlanUseCase;

    /**
     * Maps a skill level to the details list for that level; it is called with the next level, not
     * the plan's current one.
     */
    private final TrainingPlanLevelUseCase trainingPlanDetailsUseCase;

    /**
     * Completable that cancelReminder runs once per onStart.
     */
    private final TrainingPlanReminderCancelUseCase cancelReminderUseCase;

    /**
     * Builds the completed view model from the details list, the language id and the plan purpose.
     */
    private final ExerciseTextFormatter cardViewModelMapper;

    /**
     * Source of the current language, read both for the view model and for the delayed intro
     * check.
     */
    private final LanguageRepositoryWrapper currentLanguageUseCase;

    /**
     * Per-language flag store; a language id is marked shown right after the intro is requested,
     * so later checks for that id skip it.
     */
    private final HintStore userScopePreferences;

    /**
     * Every screen change except opening home goes through its subscribe callback, which hands
     * over a TrainingPlanView.
     */
    private final ActivityRouter routerProvider;

    /**
     * Used only for the continue-learning route, which opens home.
     */
    private final PrefsProvider homeScreenRouterProvider;

    /**
     * Records an exit event before a selected plan is opened.
     */
    private final TrainingPlanAnalytics analyticsEventProcessor;

    public TrainingPlanDetailsPresenter2(
            OnlineStatusProvider connectivityReceiver,
            Scheduler observeScheduler,
            Scheduler subscribeScheduler,
            RetryScheduler rxUtils,
            ResourceProvider resourceUtils,
            AnalyticsTracker2 mainErrorHandler,
            LearningItemLoader getActiveTrainingPlanUseCase,
            TrainingPlanLevelUseCase getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase,
            TrainingPlanReminderCancelUseCase cancelTrainingPlanReminderUseCase,
            ExerciseTextFormatter trainingPlanDetailsCardViewModelMapper,
            LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
            HintStore userScopePreferences,
            ActivityRouter routerProvider,
            PrefsProvider homeScreenRouterProvider,
            TrainingPlanAnalytics trainingPlanAnalyticsEventProcessor
    ) {
        // Java requires the super call first, so the base class gets the arguments before the null
        // checks below run.
        super(
                connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                rxUtils,
                resourceUtils,
                mainErrorHandler
        );

        Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNullParameter(observeScheduler, "observeScheduler");
        Preconditions5.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkNotNullParameter(rxUtils, "rxUtils");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        Preconditions5.checkNotNullParameter(
                getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase,
                "getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase"
        );
        Preconditions5.checkNotNullParameter(cancelTrainingPlanReminderUseCase, "cancelTrainingPlanReminderUseCase");
        Preconditions5.checkNotNullParameter(
                trainingPlanDetailsCardViewModelMapper,
                "trainingPlanDetailsCardViewModelMapper"
        );
        Preconditions5.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Preconditions5.checkNotNullParameter(userScopePreferences, "userScopePreferences");
        Preconditions5.checkNotNullParameter(routerProvider, "routerProvider");
        Preconditions5.checkNotNullParameter(homeScreenRouterProvider, "homeScreenRouterProvider");
        Preconditions5.checkNotNullParameter(
                trainingPlanAnalyticsEventProcessor,
                "trainingPlanAnalyticsEventProcessor"
        );

        // subscribeScheduler and observeScheduler, used below, are not declared in this class;
        // they come from the base class.
        this.activeTrainingPlanUseCase = getActiveTrainingPlanUseCase;
        this.trainingPlanDetailsUseCase = getTrainingPlanDetailsListForTrainingPlanLevelAndCurrentLanguageUseCase;
        this.cancelReminderUseCase = cancelTrainingPlanReminderUseCase;
        this.cardViewModelMapper = trainingPlanDetailsCardViewModelMapper;
        this.currentLanguageUseCase = getCurrentLanguageDataUseCase;
        this.userScopePreferences = userScopePreferences;
        this.routerProvider = routerProvider;
        this.homeScreenRouterProvider = homeScreenRouterProvider;
        this.analyticsEventProcessor = trainingPlanAnalyticsEventProcessor;
    }

    // Used by loadTrainingPlanData
    private static final Single<TrainingPlanCompletedHomeViewModel> buildTrainingPlanSingle(TrainingPlanDetailsPresenter2 presenter2, TrainingPlan trainingPlan) {
        Preconditions5.checkNotNullParameter(presenter2, "this$0");
        // Wrapping the already loaded plan in a Single lets zip pass it to the mapper together
        // with the other two results.
        Single<TrainingPlan> plan = Single.just(trainingPlan);
        Preconditions5.checkNotNullExpressionValue(trainingPlan, "it");

        // zip waits for all three sources and emits once; if the details or language Single fails,
        // the whole Single fails and the error reaches handleDetailsError.
        Single<TrainingPlanCompletedHomeViewModel> zip = Single.zip(
                plan,
                presenter2.getDetailsForNextLevel(trainingPlan),
                presenter2.currentLanguageUseCase.getLanguage(),
                (activePlan, list, languageData) ->
                        buildPresentationModel(
                                presenter2,
                                activePlan,
                                list,
                                languageData
                        )
        );

        return zip;
    }

    private static final TrainingPlanCompletedHomeViewModel buildPresentationModel(TrainingPlanDetailsPresenter2 this$0, TrainingPlan activeTrainingPlan, List trainingPlanDetailsForNextLevel, CourseRequest currentLanguageData) {
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(activeTrainingPlan, "activeTrainingPlan");
        Preconditions5.checkNotNullParameter(trainingPlanDetailsForNextLevel, "trainingPlanDetailsForNextLevel");
        Preconditions5.checkNotNullParameter(currentLanguageData, "currentLanguageData");

        // Only the language id and the plan's purpose are taken from the larger objects; the
        // details list is passed whole.
        TrainingPlanCompletedHomeViewModel presentationModel = this$0.cardViewModelMapper.toCompletedViewModel(
                trainingPlanDetailsForNextLevel,
                currentLanguageData.getLanguageId(),
                activeTrainingPlan.getPlanId().getPurpose()
        );
        return presentationModel;
    }

    // Level that follows the plan's current one; PROFICIENT stays PROFICIENT
    private final SkillLevel getNextLevel(TrainingPlan trainingPlan) {
        SkillLevel skillLevel = trainingPlan.getPlanId().getTrainingPlanLevel();

        SkillLevel nextLevel;
        // Example: a BEGINNER plan yields INTERMEDIATE, so the screen lists intermediate details;
        // any level other than the three listed maps to NONE.
        switch (skillLevel) {
            case BEGINNER:
                nextLevel = SkillLevel.INTERMEDIATE;
                break;
            case INTERMEDIATE:
                nextLevel = SkillLevel.PROFICIENT;
                break;
            case PROFICIENT:
                nextLevel = SkillLevel.PROFICIENT;
                break;
            default:
                nextLevel = SkillLevel.NONE;
                break;
        }

        return nextLevel;
    }

    // Used by buildTrainingPlanSingle
    private final Single<List<TrainingPlanDetails>> getDetailsForNextLevel(TrainingPlan trainingPlan) {
        SkillLevel level = getNextLevel(trainingPlan);
        // The details shown are for the level after the plan's current one, as chosen by
        // getNextLevel.
        return this.trainingPlanDetailsUseCase.execute(level);
    }

    // Used by cancelReminder
    private final void handleActiveTrainingPlanError(Throwable th) {
        // Failures are only logged; nothing is shown to the user and the cancel is not retried.
        logException(th);
    }

    // Used by checkLanguageDelayed
    private final void showLanguageIntroIfNeeded(CourseRequest courseRequest) {
        // The flag is keyed by language id, so after a language switch the intro can show again
        // for the new id.
        if (!userScopePreferences.isHintShown(courseRequest.getLanguageId())) {
            navigateToLanguageIntro();
            userScopePreferences.setHintShown(courseRequest.getLanguageId(), true);
        }
    }

    // Used by loadTrainingPlanData
    private final void showTrainingPlanDetails(TrainingPlanCompletedHomeViewModel trainingPlanCompletedHomeViewModel) {
        // The host is told about the completed state before the view is filled.
        navigateToCompletedState();

        PlanListView view = getView();
        // If the view is detached when the result arrives, the model is dropped but the language
        // check below still runs.
        if (view != null) {
            view.showPlanItems(trainingPlanCompletedHomeViewModel);
        }
        // This runs after every successful load, so each onStart can schedule another intro check.
        checkLanguageDelayed();
    }

    // Used by loadTrainingPlanData
    private final void handleDetailsError(Throwable th) {
        // A failure in loading the plan, the next-level details or the language ends here and is
        // only logged, so the view keeps whatever it showed before.
        logException(th);
    }

    // Used by dismiss and showTrainingPlanDetails
    private final void navigateToCompletedState() {
        // The state change is applied inside the router callback rather than directly on a view.
        routerProvider.subscribe(view -> applyCompletedState(view));
    }

    // Used by navigateToCompletedState
    private static final void applyCompletedState(TrainingPlanView trainingPlanView) {
        trainingPlanView.notifyHost(TrainingPlanView.Listener.TrainingPlanState.TRAINING_PLAN_COMPLETED_STATE);
    }

    // Used by showTrainingPlans
    private final void openTrainingPlanSelected(TrainingPlanId trainingPlanId) {
        // Tracking is done first and synchronously, before navigation is requested.
        this.analyticsEventProcessor.trackPlanExit(trainingPlanId);
        routerProvider.subscribe(view -> openTrainingPlanScreen(trainingPlanId, view));
    }

    // Used by openTrainingPlanSelected
    private static final void openTrainingPlanScreen(TrainingPlanId trainingPlanId, TrainingPlanView trainingPlanView) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "$trainingPlanId");
        trainingPlanView.openStartTrainingPlan(
                new ScreenNavigator.NavigationEvent.PlanOverview(trainingPlanId, false)
        );
    }

    // Used by showLanguageIntroIfNeeded
    private final void navigateToLanguageIntro() {
        this.routerProvider.subscribe(view -> applyLanguageIntro(view));
    }

    // Used by navigateToLanguageIntro
    private static final void applyLanguageIntro(TrainingPlanView trainingPlanView) {
        trainingPlanView.showRetry();
    }

    // Used by onStart
    private final void cancelReminder() {
        // Only subscribeOn is applied: success does nothing and failure only logs, so neither
        // callback touches the view.
        Completable completable = this.cancelReminderUseCase.execute();
        Completable subscription = completable.subscribeOn(subscribeScheduler);

        addSubscription(subscription.subscribe(
                () -> onReminderCancelled(),
                (th) -> this.handleActiveTrainingPlanError(th)
        ));
    }

    // Trivial action callback for cancelReminder
    private static final void onReminderCancelled() {}

    // Used by showTrainingPlans
    private final void navigateToHome() {
        this.routerProvider.subscribe(view -> applyHomeFlow(view));
    }

    // Used by navigateToHome
    private static final void applyHomeFlow(TrainingPlanView trainingPlanView) {
        // Opens ability selection in the home flow, not home itself; opening home is
        // navigateToHomeScreen's route.
        trainingPlanView.openStartTrainingPlan(
            new ScreenNavigator.NavigationEvent.AbilitySelection(
                    ScreenNavigator.ScreenFlow.HOME_FLOW
            )
        );
    }

    // Used by showTrainingPlanDetails
    private final void checkLanguageDelayed() {
        // The language is fetched again rather than reusing the one zipped into the view model.
        Single<CourseRequest> single = this.currentLanguageUseCase.getLanguage();

        // Example: a load that finishes at time t asks for the intro at about t plus 500 ms, after
        // the completed state has been shown.
        Single<CourseRequest> delayedSingle = single.delay(500, TimeUnit.MILLISECONDS);

        addSubscription(
                delayedSingle.subscribe(
                        (CourseRequest courseRequest) -> this.showLanguageIntroIfNeeded(courseRequest),
                        (Throwable th) -> this.handleError(th)
                )
        );
    }

    // Used by showTrainingPlans
    private final void navigateToHomeScreen() {
        // Uses homeScreenRouterProvider instead of routerProvider, so this is the only route that
        // goes through HomeNavigation.
        this.homeScreenRouterProvider.observeNavigation(
                (HomeNavigation homeNavigation) -> applyHomeRoute(homeNavigation)
        );
    }

    // Used by navigateToHomeScreen
    private static final void applyHomeRoute(HomeNavigation homeNavigation) {
        homeNavigation.openHome();
    }

    // Used by onStart
    private final void loadTrainingPlanData() {
        // Each onStart starts a new load chain from the active plan.
        Single<TrainingPlan> single = this.activeTrainingPlanUseCase.load();

        Single<TrainingPlanCompletedHomeViewModel> flatSingle = single.flatMap(
                (TrainingPlan trainingPlan) -> buildTrainingPlanSingle(this, trainingPlan)
        );

        // The work, including the flatMap and zip, is subscribed on subscribeScheduler, and the
        // result is delivered on observeScheduler, where the view is updated.
        Single<TrainingPlanCompletedHomeViewModel> scheduleSingle = flatSingle.subscribeOn(subscribeScheduler);

        Single<TrainingPlanCompletedHomeViewModel> observedSingle = scheduleSingle.observeOn(observeScheduler);

        addSubscription(
                observedSingle.subscribe(
                        (TrainingPlanCompletedHomeViewModel trainingPlanCompletedHomeViewModel) ->
                                this.showTrainingPlanDetails(trainingPlanCompletedHomeViewModel),
                        (Throwable th) ->
                                this.handleDetailsError(th)
                )
        );
    }

    // ----------------
    // Public Interface

    @Override
    public void dismiss() {
        // Dismissing only notifies the host of the completed state; it does not reload or navigate
        // anywhere else.
        navigateToCompletedState();
    }

    @Override
    public void onStart() {
        // The base start runs first, then loading and reminder cancellation are started; both run
        // asynchronously, so calling them in this order does not decide which finishes first.
        super.onStart();
        loadTrainingPlanData();
        cancelReminder();
    }

    @Override
    public void showTrainingPlans(ResponseMarker trainingPlanDetailsItemViewModel) {
        // A card opens its plan, tracking the exit first. ContinueLearningEvent opens home through
        // homeScreenRouterProvider. NoOpListener opens ability selection in the home flow. Any
        // other type is ignored.
        Preconditions5.checkNotNullParameter(trainingPlanDetailsItemViewModel, "trainingPlanDetailsItemViewModel");
        if (trainingPlanDetailsItemViewModel instanceof TrainingPlanDetailsCardViewModel) {
            openTrainingPlanSelected(((TrainingPlanDetailsCardViewModel) trainingPlanDetailsItemViewModel).getTrainingPlanId());
        } else if (trainingPlanDetailsItemViewModel instanceof ContinueLearningEvent) {
            navigateToHomeScreen();
        } else if (trainingPlanDetailsItemViewModel instanceof NoOpListener) {
            navigateToHome();
        }
    }
}

package com.galneno.ui.home;

import com.galneno.SessionPresenter;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.Throttler;
import com.galneno.domain.RsTvEligibility;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.PurchaseEligibilityUseCase;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.ui.buylanguages.ScreenTracker;
import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;

import java.util.concurrent.TimeUnit;

import rosetta.AnalyticsTracker2;
import rosetta.CanUseTrainingPlanUseCase;
import rosetta.CompletableAdapter3;
import rosetta.CourseRequest;
import rosetta.CoursesInteractor;
import rosetta.FreeTrialEligibilityChecker;
import rosetta.HomeNavigation;
import rosetta.HomeScreenEvent;
import rosetta.HomeScreenState;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LanguageViewModel;
import rosetta.LanguageViewModelMapper;
import rosetta.LearningItemLoader;
import rosetta.LimitProvider;
import rosetta.OnlineStatusProvider;
import rosetta.PathEventsProvider;
import rosetta.LearningSessionManager;
import rosetta.TrainingPlan;
import rosetta.TrainingPlanCompletionChecker;
import rosetta.TrainingPlanView;
import rosetta.UserProperties;

import rx.Scheduler;
import rx.Single;

/**
 * Home screen presenter. Going by the open*Page checks, the trainingPreferences screen indices are
 * 0 Learn, 1 Extras, 2 Home (the plan), 3 On Demand and 4 Full Access.
 */
public final class HomePresenter extends SessionPresenter<HomeActivityView> implements HomeActivityPresenter {

    private final LanguageRepositoryWrapper userProfile;
    private final IsUserNotInstitutionalInteractor sessionInteractor;
    private final UserInfoInteractor courseProgressInteractor;
    private final LearningItemLoader userSettingsInteractor;
    private final PurchaseEligibilityUseCase freeTrialInteractor;
    private final RsTvEligibility courseRepository;
    private final HomeNavigation navigator;
    private final TrainingPlanCompletionChecker downloadStatusSource;
    private final CanUseTrainingPlanUseCase offlineStatusSource;
    private final FreeTrialEligibilityChecker languageSettings;
    private final PathEventsProvider homeEvents;
    private final AnalyticsTracker analyticsTracker;
    private final Throttler homeFlowCoordinator;
    private final LanguageViewModelMapper layoutMapper;
    private final ScreenTracker trainingPreferences;
    private final TrainingPlanView notificationHandler;

    /**
     * Holds the last state handed to the view. It is null until the first publish and only
     * publishState writes it, so change checks compare against what is on screen, not against the
     * last load.
     */
    private HomeScreenState lastViewState;

    public HomePresenter(
            OnlineStatusProvider onlineStatusProvider,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider resourceProvider,
            LanguageRepositoryWrapper userProfile,
            PurchaseEligibilityUseCase freeTrialInteractor,
            HomeNavigation navigator,
            LanguageViewModelMapper layoutMapper,
            LearningSessionManager sessionManager,
            StopAllInteractor stopAllInteractor,
            LessonInteractor lessonInteractor,
            CoursesInteractor downloadCourseInteractor,
            LimitProvider limitProvider,
            CompletableAdapter3 completableAdapter,
            UserInfoInteractor courseProgressInteractor,
            GalneNoApplication galneNoApplication,
            AnalyticsTracker2 analyticsReporting,
            IsUserNotInstitutionalInteractor sessionInteractor,
            AnalyticsTracker analyticsTracker,
            LearningItemLoader userSettingsInteractor,
            RsTvEligibility courseRepository,
            PathEventsProvider homeEvents,
            Throttler homeFlowCoordinator,
            CanUseTrainingPlanUseCase offlineStatusSource,
            TrainingPlanCompletionChecker downloadStatusSource,
            FreeTrialEligibilityChecker languageSettings,
            ScreenTracker trainingPreferences,
            TrainingPlanView notificationHandler
    ) {
        super(
                onlineStatusProvider,
                sessionManager,
                subscribeScheduler,
                observeScheduler,
                stopAllInteractor,
                lessonInteractor,
                downloadCourseInteractor,
                limitProvider,
                completableAdapter,
                galneNoApplication,
                retryScheduler,
                resourceProvider,
                analyticsReporting
        );
        this.userProfile = userProfile;
        this.freeTrialInteractor = freeTrialInteractor;
        this.courseProgressInteractor = courseProgressInteractor;
        this.navigator = navigator;
        this.layoutMapper = layoutMapper;
        this.sessionInteractor = sessionInteractor;
        this.analyticsTracker = analyticsTracker;
        this.userSettingsInteractor = userSettingsInteractor;
        this.courseRepository = courseRepository;
        this.homeEvents = homeEvents;
        this.homeFlowCoordinator = homeFlowCoordinator;
        this.offlineStatusSource = offlineStatusSource;
        this.downloadStatusSource = downloadStatusSource;
        this.languageSettings = languageSettings;
        this.trainingPreferences = trainingPreferences;
        this.notificationHandler = notificationHandler;
    }

    private HomeScreenState buildViewState(
            CourseRequest courseRequest,
            boolean isUserNotInstitutional,
            UserProperties userProperties,
            boolean isRsTvEligible,
            TrainingPlan trainingPlan,
            boolean canUseTrainingPlan,
            boolean isActivePlanCompleted,
            boolean isFreeTrialEligible) {
        LanguageViewModel languageViewModel = layoutMapper.createItemFor(courseRequest.getCourseId(), userProperties);
        // The training-plan flag is true for any plan except the TrainingPlan.EMPTY instance,
        // compared by reference.
        return new HomeScreenState(
                languageViewModel,
                isUserNotInstitutional,
                isRsTvEligible,
                trainingPlan != TrainingPlan.EMPTY,
                canUseTrainingPlan,
                isActivePlanCompleted,
                isFreeTrialEligible);
    }

    /**
     * A false result shows nothing and never hides a banner already shown; errors go to
     * onFreeTrialCheckError.
     */
    private void onFreeTrialAvailabilityChecked(boolean isFreeTrialEligible) {
        if (isFreeTrialEligible) {
            notificationHandler.openFreeTrialPurchase();
        }
    }

    private void onFreeTrialCheckError(Throwable error) {
        logAndReport("Error while checking availability of the Free Trial screen", error);
    }

    /**
     * Refreshes the state when the home screen has been visited.
     */
    private void onHomeEvent(HomeScreenEvent homeEvent) {
        // Other event types are ignored. Each visit starts a new refresh, hides the bottom
        // navigation and resumes the throttler; the refresh completes asynchronously, after these
        // view calls.
        if (homeEvent instanceof HomeScreenEvent.HomeScreenVisited) {
            refreshState();
            withView(view -> view.setBottomNavigationVisible(false));
            homeFlowCoordinator.resume();
        }
    }

    private void onHomeEventError(Throwable error) {
        logAndReport("On home screen event error", error);
    }

    /**
     * Publishes only for the first state, or when the language name, language-visible flag, full-access
     * flag or home-tab flag differs from the last published state. A change in the other flags alone is not pushed
     * to the view. The redirect at the end runs on every load, published or not.
     */
    private void onStateLoaded(HomeScreenState viewState) {
        boolean languageChanged = false;
        boolean isLanguageVisibleChanged = false;
        boolean isFullAccessTabVisibleChanged = false;
        boolean isHomeTabVisibleChanged = false;

        /*check if anything changed in the viewState (the way the view looks or behaves)*/
        if (lastViewState != null) {
            String oldLanguageId = lastViewState.getLanguage().languageName;
            languageChanged = !viewState.getLanguage().languageName.equals(oldLanguageId);
            isLanguageVisibleChanged = lastViewState.isLanguageVisible() != viewState.isLanguageVisible();
            isFullAccessTabVisibleChanged = lastViewState.isFullAccessTabVisible() != viewState.isFullAccessTabVisible();
            isHomeTabVisibleChanged = lastViewState.isHomeTabVisible() != viewState.isHomeTabVisible();
        }

        /*
        Only if something has changed in the UI and the viewState is informing a change in the way the UI
        should look to user, then we move forward and ask the view to publish this information
         */
        if (lastViewState == null ||
                languageChanged ||
                isLanguageVisibleChanged ||
                isFullAccessTabVisibleChanged ||
                isHomeTabVisibleChanged) {
            publishState(viewState);
        }

        // Leave screen 2 for the Learn page when the new state doesn't allow it
        if (!viewState.isHomeTabVisible() && trainingPreferences.isCurrentScreen(2)) {
            navigator.openLearn();
        }
    }

    /**
     * Only logged; the view keeps its previous state.
     */
    private void onStateError(Throwable error) {
        logException(error);
    }

    private void publishState(HomeScreenState viewState) {
        //Set last state
        this.lastViewState = viewState;

        //Set the UI with the new state
        withView(view -> view.onHomeScreenStateChanged(viewState));
    }

    private void subscribeToHomeEvents() {
        addSubscription(homeEvents
                .homeScreenEvents()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onHomeEvent, this::onHomeEventError));
    }

    private void refreshState() {
        // zip hands the results to buildViewState by position, so the source order must follow
        // that method's parameter order. Any failing source fails the whole zip, and nothing is
        // published.
        addSubscription(Single.zip(
                        userProfile.getLanguage(),
                        sessionInteractor.isUserTypeNotInstitutional3(),
                        courseProgressInteractor.fetchUserInfo(),
                        courseRepository.isRsTvEligible2(),
                        userSettingsInteractor.load(),
                        offlineStatusSource.execute(),
                        downloadStatusSource.isActivePlanCompleted(),
                        freeTrialInteractor.execute(),
                        this::buildViewState
                )
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(this::onStateLoaded, this::onStateError)
        );
    }

    //----------------------------------Home Contract-----------------------

    // to Extras page
    @Override
    public void openExtrasPage() {
        // Analytics fires only when navigation actually happens, not when Extras is already
        // showing.
        if (!trainingPreferences.isCurrentScreen(1)) {
            analyticsTracker.trackIntroSkipped();
            navigator.openExtras();
        }
    }

    @Override
    public void onLanguagePickerClicked() {
        //the navigation of the language picker depends on the current screen where the user is at
        Integer currentScreen = trainingPreferences.getCurrentScreen();
        LearningLanguageSource source;

        //No current screen, then the source of info is "Home Screen"
        if (currentScreen == null) {
            source = LearningLanguageSource.HOME_SCREEN;
        } else {
            switch (currentScreen) {
                case 0:
                    //Screen 0, then the source of info is "Learn Screen"
                    source = LearningLanguageSource.LEARN_SCREEN;
                    break;
                case 1:
                    //Screen 1, then the source of info is "Extended Learning"
                    source = LearningLanguageSource.EXTENDED_LEARNING_SCREEN;
                    break;
                default:
                    //Any other screen, then the source of info is "Home Screen"
                    source = LearningLanguageSource.HOME_SCREEN;
                    break;
            }
        }
        navigator.navigateTo(source);
    }

    @Override
    public void checkFreeTrial() {
        // The result arrives at least one second after subscribing and is handled on
        // observeScheduler.
        addSubscription(languageSettings.isEligible()
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        this::onFreeTrialAvailabilityChecked,
                        this::onFreeTrialCheckError
                ));
    }

    //to Home page
    @Override
    public void openHomePage() {
        if (!trainingPreferences.isCurrentScreen(2)) {
            navigator.openHome();
        }
    }

    //to On Demand page
    @Override
    public void openOnDemandPage() {
        if (!trainingPreferences.isCurrentScreen(3)) {
            navigator.openOnDemand();
        }
    }

    //-----------------------------------Override Lifecycle Methods-----------------

    @Override
    public void onStart() {
        // The base start runs before the home subscriptions are added. Every onStart adds another
        // refresh and another home event subscription.
        super.onStart();

        //refresh the view state
        refreshState();

        subscribeToHomeEvents();
    }

    @Override
    public void openLearnPage() {
        //If the screen is different from the one that the user is at, then proceed
        if (!trainingPreferences.isCurrentScreen(0)) {
            navigator.openLearn();
        }
    }

    @Override
    public void openFullAccessPage() {
        //If the screen is different from the one that the user is at, then proceed
        if (!trainingPreferences.isCurrentScreen(4)) {
            // Tracked only when navigation happens, with the bottom bar as the source.
            analyticsTracker.trackCompanionSection(AnalyticsTracker.NavigationSource.BOTTOM_BAR);
            navigator.openFullAccess();
        }
    }

    @Override
    public void openSettings() {
        navigator.openSettings();
    }

    @Override
    public void onPurchaseResultOk() {
        // Reloads the full view state after a successful purchase.
        refreshState();
    }
}

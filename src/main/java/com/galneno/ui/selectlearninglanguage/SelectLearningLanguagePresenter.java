/*
 * Coordinates the language selection screen between the view, the LanguageSelectionStore, the
 * routers and analytics. setLearningLanguageSource must run before attachView or a selection,
 * because trackScreenSource switches on the stored source and a switch on a null enum throws
 * NullPointerException. attachView subscribes to the store's view models, which are rendered, and
 * to its save state; a pick is saved through the store for after-sign-in sources or handed to the
 * onboarding router otherwise. A COMPLETED save then moves on through the post-sign-in navigator
 * or through continueFlow, which either dismisses the screen or shows the next one.
 */
package com.galneno.ui.selectlearninglanguage;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.NavigationSection;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.ui.onboarding.OnboardingRouterProvider;
import com.galneno.ui.signin.PostSignInNavigator;
import com.galneno.ui.signin.PostSignInNavigatorProvider;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.LanguageViewModel;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class SelectLearningLanguagePresenter extends BasePresenter<SelectLearningLanguageView>
        implements SelectLearningLanguagePresenterContract {
    /**
     * Set only by setLearningLanguageSource and read by every branch that chooses analytics or
     * navigation.
     */
    private LearningLanguageSource selectLearningLanguageSource;

    private final AnalyticsEventTracker analyticsEventProcessor;

    private final AnalyticsTracker analyticsWrapper;

    private final LanguageSelectionStore dataStore;
    private final OnboardingRouterProvider onboardingRouterProvider;
    private final PostSignInNavigatorProvider postSignInRouterProvider;

    private final ActivityRouter routerProvider;
    private final AppLaunchInteractor signOutUseCase;

    public SelectLearningLanguagePresenter(
            LanguageSelectionStore dataStore,
            OnlineStatusProvider connectivityReceiver,
            ActivityRouter routerProvider,
            OnboardingRouterProvider onboardingRouterProvider,
            PostSignInNavigatorProvider postSignInRouterProvider,
            AnalyticsTracker analyticsWrapper,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            RetryScheduler rxUtils,
            ResourceProvider resourceUtils,
            AnalyticsEventTracker analyticsEventProcessor,
            AnalyticsTracker2 errorHandler,
            AppLaunchInteractor signOutUseCase) {
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, errorHandler);
        Preconditions5.checkParameterNotNull(dataStore, "dataStore");
        Preconditions5.checkParameterNotNull(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkParameterNotNull(routerProvider, "routerProvider");
        Preconditions5.checkParameterNotNull(onboardingRouterProvider, "onboardingRouterProvider");
        Preconditions5.checkParameterNotNull(postSignInRouterProvider, "postSignInRouterProvider");
        Preconditions5.checkParameterNotNull(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkParameterNotNull(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkParameterNotNull(observeScheduler, "observeScheduler");
        Preconditions5.checkParameterNotNull(rxUtils, "rxUtils");
        Preconditions5.checkParameterNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkParameterNotNull(analyticsEventProcessor, "analyticsEventProcessor");
        Preconditions5.checkParameterNotNull(errorHandler, "errorHandler");
        Preconditions5.checkParameterNotNull(signOutUseCase, "signOutUseCase");
        this.dataStore = dataStore;
        this.routerProvider = routerProvider;
        this.onboardingRouterProvider = onboardingRouterProvider;
        this.postSignInRouterProvider = postSignInRouterProvider;
        this.analyticsWrapper = analyticsWrapper;
        this.analyticsEventProcessor = analyticsEventProcessor;
        this.signOutUseCase = signOutUseCase;
    }

    /**
     * Counts as a change only when both languages exist and differ, so a null previous language
     * gives false; the banner event is sent either way, while the chosen-language event is skipped
     * for the settings screen.
     */
    private final void trackLanguageChange() {
        final LanguageViewModel previousLanguage = dataStore.getPreviousLanguage();
        final LanguageViewModel selectedLanguage = dataStore.getSelectedLanguage();

        final boolean languageChanged = previousLanguage != null && selectedLanguage != null &&
                !previousLanguage.equals(selectedLanguage);

        analyticsWrapper.trackBannerShown(languageChanged);

        if (languageChanged && selectLearningLanguageSource != LearningLanguageSource.SETTINGS_SCREEN) {
            analyticsWrapper.trackLanguageChosen(selectedLanguage.languageIdentifier);
        }
    }

    /**
     * Only the home, learn and extended learning sources map to a section; any other source leaves
     * sectionName null and sends no category view.
     */
    private void trackScreenSource() {
        NavigationSection sectionName = null;
        final LearningLanguageSource source = selectLearningLanguageSource;

        switch (source) {
            case HOME_SCREEN:
                sectionName = NavigationSection.HOME;
                break;
            case LEARN_SCREEN:
                sectionName = NavigationSection.LEARN;
                break;
            case EXTENDED_LEARNING_SCREEN:
                sectionName = NavigationSection.EXTENDED_LEARNING;
                break;
        }

        if (sectionName != null) {
            analyticsWrapper.trackCategoryView(sectionName);
        }
    }

    private void subscribeToSaveState() {
        addSubscription(dataStore.observeSaveState()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(
                        saveState -> {
                            // IDLE, IN_PROGRESS and ERROR emissions are ignored; only a finished
                            // save moves the flow on.
                            if (saveState == LanguageSelectionStore.ProgressState.COMPLETED) {
                                // After sign-in the next screen comes from the post-sign-in
                                // navigator, skipping continueFlow and its analytics calls; the
                                // scan event is sent only when a selected language exists.
                                if (selectLearningLanguageSource == LearningLanguageSource.POST_SIGN_IN) {

                                    final LanguageViewModel selectedLang = dataStore.getSelectedLanguage();
                                    if (selectedLang != null) {
                                        analyticsWrapper.trackQrScanned(selectedLang.languageIdentifier);
                                    }

                                    postSignInRouterProvider.get().ifPresent(PostSignInNavigator::goToNextScreen);

                                } else {
                                    // Analytics events are sent and the user is loaded before
                                    // continueFlow leaves the screen.
                                    analyticsEventProcessor.sendEvents();
                                    analyticsEventProcessor.loadUser();
                                    continueFlow();
                                }
                            }
                        },
                        this::handleSaveError));
    }

    /**
     * Save errors are only logged; the screen stays where it is and no new save starts here.
     */
    private void handleSaveError(Throwable error) {
        logException(error);
    }

    private void subscribeToViewModel() {
        addSubscription(dataStore.observeViewModel()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(
                        viewModel -> {
                            // Emissions that arrive while no view is attached are dropped, not
                            // queued.
                            final SelectLearningLanguageView currentView = getView();
                            if (currentView != null) {
                                currentView.render(viewModel);
                            }
                        },
                        this::handleViewModelError));
    }

    /**
     * The error is logged first, then handed to handleErrorWith with goBack as the follow-up,
     * which dismisses through the router.
     */
    private void handleViewModelError(Throwable error) {
        logException(error);
        handleErrorWith(error, this::goBack);
    }

    private void goBack() {
        routerProvider.get().ifPresent(TrainingPlanView::dismiss);
    }

    /**
     * In the post sign-in flow, starts the sign-out use case and shows the next screen;
     * otherwise tracks the language change and leaves the screen.
     */
    private void continueFlow() {
        if (selectLearningLanguageSource == LearningLanguageSource.POST_SIGN_IN) {
            // Both subscribe and observe use subscribeScheduler, the result is ignored, and
            // showNextScreen is called right after subscribing instead of waiting for the result.
            signOutUseCase.execute(Boolean.TRUE)
                    .observeOn(subscribeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(
                            result -> { },
                            this::handleSignOutError
                    );
            routerProvider.get().ifPresent(this::showNextScreen);
        } else {
            // Sources other than POST_SIGN_IN record the change first; with SETTINGS_SCREEN only
            // the banner event goes out.
            trackLanguageChange();
            routerProvider.get().ifPresent(TrainingPlanView::dismiss);
        }
    }

    private void handleSignOutError(Throwable error) {
        logException(error);
    }

    private void showNextScreen(TrainingPlanView view) {
        // The navigator's "Home, then finish" (hideProgressDialog starts Home and closes this screen).
        view.hideProgressDialog();
    }

    @Override
    public void onLanguageSelected(LanguageViewModel selectedLanguage) {
        // isFlowAfterSignIn is false only for ONBOARDING, so HOME_SCREEN, for example, saves
        // through the store and waits for a COMPLETED save state, while ONBOARDING never touches
        // the store.
        Preconditions5.checkParameterNotNull(selectedLanguage, "selectedLanguage");

        if (selectLearningLanguageSource.isFlowAfterSignIn()) {
            analyticsWrapper.trackNewAccount(selectedLanguage.languageIdentifier,
                    selectLearningLanguageSource.name());
            dataStore.saveLanguage(selectedLanguage);
        } else {
            analyticsWrapper.trackLanguageChosen(selectedLanguage.languageIdentifier);
            // The router gets the language identifier as its label before proceed is called.
            onboardingRouterProvider.get().ifPresent(router -> {
                router.setLabel(selectedLanguage.languageIdentifier);
                router.proceed();
            });
        }
    }

    @Override
    public void onMessageHandled() {
        // The message is read before clearMessage so the switch still sees it; GENERAL_ERROR
        // continues the flow anyway, UNIT_DOWNLOAD_PAUSED saves the selected language again, and
        // any other message is only cleared.
        final SelectLearningLanguageViewModel.ViewModelMessage message = dataStore.getMessage();
        dataStore.clearMessage();
        if (message != null) {
            switch (message) {
                case GENERAL_ERROR:
                    continueFlow();
                    break;
                case UNIT_DOWNLOAD_PAUSED:
                    final LanguageViewModel selectedLanguage = dataStore.getSelectedLanguage();
                    if (selectedLanguage != null) {
                        dataStore.saveLanguage(selectedLanguage);
                    }
                    break;
            }
        }
    }

    @Override
    public void setLearningLanguageSource(LearningLanguageSource source) {
        Preconditions5.checkParameterNotNull(source, "source");

        // The source is stored here and in the store before setup, so setupViewModel runs with the
        // source already known to the store.
        selectLearningLanguageSource = source;
        dataStore.setSource(source);
        // Mask 1 selects the default for the flag, so this reaches setupViewModel with
        // activateRetry false.
        LanguageSelectionStore.ViewModelDefaults.setupViewModel$default(dataStore, false, 1, null);
    }

    @Override
    public void attachView(SelectLearningLanguageView view) {
        super.attachView(view);
        // The view is attached first so the view-model subscription can render to it; the
        // screen-source event is tracked last.
        subscribeToViewModel();
        subscribeToSaveState();
        trackScreenSource();
    }

    @Override
    public void onContinue() {
        continueFlow();
    }
}

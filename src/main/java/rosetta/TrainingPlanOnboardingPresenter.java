/*
 * Presenter for a training plan onboarding screen: start loads user properties and current
 * language data together, maps them into a TrainingPlanOnboardingState through PresenterFactory11
 * and shows it on the attached view. pause closes and dismiss redirects through a ScreenNavigator
 * obtained from ScreenNavigatorProvider, each only when one is present. Load errors are passed to
 * logException and nothing is shown.
 */
package rosetta;

import rx.Scheduler;
import rx.Single;

public final class TrainingPlanOnboardingPresenter extends com.galneno.core.BasePresenter<ScreenContract> implements PlaybackView {
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;
    private final com.galneno.domain.interactor.UserInfoInteractor getUserPropertiesUseCase;
    private final ScreenNavigatorProvider startTrainingPlanRouterProvider;
    private final PresenterFactory11 trainingPlanOnboardingViewModelMapper;

    public TrainingPlanOnboardingPresenter(OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler, Scheduler subscribeScheduler, com.galneno.core.utils.RetryScheduler rxUtils, com.galneno.core.utils.ResourceProvider resourceUtils, AnalyticsTracker2 mainErrorHandler, ScreenNavigatorProvider startTrainingPlanRouterProvider, com.galneno.domain.interactor.UserInfoInteractor getUserPropertiesUseCase, LanguageRepositoryWrapper getCurrentLanguageDataUseCase, PresenterFactory11 trainingPlanOnboardingViewModelMapper) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);
        Preconditions5.checkNotNullParameter(onlineStatusProvider, "connectivityReceiver");
        Preconditions5.checkNotNullParameter(observeScheduler, "observeScheduler");
        Preconditions5.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkNotNullParameter(rxUtils, "rxUtils");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkNotNullParameter(startTrainingPlanRouterProvider, "startTrainingPlanRouterProvider");
        Preconditions5.checkNotNullParameter(getUserPropertiesUseCase, "getUserPropertiesUseCase");
        Preconditions5.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Preconditions5.checkNotNullParameter(trainingPlanOnboardingViewModelMapper, "trainingPlanOnboardingViewModelMapper");
        this.startTrainingPlanRouterProvider = startTrainingPlanRouterProvider;
        this.getUserPropertiesUseCase = getUserPropertiesUseCase;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.trainingPlanOnboardingViewModelMapper = trainingPlanOnboardingViewModelMapper;
    }

    private final void onLoadError(Throwable throwable) {
        logException(throwable);
    }

    private final kotlin.Unit showViewModel(TrainingPlanOnboardingState screenState2) {
        ScreenContract view = getView();
        // With no view attached the state is dropped and null is returned; the caller ignores the
        // result either way.
        if (view == null) {
            return null;
        }
        view.showScreenState(screenState2);
        return kotlin.Unit.INSTANCE;
    }

    private void loadViewModel() {
        TrainingPlanOnboardingPresenter presenter = this;
        // zip waits for both sources and fails as a whole if either fails, so a partial view model
        // is never built; work is subscribed on subscribeScheduler and results arrive on
        // observeScheduler.
        addSubscription(Single.zip(this.getUserPropertiesUseCase.fetchUserInfo(), this.getCurrentLanguageDataUseCase.getLanguage(), (userProperties, languageData) -> loadViewModel$lambda0(presenter, userProperties, languageData)).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(viewModel -> loadViewModel$lambda1(presenter, viewModel), throwable -> loadViewModel$lambda2(presenter, throwable)));
    }

    /**
     * Combiner for the zip: hands both results to the mapper unchanged.
     */
    private static final TrainingPlanOnboardingState loadViewModel$lambda0(TrainingPlanOnboardingPresenter this$0, UserProperties userProperties, CourseRequest languageData) {
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(userProperties, "userProperties");
        Preconditions5.checkNotNullParameter(languageData, "languageData");
        return this$0.trainingPlanOnboardingViewModelMapper.create(userProperties, languageData);
    }

    private static final void loadViewModel$lambda1(TrainingPlanOnboardingPresenter this$0, TrainingPlanOnboardingState viewModel) {
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(viewModel, "viewModel");
        this$0.showViewModel(viewModel);
    }

    private static final void loadViewModel$lambda2(TrainingPlanOnboardingPresenter this$0, Throwable throwable) {
        Preconditions5.checkNotNullParameter(this$0, "this$0");
        Preconditions5.checkNotNullParameter(throwable, "throwable");
        this$0.onLoadError(throwable);
    }

    @Override
    public void pause() {
        // When no router is present, pause does nothing.
        this.startTrainingPlanRouterProvider.get().ifPresent(router -> pause$lambda$2(router));
    }

    private static final void pause$lambda$2(ScreenNavigator rv) {
        rv.close();
    }

    @Override
    public void dismiss() {
        // Dismissing opens the language ability question of the sign-in flow, and does nothing when no router is
        // present.
        this.startTrainingPlanRouterProvider.get().ifPresent(router -> dismiss$lambda$3(router));
    }

    private static final void dismiss$lambda$3(ScreenNavigator rv) {
        rv.openScreen(ScreenNavigator.ScreenFlow.SIGN_IN_FLOW);
    }

    @Override
    public void start() {
        // Each start triggers a new load, replacing what is shown once it succeeds.
        loadViewModel();
    }
}

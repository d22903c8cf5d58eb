/*
 * Presenter for choosing a training plan language ability. When started, it loads the current
 * language and the user's properties together, maps them into a view model, shows it and records a
 * plan-reset event. Selecting a level opens that level's plan screen through the navigator and
 * tracks the change. Skip closes the screen, and back closes it unless the flow is the sign-in
 * flow. The navigator is fetched from its provider on each action, and an absent navigator makes
 * that action do nothing. The flow starts as sign-in until setScreenFlow changes it.
 */
package rosetta;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.UserInfoInteractor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;
import rx.Scheduler;
import rx.Single;

public final class TrainingPlanChooseLanguagePresenter extends BasePresenter<ResultView> implements InteractivePlayerView {

    private final LanguageRepositoryWrapper currentLanguageDataUseCase;

    private final UserInfoInteractor userPropertiesUseCase;

    private final LanguageViewModelMapper languageViewModelMapper;

    private final Converter chooseLanguageAbilityMapper;

    /**
     * This is the only field that changes after construction, and it decides what onBack does.
     */
    private ScreenNavigator.ScreenFlow screenFlow;

    private final ScreenNavigatorProvider routerProvider;

    private final TrainingPlanAnalytics trainingPlanAnalytics;

    private void showChooseLanguageAbility(LanguageAbilityViewModel trainingPlanChooseLanguageAbilityViewModel) {
        this.withView(view -> view.showResult(trainingPlanChooseLanguageAbilityViewModel));
    }

    /** Back to the flow's first screen after sign-in (the plan onboarding screen). */
    private void routeToSignIn() {
        this.routerProvider.get().ifPresent(navigator -> navigator.showContent());
    }

    private void loadLanguageData() {
        // The static helpers receive this alias explicitly. The zip combiner calls
        // toLanguageViewModel, then map calls toChooseLanguageAbility, so the shown model is built
        // in two steps.
        TrainingPlanChooseLanguagePresenter trainingPlanChooseLanguagePresenter = this;
        // zip emits only after both sources succeed, and a failure in either goes to logException
        // with nothing shown. The work runs on subscribeScheduler and the result is delivered on
        // observeScheduler.
        this.addSubscription(Single.zip(this.currentLanguageDataUseCase.getLanguage(), this.userPropertiesUseCase.fetchUserInfo(),
                (languageData, userProperties) -> toLanguageViewModel(trainingPlanChooseLanguagePresenter, languageData, userProperties))
                .map(languageViewModel -> toChooseLanguageAbility(trainingPlanChooseLanguagePresenter, languageViewModel))
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(data -> trainingPlanChooseLanguagePresenter.showChooseLanguageAbility(data),
                        error -> trainingPlanChooseLanguagePresenter.logException(error)));
    }

    @Override
    public void setScreenFlow(ScreenNavigator.ScreenFlow screenFlow) {
        Intrinsics.checkNotNullParameter(screenFlow, "screenFlow");
        this.screenFlow = screenFlow;
    }

    @Override
    public void onStart() {
        // Every onStart call reloads both sources and records another plan reset, so repeated
        // starts repeat both.
        super.onStart();
        this.loadLanguageData();
        this.trainingPlanAnalytics.trackPlanReset();
    }

    @Override
    public void onLevelSelected(int levelId) {
        // The chosen level is opened with false as the second argument, and the level change is
        // tracked even when no navigator is present.
        this.routerProvider.get().ifPresent(navigator -> navigator.openTrainingPlanLevel(levelId, false));
        this.trainingPlanAnalytics.trackLevelChange(levelId);
    }

    @Override
    public void onBack() {
        // In the sign-in flow, back goes to that flow's onboarding screen instead of closing.
        // Every other flow just closes.
        if (this.screenFlow == ScreenNavigator.ScreenFlow.SIGN_IN_FLOW) {
            this.routeToSignIn();
        } else {
            this.routerProvider.get().ifPresent(navigator -> navigator.close());
        }

    }

    @Override
    public void skip() {
        // Skip closes in every flow, unlike onBack.
        this.routerProvider.get().ifPresent(navigator -> navigator.close());
    }

    public TrainingPlanChooseLanguagePresenter(OnlineStatusProvider connectivityReceiver, Scheduler observeScheduler, Scheduler subscribeScheduler, RetryScheduler rxUtils, ResourceProvider resourceUtils, TrainingPlanAnalytics trainingPlanEventAnalyticsProcessor, LanguageRepositoryWrapper getCurrentLanguageDataUseCase, UserInfoInteractor getUserPropertiesUseCase, LanguageViewModelMapper languageViewModelMapper, Converter trainingPlanChooseLanguageAbilityViewModelMapper, ScreenNavigatorProvider startTrainingPlanRouterProvider, AnalyticsTracker2 errorHandler) {
        // The superclass call must come first in a constructor, so the null checks that follow run
        // after it but before any field of this class is set.
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, errorHandler);
        Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        Intrinsics.checkNotNullParameter(trainingPlanEventAnalyticsProcessor, "trainingPlanEventAnalyticsProcessor");
        Intrinsics.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Intrinsics.checkNotNullParameter(getUserPropertiesUseCase, "getUserPropertiesUseCase");
        Intrinsics.checkNotNullParameter(languageViewModelMapper, "languageViewModelMapper");
        Intrinsics.checkNotNullParameter(trainingPlanChooseLanguageAbilityViewModelMapper, "trainingPlanChooseLanguageAbilityViewModelMapper");
        Intrinsics.checkNotNullParameter(startTrainingPlanRouterProvider, "startTrainingPlanRouterProvider");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.trainingPlanAnalytics = trainingPlanEventAnalyticsProcessor;
        this.currentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.userPropertiesUseCase = getUserPropertiesUseCase;
        this.languageViewModelMapper = languageViewModelMapper;
        this.chooseLanguageAbilityMapper = trainingPlanChooseLanguageAbilityViewModelMapper;
        this.routerProvider = startTrainingPlanRouterProvider;
        // The default flow is sign-in, so onBack calls routeToSignIn until setScreenFlow sets
        // another flow.
        this.screenFlow = ScreenNavigator.ScreenFlow.SIGN_IN_FLOW;
    }

    private static final LanguageViewModel toLanguageViewModel(TrainingPlanChooseLanguagePresenter presenter, CourseRequest languageData, UserProperties userProperties) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(languageData, "languageData");
        Intrinsics.checkNotNullParameter(userProperties, "userProperties");
        // Only the language data's identifier is used; the rest of that data is ignored here.
        return presenter.languageViewModelMapper.createItemFor(languageData.getIdentifier(), userProperties);
    }

    private static final LanguageAbilityViewModel toChooseLanguageAbility(TrainingPlanChooseLanguagePresenter presenter, LanguageViewModel it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Converter mapper = presenter.chooseLanguageAbilityMapper;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return mapper.convert(it);
    }
}

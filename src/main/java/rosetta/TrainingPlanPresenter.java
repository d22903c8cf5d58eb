/*
 * Presenter for the training-plan details screen. onStart subscribes to the data store's state
 * subject and only then asks the store to load, so an emission from that load cannot arrive before
 * the subscription exists. Each emitted state is saved back into the store and shown on the view
 * through the mapper. showPlan tracks analytics, marks the view busy, then runs set-active, sync
 * and an initial-progress check in sequence. It routes on the resulting boolean, or logs and
 * closes on error. Navigation goes through ifPresent on the router provider, so nothing happens
 * when no navigator is present.
 */
package rosetta;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.SyncTrainingPlanLearningItemsUseCase;
import rx.Scheduler;
import rx.Single;

public final class TrainingPlanPresenter extends BasePresenter<TrainingPlanDetailsView> implements ConfirmationView {

    private final TrainingPlanAnalytics trainingPlanAnalytics;

    private final ScreenNavigatorProvider startTrainingPlanRouterProvider;

    private final ExerciseTextFormatter mapper;

    /**
     * Run in sequence with the next two use cases by setActiveTrainingPlanAndPrefetch.
     */
    private final UpdateActiveTrainingPlanUseCase setActiveTrainingPlanIdUseCase;

    private final TrainingPlanInitialProgressUseCase shouldShowInitialProgressScreenUseCase;

    private final SyncTrainingPlanLearningItemsUseCase prefetchTrainingPlanUseCase;

    /**
     * Holds initial data, plan level id and the loaded flag. dismiss reads its loaded state to
     * choose between close and showLoading.
     */
    private final SelectTrainingPlanDataStore dataStore;

    /**
     * Logs the failure, then calls close on the navigator if one is present.
     */
    private void handleTrainingPlanError(Throwable error) {
        logException(error);
        startTrainingPlanRouterProvider.get().ifPresent(rv -> routeToTrainingPlanStart(rv));
    }

    private static final void routeToTrainingPlanStart(ScreenNavigator rv) {
        rv.close();
    }

    /**
     * Stores the data first, then hands it to the view through withView, so the store holds the
     * latest state even when no view takes it.
     */
    private void applySelectedTrainingPlanData(SelectTrainingPlanDataStore.SelectTrainingPlanInitialData selectTrainingPlanInitialData) {
        dataStore.setInitialData(selectTrainingPlanInitialData);
        TrainingPlanPresenter presenter = this;
        withView(ts -> pushInitialDataToView(presenter, selectTrainingPlanInitialData, ts));
    }

    private static final void pushInitialDataToView(TrainingPlanPresenter presenter, SelectTrainingPlanDataStore.SelectTrainingPlanInitialData selectTrainingPlanInitialData, TrainingPlanDetailsView view) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        Preconditions5.checkNotNullParameter(selectTrainingPlanInitialData, "$selectTrainingPlanInitialData");
        // The view model combines the plan details converted by toResponseMarkers with the
        // language title formatted by formatText.
        view.showDetails(new SelectTrainingPlanViewModel(presenter.mapper.toResponseMarkers(selectTrainingPlanInitialData.getTrainingPlanDetails()), presenter.mapper.formatText(selectTrainingPlanInitialData.getLanguageTitle())));
    }

    /**
     * A true result calls showError on the navigator and a false result calls finishScreen; with
     * no navigator, neither happens.
     */
    private void routeAfterTrainingPlanSet(boolean trainingPlanSet) {
        if (trainingPlanSet) {
            startTrainingPlanRouterProvider.get().ifPresent(rv -> routeToDashboard(rv));
        } else {
            startTrainingPlanRouterProvider.get().ifPresent(rv -> routeToTrainingPlanSelection(rv));
        }
    }

    private static final void routeToDashboard(ScreenNavigator rv) {
        rv.showError();
    }

    private static final void routeToTrainingPlanSelection(ScreenNavigator rv) {
        rv.finishScreen();
    }

    private Single<Boolean> setActiveTrainingPlanAndPrefetch(TrainingPlanId trainingPlanId) {
        TrainingPlanPresenter presenter = this;
        // The three steps run only one after another: a failure in set-active skips the sync and
        // the progress check and goes straight to the error path. The final Single emits whether
        // the initial progress screen should show. Subscribing sets the view busy and
        // unsubscribing clears it.
        Single single = setActiveTrainingPlanIdUseCase.execute(trainingPlanId).andThen(prefetchTrainingPlanUseCase.sync()).andThen(shouldShowInitialProgressScreenUseCase.execute(trainingPlanId)).doOnSubscribe(() -> showLoadingIndicator(presenter)).doOnUnsubscribe(() -> hideLoadingIndicator(presenter));
        Preconditions5.checkNotNullExpressionValue(single, "setActiveTrainingPlanIdUseCase\n            .execute(trainingPlanId)\n            .andThen(prefetchTrainingPlanUseCase.execute())\n            .andThen(getShouldShowTrainingPlanInitialProgressScreen.execute(trainingPlanId))\n            .doOnSubscribe { nullableView?.toggleLoadingIndicator(true) }\n            .doOnUnsubscribe { nullableView?.toggleLoadingIndicator(false) }");
        return single;
    }

    /**
     * A null view means none is attached, so the busy toggle is skipped instead of failing.
     */
    private static final void showLoadingIndicator(TrainingPlanPresenter presenter) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        TrainingPlanDetailsView view = presenter.getView();
        if (view != null) {
            view.setBusy(true);
        }
    }

    private static final void hideLoadingIndicator(TrainingPlanPresenter presenter) {
        Preconditions5.checkNotNullParameter(presenter, "this$0");
        TrainingPlanDetailsView view = presenter.getView();
        if (view != null) {
            view.setBusy(false);
        }
    }

    private void loadTrainingPlanInitialData() {
        TrainingPlanPresenter presenter = this;
        // Every state the subject emits is applied. Errors are only logged, so the view receives
        // no data after a failure.
        subscribeWithValue(dataStore.getStateSubject(), initialData -> presenter.applySelectedTrainingPlanData(initialData), e -> presenter.logException(e));
    }

    public TrainingPlanPresenter(SelectTrainingPlanDataStore dataStore, OnlineStatusProvider connectivityReceiver, Scheduler observeScheduler, Scheduler subscribeScheduler, RetryScheduler rxUtils, ResourceProvider resourceUtils, TrainingPlanAnalytics trainingPlanEventAnalyticsProcessor, ScreenNavigatorProvider startTrainingPlanRouterProvider, ExerciseTextFormatter mapper, AnalyticsTracker2 mainErrorHandler, UpdateActiveTrainingPlanUseCase setActiveTrainingPlanIdUseCase, TrainingPlanInitialProgressUseCase getShouldShowTrainingPlanInitialProgressScreen, SyncTrainingPlanLearningItemsUseCase prefetchTrainingPlanUseCase) {
        // The superclass gets subscribeScheduler before observeScheduler, the reverse of this
        // constructor's own parameter order.
        super(connectivityReceiver, subscribeScheduler, observeScheduler, rxUtils, resourceUtils, mainErrorHandler);
        Preconditions5.checkNotNullParameter(dataStore, "dataStore");
        Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNullParameter(observeScheduler, "observeScheduler");
        Preconditions5.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkNotNullParameter(rxUtils, "rxUtils");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(trainingPlanEventAnalyticsProcessor, "trainingPlanEventAnalyticsProcessor");
        Preconditions5.checkNotNullParameter(startTrainingPlanRouterProvider, "startTrainingPlanRouterProvider");
        Preconditions5.checkNotNullParameter(mapper, "mapper");
        Preconditions5.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkNotNullParameter(setActiveTrainingPlanIdUseCase, "setActiveTrainingPlanIdUseCase");
        Preconditions5.checkNotNullParameter(getShouldShowTrainingPlanInitialProgressScreen, "getShouldShowTrainingPlanInitialProgressScreen");
        Preconditions5.checkNotNullParameter(prefetchTrainingPlanUseCase, "prefetchTrainingPlanUseCase");
        this.dataStore = dataStore;
        this.trainingPlanAnalytics = trainingPlanEventAnalyticsProcessor;
        this.startTrainingPlanRouterProvider = startTrainingPlanRouterProvider;
        this.mapper = mapper;
        this.setActiveTrainingPlanIdUseCase = setActiveTrainingPlanIdUseCase;
        // The constructor parameter getShouldShowTrainingPlanInitialProgressScreen is stored under
        // this field name, and trainingPlanEventAnalyticsProcessor is stored as
        // trainingPlanAnalytics.
        this.shouldShowInitialProgressScreenUseCase = getShouldShowTrainingPlanInitialProgressScreen;
        this.prefetchTrainingPlanUseCase = prefetchTrainingPlanUseCase;
    }

    @Override
    public void dismiss() {
        // When the store is in its loaded state, close is called on the navigator; otherwise
        // showLoading is called.
        if (dataStore.isLoadedState()) {
            startTrainingPlanRouterProvider.get().ifPresent(ScreenNavigator::close);
        } else {
            startTrainingPlanRouterProvider.get().ifPresent(ScreenNavigator::showLoading);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing before loadInitialData means that a state emitted during loading is seen
        // even if the subject does not replay.
        loadTrainingPlanInitialData();
        dataStore.loadInitialData();
    }

    @Override
    public void showError(int trainingPlanLevelId, boolean isLoaded) {
        // Only records the level id and loaded flag in the store; dismiss later reads that flag.
        // Nothing reaches the view or the navigator here.
        dataStore.setTrainingPlanLevelId(trainingPlanLevelId);
        dataStore.setLoaded(isLoaded);
    }

    @Override
    public void showLoading() {
        // Same navigator action that dismiss takes for a loaded store.
        startTrainingPlanRouterProvider.get().ifPresent(ScreenNavigator::close);
    }

    @Override
    public void showPlan(TrainingPlanId trainingPlanId) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        // Tracked before any work starts, so the event is recorded even if the later chain fails.
        trainingPlanAnalytics.trackPlanPause(trainingPlanId);
        TrainingPlanDetailsView view = getView();
        if (view != null) {
            // Set at once so the view shows busy before subscription; doOnSubscribe in the chain
            // sets it again.
            view.setBusy(true);
        }
        // Work runs on subscribeScheduler and results arrive on observeScheduler. The subscription
        // is registered with the presenter through addSubscription.
        addSubscription(setActiveTrainingPlanAndPrefetch(trainingPlanId).subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(trainingPlanSet -> routeAfterTrainingPlanSet(trainingPlanSet), e -> handleTrainingPlanError(e)));
    }
}

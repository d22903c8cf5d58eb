/*
 * Presenter for the active training plan settings screen. onStart subscribes to
 * settingsStore.observeEvents, renders each state on the attached view, logs any error the state
 * carries, and then calls settingsStore.pause. refreshView stops recording, subscribes to
 * observeActive and starts recording again. A true value there reports onSessionStopped to
 * analytics and asks the router's view to show unsaved changes. The other ViewContract callbacks
 * each map to a single router dialog call or store command. All subscriptions go through
 * addSubscription.
 */
package rosetta;

import rx.Scheduler;

public final class TrainingPlanSettingsPresenter extends com.galneno.core.BasePresenter<ActiveTrainingPlanSettingsView> implements ViewContract {

  private final RecordingController settingsStore;
  private final SettingsViewProvider routerProvider;
  private final com.galneno.analytics.TrainingPlanAnalytics analyticsProcessor;

  public TrainingPlanSettingsPresenter(RecordingController activeTrainingPlanSettingsDataStore, SettingsViewProvider settingsRouterProvider, com.galneno.analytics.TrainingPlanAnalytics trainingPlanAnalyticsEventProcessor, OnlineStatusProvider connectivityReceiver, Scheduler observeScheduler, Scheduler subscribeScheduler, com.galneno.core.utils.RetryScheduler rxUtils, com.galneno.core.utils.ResourceProvider resourceUtils, AnalyticsTracker2 mainErrorHandler) {
    super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);
    // Java requires super to run first, so the arguments shared with the base class are checked
    // only after it has received them.
    Preconditions5.checkNotNullParameter(activeTrainingPlanSettingsDataStore, "activeTrainingPlanSettingsDataStore");
    Preconditions5.checkNotNullParameter(settingsRouterProvider, "settingsRouterProvider");
    Preconditions5.checkNotNullParameter(trainingPlanAnalyticsEventProcessor, "trainingPlanAnalyticsEventProcessor");
    Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
    Preconditions5.checkNotNullParameter(observeScheduler, "observeScheduler");
    Preconditions5.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
    Preconditions5.checkNotNullParameter(rxUtils, "rxUtils");
    Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
    Preconditions5.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
    this.settingsStore = activeTrainingPlanSettingsDataStore;
    this.routerProvider = settingsRouterProvider;
    this.analyticsProcessor = trainingPlanAnalyticsEventProcessor;
  }

  /**
   * False values are ignored; a true value is reported even when no router view is present,
   * because ifPresent only skips the view call.
   */
  private final void onActiveChanged(boolean active) {
    if (active) {
      this.analyticsProcessor.onSessionStopped();
      this.routerProvider.get().ifPresent(SettingsView::showUnsavedChanges);
    }
  }

  /**
   * The state is rendered only while a view is attached, but an error inside the state is logged
   * either way.
   */
  private final void onSettingsLoaded(ActiveTrainingPlanSettingsState trainingPlanSettingsState) {
    ActiveTrainingPlanSettingsView view = getView();
    if (view != null) {
      view.render(trainingPlanSettingsState);
    }
    Throwable error = trainingPlanSettingsState.getError();
    if (error != null) {
      logException(error);
    }
  }

  private final void subscribeToSettings() {
    // Work runs on subscribeScheduler and results arrive on observeScheduler; stream failures are
    // only logged, never rendered.
    addSubscription(this.settingsStore.observeEvents().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler)
        .subscribe(state -> onSettingsLoaded(state), error -> logException(error)));
  }

  @Override
  public void showLoading() {
    // Each dialog callback goes through the router's optional view, so it does nothing when no
    // view is present.
    this.routerProvider.get().ifPresent(SettingsView::dismissDialog);
  }

  @Override
  public void showError() {
    this.routerProvider.get().ifPresent(SettingsView::hideDialog);
  }

  @Override
  public void hideLoading() {
    this.settingsStore.stopRecording();
  }

  @Override
  public void showContent() {
    this.settingsStore.finishScreen();
  }

  @Override
  public void navigateBack() {
    this.settingsStore.resume();
  }

  @Override
  public void onStart() {
    super.onStart();
    subscribeToSettings();
    // pause is called only after the events subscription is in place.
    this.settingsStore.pause();
  }

  @Override
  public void refreshView() {
    // Each call adds another observeActive subscription, placed between stopRecording and
    // startRecording.
    this.settingsStore.stopRecording();
    addSubscription(this.settingsStore.observeActive().observeOn(this.observeScheduler).subscribeOn(this.subscribeScheduler)
        .subscribe(active -> onActiveChanged((boolean) active), error -> logException(error)));
    this.settingsStore.startRecording();
  }
}

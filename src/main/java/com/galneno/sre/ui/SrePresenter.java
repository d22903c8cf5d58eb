/*
 * Drives the speech recognition setup screen from the state held in a SessionHandle. onStart
 * subscribes to the state stream and also applies the current state at once. It then shows the
 * stored voice type and enables the voice type switch from the screen configuration. Idle and
 * InProgress only change the view, while Success marks the path ready and then either opens the
 * lesson for the stored configuration or just re-enables back. Every back-button change also
 * dismisses the current ScreenController session when one exists.
 */
package com.galneno.sre.ui;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.EmptyMarker;
import rosetta.OnlineStatusProvider;
import rosetta.ScreenController;
import rosetta.SessionHandle;
import rosetta.SpeechConfigurationDataStore;
import rosetta.VoiceType;
import kotlin.jvm.internal.Intrinsics;

import rx.Scheduler;

public final class SrePresenter extends BasePresenter<SreContract.View2> implements SreContract.Presenter {

	private final SessionHandle dataStore3;
	private final ActivityRouter sreUiRouterProvider;

	private final AnalyticsTracker analyticsWrapper;

	public SrePresenter(SessionHandle dataStore,
						OnlineStatusProvider connectivityReceiver,
						ActivityRouter sreUiRouterProvider,
						Scheduler observeScheduler,
						Scheduler subscribeScheduler,
						RetryScheduler rxUtils,
						ResourceProvider resourceUtils,
						AnalyticsTracker2 errorHandler,
						AnalyticsTracker analyticsWrapper) {

		// super runs before the null checks, as Java requires.
		super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, errorHandler);

		Intrinsics.checkNotNullParameter(dataStore, "dataStore");
		Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
		Intrinsics.checkNotNullParameter(sreUiRouterProvider, "sreUiRouterProvider");
		Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
		Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
		Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
		Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
		Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
		Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");

		this.dataStore3 = dataStore;
		this.sreUiRouterProvider = sreUiRouterProvider;
		this.analyticsWrapper = analyticsWrapper;
	}

	private void subscribeToVoiceState() {

		// Each onStart adds a new subscription. Work is subscribed on subscribeScheduler and
		// results arrive on observeScheduler, so applyRecordingState runs on the observe thread.
		addSubscription(
			dataStore3
				.observeState()
				.observeOn(observeScheduler)
				.subscribeOn(subscribeScheduler)
				.subscribe((state) -> {
					applyRecordingState(state);
				}));
	}

	private void applyRecordingState(SpeechConfigurationDataStore.State it) {

		// States other than Idle, InProgress and Success have no effect. areEqual compares with
		// equals and tolerates null.
		if (Intrinsics.areEqual(it, SpeechConfigurationDataStore.State.Idle.INSTANCE) ) {

			// The view may be detached, so every view call in this class is guarded by a null
			// check.
			SreContract.View2 view = getView();

			if (view != null)
				view.showPathReady();

		} else if (Intrinsics.areEqual(it, SpeechConfigurationDataStore.State.InProgress.INSTANCE) ) {

			SreContract.View2 view = getView();

			if (view != null)
				view.showRecordingStopped();

		} else if (Intrinsics.areEqual(it, SpeechConfigurationDataStore.State.Success.INSTANCE) ) {

			// Success is the only state that can open a lesson.
			resolveInitialRoute();
		}
	}

	private void saveVoiceType(VoiceType voiceType) {
		// Analytics are recorded before the voice type is saved; setVoiceType, by contrast, stores
		// the value without tracking.
		analyticsWrapper.trackViewState(voiceType);
		dataStore3.saveVoiceType(voiceType);
	}

	private void applyBackButtonState(boolean enabled) {

		SreContract.View2 view = getView();

		if (view != null)
			view.setBackButtonEnabled(enabled);

		// Runs on both the enable and the disable path, so either one closes the current session
		// if one exists.
		ScreenController sreUiRouter = sreUiRouterProvider.getCurrentSession();

		if (sreUiRouter != null)
			sreUiRouter.dismiss();
	}

	/**
	 * Static form of the back-click action that takes the presenter explicitly; both arguments are
	 * checked for null before use.
	 */
	private static final void resetIfNotRecording(SpeechConfigurationDataStore.State state, SrePresenter this$0) {

		Intrinsics.checkNotNullParameter(state, "$it");
		Intrinsics.checkNotNullParameter(this$0, "this$0");

		// While recording is in progress a back click does nothing; any other state re-enables
		// back.
		if (!Intrinsics.areEqual(state, SpeechConfigurationDataStore.State.InProgress.INSTANCE) ) {
			this$0.applyBackButtonState(true);
		}
	}

	private void launchSelectedCourse() {

		// A null configuration means there is nothing to launch, so the method returns quietly;
		// the same holds when no session controller exists.
		EmptyMarker configuration = dataStore3.getConfiguration();

		if (configuration != null) {

			ScreenController sreUiRouter = sreUiRouterProvider.getCurrentSession();

			if (sreUiRouter != null)
				sreUiRouter.showLesson(configuration);
		}
	}

	private void resolveInitialRoute() {

		SreContract.View2 view = getView();

		if (view != null)
			view.showPathReady();

		// Example: with a stored configuration, back is disabled and the session dismissed, then
		// showLesson is called on the controller returned by a second getCurrentSession call.
		if (dataStore3.getConfiguration() == null) {

			applyBackButtonState(true);
		}
		else {

			applyBackButtonState(false);
			launchSelectedCourse();
		}
	}

	private void showSelectedVoiceType() {

		SreContract.View2 view = getView();

		// The switch is enabled from the screen configuration's close-button flag, not from the
		// voice type.
		if (view != null)
			view.setVoiceTypeSwitchEnabled(dataStore3
				.getScreenConfiguration()
				.isShouldShowCloseButton());
	}

	private void showSupportedVoiceType() {

		VoiceType voiceType = dataStore3.getVoiceType();

		// INDEPENDENT is never shown; the view keeps whatever it displayed before.
		if (voiceType != VoiceType.INDEPENDENT) {

			SreContract.View2 view = getView();

			if (view != null)
				view.showVoiceType(voiceType);
		}
	}

	@Override
	public void setVoiceType(VoiceType voiceType) {

		Intrinsics.checkNotNullParameter(voiceType, "voiceType");
		dataStore3.setVoiceType(voiceType);
	}

	@Override
	public void onBackClicked() {

		// The state is read at click time, so the scheduled action judges by that snapshot even if
		// the state changes before it runs.
		SpeechConfigurationDataStore.State state = dataStore3.getState();
		scheduleAction(() -> resetIfNotRecording(state, SrePresenter.this));
	}

	@Override
	public void onStart() {
		super.onStart();

		subscribeToVoiceState();
		// Applies the current state immediately instead of waiting for the stream to emit.
		applyRecordingState(dataStore3.getState());
		showSupportedVoiceType();
		showSelectedVoiceType();
	}

	@Override
	public void openPathWithConfig(EmptyMarker configuration, SpeechRecognitionScreenConfiguration screenConfiguration) {

		Intrinsics.checkNotNullParameter(screenConfiguration, "screenConfiguration");
		// Only screenConfiguration is null-checked; configuration is passed on as given, and when
		// it is null a later Success only re-enables back.
		dataStore3.setScreenConfiguration(configuration, screenConfiguration);
	}

	@Override
	public void onVoiceTypeSelected(VoiceType selectedVoiceType) {

		Intrinsics.checkNotNullParameter(selectedVoiceType, "selectedVoiceType");
		saveVoiceType(selectedVoiceType);
	}
}

/*
 * Provider methods, in the shape of a dependency injection module, that build the speech
 * recognition setup pieces for one fragment. The data store comes from a ViewModelProvider scoped
 * to that fragment, so the same instance is returned for as long as the fragment's ViewModelStore
 * lives. The presenter is created new on each call and receives that store along with schedulers,
 * connectivity, routing, retry, error and analytics helpers.
 */
package rosetta;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Named;

import rx.Scheduler;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.sre.ui.SreContract;
import com.galneno.sre.ui.SrePresenter;

public final class SpeechRecognitionModule {
    private final Fragment fragment;

    public SpeechRecognitionModule(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    public final SessionHandle provideSetupStore(@Named("main_scheduler") Scheduler observeScheduler, @Named("background_scheduler") Scheduler subscribeScheduler, OnlineStatusProvider connectivityReceiver, CompletableFactory updateSpeechUseCase) {
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNullParameter(updateSpeechUseCase, "updateSpeechUseCase");
        // The factory is used only when the fragment's store has no SpeechConfigurationDataStore
        // yet; on later calls the new factory and its arguments are ignored. The cast assumes that
        // class implements SessionHandle.
        SessionHandle speechRecognitionSetupDataStore = (SessionHandle) new ViewModelProvider(this.fragment, new SpeechRecognitionSetupViewModelFactory(subscribeScheduler, observeScheduler, connectivityReceiver, updateSpeechUseCase)).get(SpeechConfigurationDataStore.class);
        Intrinsics.checkNotNullExpressionValue(speechRecognitionSetupDataStore, "viewModelProvider.get(SpeechRecognitionSetupDataStoreImpl::class.java)");
        return speechRecognitionSetupDataStore;
    }

    /**
     * Passes the arguments on in SrePresenter's own order, which differs from this method's
     * parameter order, so reorder them with care.
     */
    public final SreContract.Presenter provideSetupPresenter(OnlineStatusProvider connectivityReceiver, @Named("main_scheduler") Scheduler observeScheduler, @Named("background_scheduler") Scheduler subscribeScheduler, ResourceProvider resourceUtils, RetryScheduler rxUtils, AnalyticsTracker2 mainErrorHandler, SessionHandle speechRecognitionSetupDataStore, ActivityRouter sreUiRouterProvider, AnalyticsTracker analyticsWrapper) {
        Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
        Intrinsics.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
        Intrinsics.checkNotNullParameter(speechRecognitionSetupDataStore, "speechRecognitionSetupDataStore");
        Intrinsics.checkNotNullParameter(sreUiRouterProvider, "sreUiRouterProvider");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        return new SrePresenter(speechRecognitionSetupDataStore, connectivityReceiver, sreUiRouterProvider, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler, analyticsWrapper);
    }
}

/*
 * Factory that yields a SreContract.Presenter by asking a SpeechRecognitionModule to build one
 * from nine dependencies. Each dependency is held as a Provider and resolved again on every get
 * call. The resolved values go, with the module, to the static providePresenter, which can also be
 * called directly with plain values. The module's result passes through
 * Preconditions2.checkNonNullProvidesReturn before it is returned.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.sre.ui.SreContract;

import rx.Scheduler;

public final class SrePresenterFactory implements Factory<SreContract.Presenter> {
    private final Provider<AnalyticsTracker2> eventTracker;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;

    private final Provider<Scheduler> mainScheduler;

    private final Provider<Scheduler> ioScheduler;
    private final Provider<RetryScheduler> coreUtilsAlt;
    private final Provider<SessionHandle> router;
    private final Provider<ActivityRouter> dataProvider;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final SpeechRecognitionModule module;
    private final Provider<ResourceProvider> coreUtils;

    /**
     * Parameter order differs from field declaration order. ioScheduler and mainScheduler share
     * the type Provider<Scheduler>, so swapping them still compiles, and create and every caller
     * must keep this order.
     */
    public SrePresenterFactory(SpeechRecognitionModule module, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<ResourceProvider> coreUtils, Provider<RetryScheduler> coreUtilsAlt, Provider<AnalyticsTracker2> eventTracker, Provider<SessionHandle> router, Provider<ActivityRouter> dataProvider, Provider<AnalyticsTracker> analyticsTracker) {
        this.module = module;
        this.onlineStatusProvider = onlineStatusProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.coreUtils = coreUtils;
        this.coreUtilsAlt = coreUtilsAlt;
        this.eventTracker = eventTracker;
        this.router = router;
        this.dataProvider = dataProvider;
        this.analyticsTracker = analyticsTracker;
    }

    public static SrePresenterFactory create(SpeechRecognitionModule module, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<ResourceProvider> coreUtils, Provider<RetryScheduler> coreUtilsAlt, Provider<AnalyticsTracker2> eventTracker, Provider<SessionHandle> router, Provider<ActivityRouter> dataProvider, Provider<AnalyticsTracker> analyticsTracker) {
        return new SrePresenterFactory(module, onlineStatusProvider, ioScheduler, mainScheduler, coreUtils, coreUtilsAlt, eventTracker, router, dataProvider, analyticsTracker);
    }

    public static SreContract.Presenter providePresenter(SpeechRecognitionModule module, OnlineStatusProvider onlineStatusProvider, Scheduler ioScheduler, Scheduler mainScheduler, ResourceProvider coreUtils, RetryScheduler coreUtilsAlt, AnalyticsTracker2 eventTracker, SessionHandle router, ActivityRouter dataProvider, AnalyticsTracker analyticsTracker) {
        // Order matters here for the same reason: the two Scheduler arguments can be swapped
        // without a compile error.
        SreContract.Presenter presenter = module.provideSetupPresenter(onlineStatusProvider, ioScheduler, mainScheduler, coreUtils, coreUtilsAlt, eventTracker, router, dataProvider, analyticsTracker);
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public SreContract.Presenter get() {
        // Each call resolves every provider again and builds through the module, so whether
        // presenters are shared depends on the providers and the module.
        return providePresenter(this.module, this.onlineStatusProvider.get(), this.ioScheduler.get(), this.mainScheduler.get(), this.coreUtils.get(), this.coreUtilsAlt.get(), this.eventTracker.get(), this.router.get(), this.dataProvider.get(), this.analyticsTracker.get());
    }
}

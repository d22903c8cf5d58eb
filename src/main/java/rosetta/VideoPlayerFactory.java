/*
 * Builds a VideoPlayerPresenter for dependency injection from the RsTvPresenterModule and one
 * Provider per presenter dependency. get pulls a value from each provider and passes them to
 * provide. provide delegates to the module's provideVideoPlayerPresenter and checks the result
 * with Preconditions2.checkNonNullProvidesReturn. create is a static shortcut for the constructor,
 * and provide can be called with ready values instead of providers.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.rstv.ui.videoplayer.VideoPlayerPresenter;

import javax.inject.Provider;

import rx.Scheduler;

public final class VideoPlayerFactory implements Factory<VideoPlayerPresenter> {
    private final RsTvPresenterModule module;
    private final Provider<OnlineStatusProvider> playerProvider;
    /**
     * The two Scheduler providers share a type, so only their position tells them apart; this one
     * is passed as the first Scheduler argument.
     */
    private final Provider<Scheduler> mainSchedulerProvider;
    /**
     * Passed as the second Scheduler argument.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<ResourceProvider> utilsProvider;
    private final Provider<RetryScheduler> utilsProvider2;
    private final Provider<AnalyticsTracker2> dataProvider;
    private final Provider<RsTvRouterProvider> repositoryProvider;
    private final Provider<ScreenFactory> listenerProvider;
    /**
     * AnalyticsTracker and AnalyticsTracker2 are distinct types and fill separate parameters.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<VideoUseCase> trackerProvider;
    private final Provider<PhoneStateProvider> clockProvider;

    /**
     * Only stores the providers; no provider is queried until get is called.
     */
    public VideoPlayerFactory(RsTvPresenterModule rsTvModule2, Provider<OnlineStatusProvider> provider, Provider<Scheduler> schedulerProvider, Provider<Scheduler> schedulerProvider2, Provider<ResourceProvider> resourceProvider, Provider<RetryScheduler> retrySchedulerProvider, Provider<AnalyticsTracker2> dataProvider, Provider<RsTvRouterProvider> repositoryProvider, Provider<ScreenFactory> listenerProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<VideoUseCase> trackerProvider, Provider<PhoneStateProvider> provider2) {
        this.module = rsTvModule2;
        this.playerProvider = provider;
        this.mainSchedulerProvider = schedulerProvider;
        this.ioSchedulerProvider = schedulerProvider2;
        this.utilsProvider = resourceProvider;
        this.utilsProvider2 = retrySchedulerProvider;
        this.dataProvider = dataProvider;
        this.repositoryProvider = repositoryProvider;
        this.listenerProvider = listenerProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
        this.clockProvider = provider2;
    }

    public static VideoPlayerFactory create(RsTvPresenterModule rsTvModule2, Provider<OnlineStatusProvider> provider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ResourceProvider> utilsProvider, Provider<RetryScheduler> utilsProvider2, Provider<AnalyticsTracker2> dataProvider, Provider<RsTvRouterProvider> repositoryProvider, Provider<ScreenFactory> listenerProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<VideoUseCase> trackerProvider, Provider<PhoneStateProvider> clockProvider) {
        return new VideoPlayerFactory(rsTvModule2, provider, mainSchedulerProvider, ioSchedulerProvider, utilsProvider, utilsProvider2, dataProvider, repositoryProvider, listenerProvider, analyticsProvider, trackerProvider, clockProvider);
    }

    public static VideoPlayerPresenter provide(RsTvPresenterModule rsTvModule2, OnlineStatusProvider onlineStatusProvider, Scheduler scheduler, Scheduler scheduler2, ResourceProvider resourceProvider, RetryScheduler retryScheduler, AnalyticsTracker2 analyticsTracker2, RsTvRouterProvider sessionProvider2, ScreenFactory screenFactory, AnalyticsTracker analyticsTracker, VideoUseCase videoUseCase, PhoneStateProvider phoneStateProvider) {
        // Arguments go to the module in the order they arrive. Both Scheduler parameters have one
        // type, so swapping them would still compile but hand the module the wrong scheduler.
        VideoPlayerPresenter presenter = rsTvModule2.provideVideoPlayerPresenter(onlineStatusProvider, scheduler, scheduler2, resourceProvider, retryScheduler, analyticsTracker2, sessionProvider2, screenFactory, analyticsTracker, videoUseCase, phoneStateProvider);
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public VideoPlayerPresenter get() {
        // Every call queries all eleven providers again, in constructor order, so whether
        // instances are reused depends on each provider's scoping.
        return provide(this.module, playerProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get(), utilsProvider.get(), utilsProvider2.get(), dataProvider.get(), repositoryProvider.get(), listenerProvider.get(), analyticsProvider.get(), trackerProvider.get(), clockProvider.get());
    }
}

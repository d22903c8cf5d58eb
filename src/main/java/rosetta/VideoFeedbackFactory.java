/*
 * Supplies VideoFeedbackPresenter instances by asking the module to build one from nine
 * dependencies. Each dependency arrives as a Provider held in a field. get resolves every provider
 * on each call and passes the values, in a fixed order, to the static provideVideoFeedback. That
 * method calls the module and passes the presenter through a not-null check before returning it.
 * create is a static equivalent of the constructor.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackPresenter;

import rx.Scheduler;

public final class VideoFeedbackFactory implements Factory<VideoFeedbackPresenter> {
    private final Provider<ResourceProvider> dispatcherProvider;
    private final Provider<AnalyticsTracker> feedbackProvider;
    private final Provider<RetryScheduler> ioSchedulerProvider;
    private final Provider<AnalyticsTracker2> mainSchedulerProvider;
    private final Provider<OnlineStatusProvider> messengerProvider;
    private final Provider<RsTvRouterProvider> navigatorProvider;
    private final RsTvPresenterModule module;
    /**
     * Both Scheduler providers share a type, so swapping them still compiles. repositoryProvider
     * feeds the subscribe scheduler and settingsProvider feeds the observe scheduler.
     */
    private final Provider<Scheduler> repositoryProvider;
    private final Provider<Scheduler> settingsProvider;
    private final Provider<VideoUseCase> trackerProvider;

    /**
     * Arguments are stored one-to-one into fields, and the last parameter, tracker, goes into
     * trackerProvider.
     */
    public VideoFeedbackFactory(RsTvPresenterModule module, Provider<OnlineStatusProvider> messengerProvider, Provider<Scheduler> repositoryProvider, Provider<Scheduler> settingsProvider, Provider<ResourceProvider> dispatcherProvider, Provider<RetryScheduler> ioSchedulerProvider, Provider<AnalyticsTracker2> mainSchedulerProvider, Provider<RsTvRouterProvider> navigatorProvider, Provider<AnalyticsTracker> feedbackProvider, Provider<VideoUseCase> tracker) {
        this.module = module;
        this.messengerProvider = messengerProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.feedbackProvider = feedbackProvider;
        this.trackerProvider = tracker;
    }

    public static VideoFeedbackFactory create(RsTvPresenterModule module, Provider<OnlineStatusProvider> messengerProvider, Provider<Scheduler> repositoryProvider, Provider<Scheduler> settingsProvider, Provider<ResourceProvider> dispatcherProvider, Provider<RetryScheduler> ioSchedulerProvider, Provider<AnalyticsTracker2> mainSchedulerProvider, Provider<RsTvRouterProvider> navigatorProvider, Provider<AnalyticsTracker> feedbackProvider, Provider<VideoUseCase> tracker) {
        VideoFeedbackFactory factory;
        factory = new VideoFeedbackFactory(module, messengerProvider, repositoryProvider, settingsProvider, dispatcherProvider, ioSchedulerProvider, mainSchedulerProvider, navigatorProvider, feedbackProvider, tracker);
        return factory;
    }

    /**
     * Arguments are forwarded to provideVideoFeedbackPresenter in the same order they arrive.
     */
    public static VideoFeedbackPresenter provideVideoFeedback(RsTvPresenterModule module, OnlineStatusProvider onlineStatusProvider, Scheduler subscribeScheduler, Scheduler observeScheduler, ResourceProvider resourceProvider, RetryScheduler retryScheduler, AnalyticsTracker2 usageTracker, RsTvRouterProvider sessionProvider, AnalyticsTracker analyticsTracker, VideoUseCase videoUseCase) {
        VideoFeedbackPresenter presenter = module.provideVideoFeedbackPresenter(onlineStatusProvider, subscribeScheduler, observeScheduler, resourceProvider, retryScheduler, usageTracker, sessionProvider, analyticsTracker, videoUseCase);
        Preconditions2.checkNotNull(presenter);
        return presenter;
    }

    @Override
    public VideoFeedbackPresenter get() {
        // messengerProvider gives the online status provider and dispatcherProvider gives the
        // resource provider. ioSchedulerProvider gives the retry scheduler and
        // mainSchedulerProvider gives the usage tracker. navigatorProvider gives the session
        // provider, feedbackProvider gives the analytics tracker, and trackerProvider gives the
        // video use case.
        return provideVideoFeedback(this.module, this.messengerProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get(), this.dispatcherProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.navigatorProvider.get(), this.feedbackProvider.get(), this.trackerProvider.get());
    }
}

/*
 * Dependency-injection factory that combines RsTvPresenterModule with thirteen providers to
 * produce a SpeechInteractionView. create only mirrors the constructor. provideVideoDetails takes
 * already-resolved values for callers that have them, and get() resolves every provider before
 * delegating to it. The module itself is never passed to its own provideVideoDetailsPresenter; it
 * receives only the thirteen resolved values.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.rstv.ui.videodetails.SpeechInteractionView;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a SpeechInteractionView through RsTvPresenterModule from fourteen dependencies. Every get()
 * resolves each provider again and calls the module again, so this class caches nothing.
 */
public final class VideoDetailsPresenterFactory implements Factory<SpeechInteractionView> {
    /**
     * Field declaration order differs from constructor order. Only the constructor assignments and
     * the argument list in get() tie each field to a parameter position.
     */
    private final Provider<com.galneno.core.utils.ResourceProvider> resourceProvider;
    private final Provider<RetryScheduler> retryScheduler;
    private final Provider<Scheduler> subscribeScheduler;
    /**
     * Held directly rather than through a Provider, so every get() calls the same module instance.
     */
    private final RsTvPresenterModule videoDetailsDependencies;
    private final Provider<Scheduler> observeScheduler;
    private final Provider<AnalyticsTracker2> analyticsTracker2;
    private final Provider<ScreenFactory> screenFactory;
    private final Provider<com.galneno.analytics.AnalyticsTracker> analyticsTracker;
    private final Provider<RsTvVideoRepository> rsTvVideoRepository;
    /**
     * sessionProvider holds an RsTvRouterProvider and sessionTracker holds a
     * SpeechEngineReinitializer; wire them by type, not by field name.
     */
    private final Provider<RsTvRouterProvider> sessionProvider;
    private final Provider<SpeechEngineReinitializer> sessionTracker;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<VideoUseCase> videoUseCase;
    private final Provider<VoiceSettingsLoader> voiceSettingsLoader;

    /**
     * The parameter order here must match create and get(). Both schedulers are
     * Provider<Scheduler>, so swapping observeScheduler and subscribeScheduler still compiles but
     * wires them the wrong way round. AnalyticsTracker2 and
     * com.galneno.analytics.AnalyticsTracker are distinct types and cannot be interchanged.
     */
    public VideoDetailsPresenterFactory(RsTvPresenterModule videoDetailsDependencies, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<Scheduler> observeScheduler, Provider<Scheduler> subscribeScheduler, Provider<com.galneno.core.utils.ResourceProvider> resourceProvider, Provider<RetryScheduler> retryScheduler, Provider<AnalyticsTracker2> analyticsTracker2, Provider<RsTvRouterProvider> sessionProvider, Provider<ScreenFactory> screenFactory, Provider<com.galneno.analytics.AnalyticsTracker> analyticsTracker, Provider<VideoUseCase> videoUseCase, Provider<VoiceSettingsLoader> voiceSettingsLoader, Provider<RsTvVideoRepository> rsTvVideoRepository, Provider<SpeechEngineReinitializer> sessionTracker) {
        // Only stores each provider under the field of the same name; no provider is called here,
        // so construction resolves nothing.
        this.videoDetailsDependencies = videoDetailsDependencies;
        this.onlineStatusProvider = onlineStatusProvider;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.resourceProvider = resourceProvider;
        this.retryScheduler = retryScheduler;
        this.analyticsTracker2 = analyticsTracker2;
        this.sessionProvider = sessionProvider;
        this.screenFactory = screenFactory;
        this.analyticsTracker = analyticsTracker;
        this.videoUseCase = videoUseCase;
        this.voiceSettingsLoader = voiceSettingsLoader;
        this.rsTvVideoRepository = rsTvVideoRepository;
        this.sessionTracker = sessionTracker;
    }

    /**
     * Passes all fourteen arguments to the constructor in exactly the order received.
     */
    public static VideoDetailsPresenterFactory create(RsTvPresenterModule videoDetailsDependencies, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<Scheduler> observeScheduler, Provider<Scheduler> subscribeScheduler, Provider<com.galneno.core.utils.ResourceProvider> resourceProvider, Provider<RetryScheduler> retryScheduler, Provider<AnalyticsTracker2> analyticsTracker2, Provider<RsTvRouterProvider> sessionProvider, Provider<ScreenFactory> screenFactory, Provider<com.galneno.analytics.AnalyticsTracker> analyticsTracker, Provider<VideoUseCase> videoUseCase, Provider<VoiceSettingsLoader> voiceSettingsLoader, Provider<RsTvVideoRepository> rsTvVideoRepository, Provider<SpeechEngineReinitializer> sessionTracker) {
        return new VideoDetailsPresenterFactory(videoDetailsDependencies, onlineStatusProvider, observeScheduler, subscribeScheduler, resourceProvider, retryScheduler, analyticsTracker2, sessionProvider, screenFactory, analyticsTracker, videoUseCase, voiceSettingsLoader, rsTvVideoRepository, sessionTracker);
    }

    /**
     * Takes the same parameters as the constructor, with resolved values in place of providers.
     * ResourceProvider and AnalyticsTracker here are the same imported types as the fully
     * qualified ones in the fields.
     */
    public static SpeechInteractionView provideVideoDetails(RsTvPresenterModule rsTvModule2, OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler, Scheduler subscribeScheduler, ResourceProvider provider, RetryScheduler retryScheduler, AnalyticsTracker2 analyticsTracker2, RsTvRouterProvider sessionProvider, ScreenFactory screenFactory, AnalyticsTracker analyticsTracker, VideoUseCase useCase, VoiceSettingsLoader loader, RsTvVideoRepository tvVideoRepository, SpeechEngineReinitializer sessionTracker) {
        // The thirteen values go to the module in the order they arrive, with observeScheduler
        // still ahead of subscribeScheduler; the module argument is the only one left out.
        SpeechInteractionView presenter = rsTvModule2.provideVideoDetailsPresenter(onlineStatusProvider, observeScheduler, subscribeScheduler, provider, retryScheduler, analyticsTracker2, sessionProvider, screenFactory, analyticsTracker, useCase, loader, tvVideoRepository, sessionTracker);
        // The module's result passes through Preconditions2 before it is returned.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public SpeechInteractionView get() {
        // Calls get() on all thirteen providers on every invocation. Whether the returned
        // instances are shared across calls depends on how each provider is scoped, not on this
        // class.
        return provideVideoDetails(this.videoDetailsDependencies,
                this.onlineStatusProvider.get(),
                this.observeScheduler.get(),
                this.subscribeScheduler.get(),
                this.resourceProvider.get(),
                this.retryScheduler.get(),
                this.analyticsTracker2.get(),
                this.sessionProvider.get(),
                this.screenFactory.get(),
                this.analyticsTracker.get(),
                this.videoUseCase.get(),
                this.voiceSettingsLoader.get(),
                this.rsTvVideoRepository.get(),
                this.sessionTracker.get());
    }
}

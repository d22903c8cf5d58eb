/*
 * Builds an InteractivePresenter by pulling one value from each of fifteen providers and passing
 * them, along with a presenter module, to the module's provideChallengePresenter. The constructor
 * and create() only store the providers, and nothing is fetched until get() runs. Each get() call
 * asks every provider again, so the presenter receives whatever the providers hand out at that
 * moment. The static provideInteractivePresenter can also be called directly with ready values.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.rstv.ui.interactive.InteractiveDataStore;
import com.galneno.rstv.ui.interactive.InteractivePresenter;

import javax.inject.Provider;

import rx.Scheduler;

public final class InteractivePresenterFactory implements Factory<InteractivePresenter>
{

    private final RsTvPresenterModule module;
    private final Provider<InteractiveDataStore> dataStoreProvider;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    /**
     * Two providers share the Scheduler type, so the compiler cannot catch them being swapped; in
     * every argument list here the subscribe scheduler comes before the observe scheduler.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    /**
     * Separate from analyticsTrackerProvider, which holds the AnalyticsTracker type; the presenter
     * receives each of them as its own argument.
     */
    private final Provider<AnalyticsTracker2> interactiveAnalyticsTrackerProvider;
    private final Provider<RsTvRouterProvider> sessionProvider2Provider;
    private final Provider<ScreenFactory> screenFactoryProvider;
    private final Provider<SoundResourceUseCase> soundResourceUseCaseProvider;
    private final Provider<SpeechRecognitionController> speechRecognitionControllerProvider;
    private final Provider<ChallengeScoreSubmitter> challengeScoreSubmitterProvider;
    private final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * This provider yields a SpeechEngineReinitializer, which is passed as the presenter's last
     * argument.
     */
    private final Provider<SpeechEngineReinitializer> videoPlayerControllerProvider;

    /**
     * Parameters map by position: provider feeds the data store, provider1 the online status,
     * provider2 the subscribe scheduler, provider3 the observe scheduler, and so on up to
     * provider14 for the SpeechEngineReinitializer. The order must match the field assignments
     * below.
     */
    public InteractivePresenterFactory(RsTvPresenterModule module, Provider<InteractiveDataStore> provider, Provider<OnlineStatusProvider> provider1,
            Provider<Scheduler> provider2, Provider<Scheduler> provider3,
            Provider<ResourceProvider> provider4, Provider<RetryScheduler> provider5,
            Provider<AnalyticsTracker2> provider6, Provider<RsTvRouterProvider> provider7, Provider<ScreenFactory> provider8,
            Provider<SoundResourceUseCase> provider9, Provider<SpeechRecognitionController> provider10,
            Provider<ChallengeScoreSubmitter> provider11, Provider<MediaPlayerController> provider12,
            Provider<AnalyticsTracker> provider13, Provider<SpeechEngineReinitializer> provider14){
        this.module = module;
        this.dataStoreProvider = provider;
        this.onlineStatusProvider = provider1;
        this.subscribeSchedulerProvider = provider2;
        this.observeSchedulerProvider = provider3;
        this.resourceProviderProvider = provider4;
        this.retrySchedulerProvider = provider5;
        this.interactiveAnalyticsTrackerProvider = provider6;
        this.sessionProvider2Provider = provider7;
        this.screenFactoryProvider = provider8;
        this.soundResourceUseCaseProvider = provider9;
        this.speechRecognitionControllerProvider = provider10;
        this.challengeScoreSubmitterProvider = provider11;
        this.mediaPlayerControllerProvider = provider12;
        this.analyticsTrackerProvider = provider13;
        this.videoPlayerControllerProvider = provider14;
    }

    /**
     * A static factory equivalent to the constructor, which forwards all sixteen arguments in the
     * same order.
     */
    public static InteractivePresenterFactory create(RsTvPresenterModule module, Provider<InteractiveDataStore> provider, Provider<OnlineStatusProvider> provider1,
            Provider<Scheduler> provider2, Provider<Scheduler> provider3,
            Provider<ResourceProvider> provider4, Provider<RetryScheduler> provider5,
            Provider<AnalyticsTracker2> provider6, Provider<RsTvRouterProvider> provider7, Provider<ScreenFactory> provider8,
            Provider<SoundResourceUseCase> provider9, Provider<SpeechRecognitionController> provider10,
            Provider<ChallengeScoreSubmitter> provider11, Provider<MediaPlayerController> provider12,
            Provider<AnalyticsTracker> provider13, Provider<SpeechEngineReinitializer> provider14){
        return new InteractivePresenterFactory(module,provider,provider1,provider2,provider3,provider4,provider5,provider6,provider7,provider8,provider9,provider10,provider11,provider12,provider13,provider14);
    }


    /**
     * Does the actual construction. get() delegates here after resolving its providers, so a
     * presenter can also be built from plain values without any providers.
     */
    public static InteractivePresenter provideInteractivePresenter(RsTvPresenterModule module, InteractiveDataStore dataStore, OnlineStatusProvider statusProvider, Scheduler subscribeScheduler, Scheduler observeScheduler, ResourceProvider resourceProvider, RetryScheduler retryScheduler, AnalyticsTracker2 interactiveAnalyticsTracker, RsTvRouterProvider sessionProvider2, ScreenFactory screenFactory, SoundResourceUseCase soundResourceUseCase, SpeechRecognitionController speechRecognitionController, ChallengeScoreSubmitter challengeScoreSubmitter, MediaPlayerController mediaPlayerController, AnalyticsTracker analyticsTracker, SpeechEngineReinitializer videoPlayerController) {
        // Arguments go to provideChallengePresenter in this method's parameter order, starting
        // with the data store and ending with the SpeechEngineReinitializer.
        InteractivePresenter e = module.provideChallengePresenter(dataStore,statusProvider,subscribeScheduler,observeScheduler,resourceProvider,retryScheduler,interactiveAnalyticsTracker,sessionProvider2,screenFactory,soundResourceUseCase,speechRecognitionController,challengeScoreSubmitter,mediaPlayerController,analyticsTracker,videoPlayerController);
        // The module's result goes through Preconditions2.checkNonNullProvidesReturn and is then
        // handed back as the same reference.
        Preconditions2.checkNonNullProvidesReturn(e);
        return e;
    }

    @Override
    public InteractivePresenter get(){
        // Calls get() on all fifteen providers in field order; Java evaluates arguments left to
        // right, so a provider that throws stops construction before the module is reached.
        return provideInteractivePresenter(this.module,this.dataStoreProvider.get(),this.onlineStatusProvider.get(),this.subscribeSchedulerProvider.get(),this.observeSchedulerProvider.get(),this.resourceProviderProvider.get(),this.retrySchedulerProvider.get(),this.interactiveAnalyticsTrackerProvider.get(),this.sessionProvider2Provider.get(),this.screenFactoryProvider.get(),this.soundResourceUseCaseProvider.get(),this.speechRecognitionControllerProvider.get(),this.challengeScoreSubmitterProvider.get(),this.mediaPlayerControllerProvider.get(),this.analyticsTrackerProvider.get(),this.videoPlayerControllerProvider.get());
    }
}

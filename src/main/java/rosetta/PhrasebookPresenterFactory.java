/*
 * Builds a PhrasebookPresenter on each get by resolving 21 javax.inject Providers and passing the
 * instances, with a fixed FragmentModule, through createAndInject to
 * module.providePhrasebookPresenter. create only forwards its positional provider arguments to the
 * constructor. createAndInject is static and can be called directly with already-resolved
 * instances. Every link in this chain is positional, and several slots share a type, so keeping
 * the constructor, create, get and createAndInject in the same order is what routes each
 * dependency correctly.
 */
package rosetta;

import com.galneno.analytics.AnalyticsEventTracker;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.ui.SreIndicatorMapper;
import com.galneno.ui.phrasebook.act.PhrasebookModel;
import com.galneno.ui.phrasebook.act.PhrasebookPresenter;
import com.galneno.ui.phrasebook.act.PhrasebookStateProvider;

import javax.inject.Provider;

import rx.Scheduler;

public final class PhrasebookPresenterFactory implements Factory<PhrasebookPresenter> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor assignments and get tie each Provider to its slot, so match them by name rather
     * than by position.
     */
    private final Provider<com.galneno.domain.interactor.IsAvailableUseCase> availabilityUseCase;
    /**
     * Holds an AnalyticsTracker2 provider despite its name; get passes its value to
     * createAndInject's analyticsTracker2 parameter.
     */
    private final Provider<AnalyticsTracker2> conversationRouter;
    private final Provider<ActivityTopicUseCase> topicUseCase;
    private final Provider<RefreshInteractor> refreshInteractor;
    private final Provider<SpeechEngineLifecycle> speechLifecycle;
    private final Provider<AnalyticsEventTracker> analyticsEventTracker;
    private final Provider<com.galneno.core.utils.RetryScheduler> retryScheduler;
    private final Provider<com.galneno.core.utils.ResourceProvider> resourceProvider;
    private final Provider<MediaPlayerController> mediaPlayer;
    private final Provider<SpeechRecognitionWrapper> speechWrapper;
    /**
     * Holds a PhraseMatcher provider, which createAndInject receives as textSource.
     */
    private final Provider<PhraseMatcher> contentSource;
    private final Provider<VoiceSettingsLoader> voiceSettingsLoader;
    /**
     * Held directly rather than through a Provider, so every get calls the same FragmentModule
     * instance.
     */
    private final FragmentModule module;
    private final Provider<SreIndicatorMapper> sreIndicatorMapper;
    private final Provider<PhrasebookStateProvider> stateProvider;
    private final Provider<StateSource> stateSource;
    /**
     * One of two Provider<Scheduler> fields. get passes this one to createAndInject's scheduler
     * parameter and subscribeScheduler to scheduler2; a swap would compile unnoticed.
     */
    private final Provider<Scheduler> observeScheduler;
    private final Provider<ActivityRouter> activityRouter;
    private final Provider<PhrasebookModel> phrasebookModel;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<SpeechRecognitionController> speechController;
    private final Provider<Scheduler> subscribeScheduler;

    /**
     * Parameter order here defines what create must pass: module, online status, observe
     * scheduler, subscribe scheduler, and so on down to the analytics event tracker.
     */
    public PhrasebookPresenterFactory(
            final FragmentModule fragmentModule,
            final Provider<OnlineStatusProvider> onlineStatusProvider,
            final Provider<Scheduler> observeScheduler,
            final Provider<Scheduler> subscribeScheduler,
            final Provider<com.galneno.core.utils.RetryScheduler> retryScheduler,
            final Provider<com.galneno.core.utils.ResourceProvider> resourceProvider,
            final Provider<PhrasebookModel> phrasebookModel,
            final Provider<PhraseMatcher> contentSource,
            final Provider<MediaPlayerController> mediaPlayer,
            final Provider<SpeechRecognitionWrapper> speechWrapper,
            final Provider<SpeechEngineLifecycle> speechLifecycle,
            final Provider<ActivityRouter> activityRouter,
            final Provider<RefreshInteractor> refreshInteractor,
            final Provider<SpeechRecognitionController> speechController,
            final Provider<VoiceSettingsLoader> voiceSettingsLoader,
            final Provider<PhrasebookStateProvider> stateProvider,
            final Provider<StateSource> stateSource,
            final Provider<SreIndicatorMapper> sreIndicatorMapper,
            final Provider<com.galneno.domain.interactor.IsAvailableUseCase> availabilityUseCase,
            final Provider<ActivityTopicUseCase> topicUseCase,
            final Provider<AnalyticsTracker2> conversationRouter,
            final Provider<AnalyticsEventTracker> analyticsEventTracker) {
        this.module = fragmentModule;
        this.onlineStatusProvider = onlineStatusProvider;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.retryScheduler = retryScheduler;
        this.resourceProvider = resourceProvider;
        this.phrasebookModel = phrasebookModel;
        this.contentSource = contentSource;
        this.mediaPlayer = mediaPlayer;
        this.speechWrapper = speechWrapper;
        this.speechLifecycle = speechLifecycle;
        this.activityRouter = activityRouter;
        this.refreshInteractor = refreshInteractor;
        this.speechController = speechController;
        this.voiceSettingsLoader = voiceSettingsLoader;
        this.stateProvider = stateProvider;
        this.stateSource = stateSource;
        this.sreIndicatorMapper = sreIndicatorMapper;
        this.availabilityUseCase = availabilityUseCase;
        this.topicUseCase = topicUseCase;
        this.conversationRouter = conversationRouter;
        this.analyticsEventTracker = analyticsEventTracker;
    }

    /**
     * Takes resolved instances in the same order as the constructor's Providers. fragmentModule
     * serves as the receiver, and the other 21 values are forwarded in this order.
     */
    public static com.galneno.ui.phrasebook.act.PhrasebookPresenter createAndInject(
            final FragmentModule fragmentModule,
            final OnlineStatusProvider onlineStatusProvider,
            final Scheduler scheduler,
            final Scheduler scheduler2,
            final com.galneno.core.utils.RetryScheduler retryScheduler,
            final com.galneno.core.utils.ResourceProvider resourceProvider,
            final PhrasebookModel phrasebookModel,
            final PhraseMatcher textSource,
            final MediaPlayerController mediaPlayerController,
            final SpeechRecognitionWrapper speechRecognitionWrapper,
            final SpeechEngineLifecycle speechEngineLifecycle,
            final ActivityRouter activityRouter,
            final RefreshInteractor refreshInteractor,
            final SpeechRecognitionController speechRecognitionController,
            final VoiceSettingsLoader voiceSettingsLoader,
            final PhrasebookStateProvider phrasebookStateProvider,
            final StateSource stateSource,
            final SreIndicatorMapper sreIndicatorMapper,
            final com.galneno.domain.interactor.IsAvailableUseCase isAvailableUseCase,
            final ActivityTopicUseCase activityTopicUseCase,
            final AnalyticsTracker2 analyticsTracker2, final AnalyticsEventTracker analyticsEventTracker) {
        // Both Scheduler arguments reach the module by position: scheduler comes from
        // observeScheduler and scheduler2 from subscribeScheduler.
        com.galneno.ui.phrasebook.act.PhrasebookPresenter presenter =
                fragmentModule.providePhrasebookPresenter(onlineStatusProvider, scheduler, scheduler2,
                        retryScheduler, resourceProvider, phrasebookModel, textSource, mediaPlayerController,
                        speechRecognitionWrapper, speechEngineLifecycle, activityRouter, refreshInteractor,
                        speechRecognitionController, voiceSettingsLoader, phrasebookStateProvider, stateSource,
                        sreIndicatorMapper, isAvailableUseCase, activityTopicUseCase, analyticsTracker2,
                        analyticsEventTracker);
        // The presenter goes through Preconditions2.checkNonNullProvidesReturn before it is returned.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    /**
     * Maps providers by position only: provider becomes onlineStatusProvider, provider2
     * observeScheduler, provider3 subscribeScheduler, provider20 conversationRouter and provider21
     * analyticsEventTracker. Every slot follows constructor order.
     */
    public static PhrasebookPresenterFactory create(
            final FragmentModule fragmentModule,
            final Provider<OnlineStatusProvider> provider,
            final Provider<Scheduler> provider2,
            final Provider<Scheduler> provider3,
            final Provider<com.galneno.core.utils.RetryScheduler> provider4,
            final Provider<com.galneno.core.utils.ResourceProvider> provider5,
            final Provider<PhrasebookModel> provider6,
            final Provider<PhraseMatcher> provider7,
            final Provider<MediaPlayerController> provider8,
            final Provider<SpeechRecognitionWrapper> provider9,
            final Provider<SpeechEngineLifecycle> provider10,
            final Provider<ActivityRouter> provider11,
            final Provider<RefreshInteractor> provider12,
            final Provider<SpeechRecognitionController> provider13,
            final Provider<VoiceSettingsLoader> provider14,
            final Provider<PhrasebookStateProvider> provider15,
            final Provider<StateSource> provider16,
            final Provider<SreIndicatorMapper> provider17,
            final Provider<com.galneno.domain.interactor.IsAvailableUseCase> provider18,
            final Provider<ActivityTopicUseCase> provider19,
            final Provider<AnalyticsTracker2> provider20,
            Provider<AnalyticsEventTracker> provider21) {
        // Passes all 21 providers in the exact order received; reordering any two with the same
        // type would still compile but wire the wrong dependency.
        return new PhrasebookPresenterFactory(fragmentModule, provider, provider2, provider3,
                provider4, provider5, provider6, provider7, provider8, provider9, provider10,
                provider11, provider12, provider13, provider14, provider15, provider16, provider17,
                provider18, provider19, provider20, provider21);
    }

    @Override
    public com.galneno.ui.phrasebook.act.PhrasebookPresenter get() {
        // Resolves every Provider on each call, in createAndInject's parameter order. Whether two
        // presenters share a collaborator therefore depends only on how each Provider is bound.
        return createAndInject(this.module, this.onlineStatusProvider.get(),
                this.observeScheduler.get(), this.subscribeScheduler.get(),
                this.retryScheduler.get(), this.resourceProvider.get(), this.phrasebookModel.get(),
                this.contentSource.get(), this.mediaPlayer.get(), this.speechWrapper.get(),
                this.speechLifecycle.get(), this.activityRouter.get(), this.refreshInteractor.get(),
                this.speechController.get(), this.voiceSettingsLoader.get(),
                this.stateProvider.get(), this.stateSource.get(), this.sreIndicatorMapper.get(),
                this.availabilityUseCase.get(), this.topicUseCase.get(), this.conversationRouter.get(),
                this.analyticsEventTracker.get());
    }
}

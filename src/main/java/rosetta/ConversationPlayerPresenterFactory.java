/*
 * Builds a PlayerPresenter on demand for dependency injection. The constructor and create only
 * store a ConversationPracticeModule and fifteen providers, and nothing is resolved until get()
 * runs. Each get() call asks every provider for one value, in field order, and passes the values
 * by position to provideConversationPlayer, which hands them to the module. The static
 * provideConversationPlayer can also be called directly with ready-made values. Arguments are
 * matched only by position and several share a type, such as the two Scheduler providers, so the
 * order of fields, constructor parameters and call arguments must stay aligned.
 */
package rosetta;

import com.galneno.conversationpractice.ui.player.PlayerPresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import javax.inject.Provider;
import rx.Scheduler;

public final class ConversationPlayerPresenterFactory implements Factory<PlayerPresenter> {

    /**
     * Held directly rather than through a Provider; provideConversationPlayer calls
     * providePlayerPresenter on it for every presenter built.
     */
    private final ConversationPracticeModule module;

    /**
     * Yields the ConversationPracticePlayerStore, the module's first argument.
     */
    private final Provider<ConversationPracticePlayerStore> playerInteractor;

    /**
     * Yields the OnlineStatusProvider, the module's second argument.
     */
    private final Provider<OnlineStatusProvider> audioRecorder;

    /**
     * Passed third, ahead of mainScheduler; both are Provider<Scheduler>, so swapping them
     * compiles without error but changes which scheduler fills each slot.
     */
    private final Provider<Scheduler> ioScheduler;

    /**
     * Fourth argument; see ioScheduler for why its position matters.
     */
    private final Provider<Scheduler> mainScheduler;

    /**
     * Yields the ResourceProvider, fifth argument.
     */
    private final Provider<ResourceProvider> resourceUtils;

    /**
     * Yields the RetryScheduler, sixth argument.
     */
    private final Provider<RetryScheduler> conversationUtils;

    /**
     * Yields the AnalyticsTracker2, seventh argument, a different type from the Analytics held in
     * analytics.
     */
    private final Provider<AnalyticsTracker2> conversationRouter;

    /**
     * Yields the ActionCallback, eighth argument.
     */
    private final Provider<ActionCallback> recordingController;

    /**
     * Yields the PathStepMapper, ninth argument.
     */
    private final Provider<PathStepMapper> speechRecognizer;

    /**
     * Yields the ChunkMerger, tenth argument.
     */
    private final Provider<ChunkMerger> playbackController;

    /**
     * Yields the Analytics, eleventh argument.
     */
    private final Provider<Analytics> analytics;

    /**
     * Yields the IdResolver, twelfth argument.
     */
    private final Provider<IdResolver> navigator;

    /**
     * Yields the PathDescriptorByIdUseCase, thirteenth argument, which provideConversationPlayer
     * receives as pathLoader.
     */
    private final Provider<PathDescriptorByIdUseCase> permissionsHelper;

    /**
     * Yields the SpeechRecognitionController, fourteenth argument.
     */
    private final Provider<SpeechRecognitionController> localeProvider;

    /**
     * Yields the JukeboxStopper, fifteenth and last argument.
     */
    private final Provider<JukeboxStopper> stateStore;

    /**
     * Stores references only; no provider is called and nothing is null-checked, so a null
     * provider surfaces as a NullPointerException at get().
     */
    public ConversationPlayerPresenterFactory(ConversationPracticeModule module, Provider<ConversationPracticePlayerStore> playerInteractor, Provider<OnlineStatusProvider> audioRecorder, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<ResourceProvider> resourceUtils, Provider<RetryScheduler> conversationUtils, Provider<AnalyticsTracker2> conversationRouter, Provider<ActionCallback> recordingController, Provider<PathStepMapper> speechRecognizer, Provider<ChunkMerger> playbackController, Provider<Analytics> analytics, Provider<IdResolver> navigator, Provider<PathDescriptorByIdUseCase> permissionsHelper, Provider<SpeechRecognitionController> localeProvider, Provider<JukeboxStopper> stateStore) {
        this.module = module;
        this.playerInteractor = playerInteractor;
        this.audioRecorder = audioRecorder;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.resourceUtils = resourceUtils;
        this.conversationUtils = conversationUtils;
        this.conversationRouter = conversationRouter;
        this.recordingController = recordingController;
        this.speechRecognizer = speechRecognizer;
        this.playbackController = playbackController;
        this.analytics = analytics;
        this.navigator = navigator;
        this.permissionsHelper = permissionsHelper;
        this.localeProvider = localeProvider;
        this.stateStore = stateStore;
    }

    /**
     * Pulls a value from every provider on each call, left to right; if one throws, later
     * providers are not called and no presenter is built. Whether two calls share instances
     * depends on the providers.
     */
    @Override
    public PlayerPresenter get() {
        return provideConversationPlayer(this.module, this.playerInteractor.get(), this.audioRecorder.get(), this.ioScheduler.get(), this.mainScheduler.get(), this.resourceUtils.get(), this.conversationUtils.get(), this.conversationRouter.get(), this.recordingController.get(), this.speechRecognizer.get(), this.playbackController.get(), this.analytics.get(), this.navigator.get(), this.permissionsHelper.get(), this.localeProvider.get(), this.stateStore.get());
    }

    /**
     * Static alias for the constructor, taking the same arguments in the same order.
     */
    public static ConversationPlayerPresenterFactory create(ConversationPracticeModule module, Provider<ConversationPracticePlayerStore> playerInteractorProvider, Provider<OnlineStatusProvider> audioRecorderProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<ResourceProvider> resourceUtilsProvider, Provider<RetryScheduler> conversationUtilsProvider, Provider<AnalyticsTracker2> conversationRouterProvider, Provider<ActionCallback> recordingControllerProvider, Provider<PathStepMapper> speechRecognizerProvider, Provider<ChunkMerger> playbackControllerProvider, Provider<Analytics> analyticsProvider, Provider<IdResolver> navigatorProvider, Provider<PathDescriptorByIdUseCase> permissionsHelperProvider, Provider<SpeechRecognitionController> localeProviderProvider, Provider<JukeboxStopper> stateStoreProvider) {
        return new ConversationPlayerPresenterFactory(module, playerInteractorProvider, audioRecorderProvider, ioSchedulerProvider, mainSchedulerProvider, resourceUtilsProvider, conversationUtilsProvider, conversationRouterProvider, recordingControllerProvider, speechRecognizerProvider, playbackControllerProvider, analyticsProvider, navigatorProvider, permissionsHelperProvider, localeProviderProvider, stateStoreProvider);
    }

    /**
     * The module builds the presenter. The result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static PlayerPresenter provideConversationPlayer(ConversationPracticeModule conversationPracticeModule, ConversationPracticePlayerStore conversationPracticePlayerStore, OnlineStatusProvider onlineStatusProvider, Scheduler ioScheduler, Scheduler mainScheduler, ResourceProvider resourceProvider, RetryScheduler retryScheduler, AnalyticsTracker2 analyticsTracker, ActionCallback actionCallback, PathStepMapper pathStepMapper, ChunkMerger chunkMerger, Analytics analytics, IdResolver idResolver, PathDescriptorByIdUseCase pathLoader, SpeechRecognitionController speechRecognitionController, JukeboxStopper jukeboxStopper) {
        // The module is the receiver and is not forwarded; the other fifteen values keep their
        // order.
        PlayerPresenter playerPresenter = conversationPracticeModule.providePlayerPresenter(conversationPracticePlayerStore, onlineStatusProvider, ioScheduler, mainScheduler, resourceProvider, retryScheduler, analyticsTracker, actionCallback, pathStepMapper, chunkMerger, analytics, idResolver, pathLoader, speechRecognitionController, jukeboxStopper);
        Preconditions2.checkNonNullProvidesReturn(playerPresenter);
        return playerPresenter;
    }
}

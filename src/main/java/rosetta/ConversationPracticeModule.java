/*
 * Supplies the conversation practice player's objects for one activity: the player store, taken
 * from the activity's ViewModel scope, a path step mapper, and the player presenter.
 * providePlayerPresenter takes a store and a step mapper of the types the other two methods build,
 * along with schedulers, analytics and speech recognition collaborators.
 */
package rosetta;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter;
import com.galneno.conversationpractice.ui.player.PlayerPresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;

import rx.Scheduler;

/**
 * The conversation practice player's activity module; AppComponent4.Factory builds it with the
 * activity it serves.
 */
public final class ConversationPracticeModule {
    /**
     * The activity whose ViewModelStore keeps the player store; a module serves this one activity
     * only.
     */
    private final AppCompatActivity activity;

    public ConversationPracticeModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** The activity's player store: one per activity while its ViewModelStore lives. */
    ConversationPracticePlayerStore provideDataStore(OnlineStatusProvider onlineStatusProvider, Scheduler backgroundScheduler,
            Scheduler mainScheduler, GetConversationPracticePathUseCase getPathUseCase, VoiceSettingsLoader voiceSettingsLoader,
            CurrentLanguageIdentifier currentLanguageIdentifier, SpeechEngineReinitializer speechEngineReinitializer,
            SpeechRecognitionSetup speechRecognitionSetup, IdResolver idResolver) {
        // ViewModelProvider uses this factory only when the activity has no store of this class
        // yet; after a configuration change the existing store comes back and these arguments go
        // unused.
        ConversationPracticeViewModelFactory factory = new ConversationPracticeViewModelFactory(backgroundScheduler, mainScheduler,
                onlineStatusProvider, getPathUseCase, voiceSettingsLoader, currentLanguageIdentifier, speechEngineReinitializer,
                speechRecognitionSetup, idResolver);
        // Keyed by the class, so repeated calls for the same activity return the same store.
        return new ViewModelProvider(activity, factory).get(ConversationPracticePlayerStore.class);
    }

    PathStepMapper provideStepMapper(IdResolver stepTypeMapper) {
        // A new mapper on every call; nothing here caches it.
        return new PathStepMapperImpl(stepTypeMapper);
    }

    /** Arguments in ConversationPlayerPresenterFactory's order, which is the presenter's. */
    PlayerPresenter providePlayerPresenter(ConversationPracticePlayerStore store, OnlineStatusProvider onlineStatusProvider,
            Scheduler mainScheduler, Scheduler backgroundScheduler, ResourceProvider resourceProvider,
            RetryScheduler retryScheduler, AnalyticsTracker2 analyticsTracker, ActionCallback router,
            PathStepMapper pathStepMapper, ChunkMerger chunkMerger, Analytics analytics, IdResolver idResolver,
            PathDescriptorByIdUseCase pathDescriptorUseCase, SpeechRecognitionController speechRecognitionController,
            JukeboxStopper jukeboxStopper) {
        // provideDataStore takes the schedulers background first, this method main first; both are
        // Scheduler, so swapping them still compiles but runs each role on the other's thread.
        return new ConversationPracticePlayerPresenter(store, onlineStatusProvider, mainScheduler, backgroundScheduler,
                resourceProvider, retryScheduler, analyticsTracker, router, pathStepMapper, chunkMerger, analytics,
                idResolver, pathDescriptorUseCase, speechRecognitionController, jukeboxStopper);
    }
}

/*
 * Produces SpeechSettingsDataStore instances for injection. The constructor stores a
 * LessonSettingsModule and nine Providers. get() resolves each Provider once and passes the values
 * to provideInstance, which asks LessonSettingsModule.provideSpeechSettingsDataStore for the store
 * and runs the Preconditions2 check on it before returning. Arguments move between the
 * constructor, create, provideInstance and the module purely by position.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

import com.galneno.domain.interactor.CourseFlagUpdater;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.domain.interactor.UpdateFlagInteractor;
import com.galneno.ui.settings.speech.SpeechSettingsDataStore;

public final class SpeechSettingsDataStoreFactory implements Factory<SpeechSettingsDataStore> {
    /**
     * Builds the store; this factory adds no logic beyond gathering and forwarding the module's
     * inputs.
     */
    private final LessonSettingsModule module;
    /**
     * subscribeScheduler and observeScheduler share the type Provider<Scheduler>. Swapping them in
     * any of the four parameter lists still compiles, so their order has to be kept in step by
     * hand.
     */
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<Scheduler> observeScheduler;
    private final Provider<OnlineStatusProvider> userProvider;
    private final Provider<VoiceSettingsLoader> speechProvider;
    private final Provider<IsAvailableUseCase> isAvailableUseCase;
    private final Provider<SpeechRecognitionInteractor> speechRecognitionInteractor;
    private final Provider<CompletableFactory> speechRepository;
    private final Provider<UpdateFlagInteractor> updateFlagInteractor;
    private final Provider<CourseFlagUpdater> courseFlagUpdater;

    /**
     * Only stores references; no Provider is called until get().
     */
    public SpeechSettingsDataStoreFactory(
            LessonSettingsModule module,
            Provider<Scheduler> subscribeScheduler,
            Provider<Scheduler> observeScheduler,
            Provider<OnlineStatusProvider> userProvider,
            Provider<VoiceSettingsLoader> speechProvider,
            Provider<IsAvailableUseCase> isAvailableUseCase,
            Provider<SpeechRecognitionInteractor> speechRecognitionInteractor,
            Provider<CompletableFactory> speechRepository,
            Provider<UpdateFlagInteractor> updateFlagInteractor,
            Provider<CourseFlagUpdater> courseFlagUpdater) {
        this.module = module;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.userProvider = userProvider;
        this.speechProvider = speechProvider;
        this.isAvailableUseCase = isAvailableUseCase;
        this.speechRecognitionInteractor = speechRecognitionInteractor;
        this.speechRepository = speechRepository;
        this.updateFlagInteractor = updateFlagInteractor;
        this.courseFlagUpdater = courseFlagUpdater;
    }

    /**
     * Static entry point equivalent to the constructor; its parameter order must match the
     * constructor's.
     */
    public static SpeechSettingsDataStoreFactory create(
            LessonSettingsModule module,
            Provider<Scheduler> subscribeScheduler,
            Provider<Scheduler> observeScheduler,
            Provider<OnlineStatusProvider> userProvider,
            Provider<VoiceSettingsLoader> speechProvider,
            Provider<IsAvailableUseCase> isAvailableUseCase,
            Provider<SpeechRecognitionInteractor> speechRecognitionInteractor,
            Provider<CompletableFactory> speechRepository,
            Provider<UpdateFlagInteractor> updateFlagInteractor,
            Provider<CourseFlagUpdater> courseFlagUpdater) {
        return new SpeechSettingsDataStoreFactory(module, subscribeScheduler, observeScheduler,
                userProvider, speechProvider, isAvailableUseCase, speechRecognitionInteractor, speechRepository,
                updateFlagInteractor, courseFlagUpdater);
    }

    /**
     * Accepts already-resolved values, so a store can be built without a factory instance.
     */
    public static SpeechSettingsDataStore provideInstance(LessonSettingsModule module,
                                                          Scheduler subscribeScheduler,
                                                          Scheduler observeScheduler,
                                                          OnlineStatusProvider userProvider,
                                                          VoiceSettingsLoader speechProvider,
                                                          IsAvailableUseCase isAvailableUseCase,
                                                          SpeechRecognitionInteractor speechRecognitionInteractor,
                                                          CompletableFactory speechRepository,
                                                          UpdateFlagInteractor updateFlagInteractor,
                                                          CourseFlagUpdater courseFlagUpdater) {
        // Forwards the nine values in the order received; the module method's parameters must line
        // up with that order.
        SpeechSettingsDataStore dataStore = module.provideSpeechSettingsDataStore(subscribeScheduler,
                observeScheduler,
                userProvider,
                speechProvider,
                isAvailableUseCase,
                speechRecognitionInteractor,
                speechRepository,
                updateFlagInteractor,
                courseFlagUpdater);
        // Results from both get() and direct provideInstance callers pass through this check, so
        // the module's result is never returned without it.
        Preconditions2.checkNonNullProvidesReturn(dataStore);
        return dataStore;
    }

    /**
     * Nothing is cached. Each call resolves all nine Providers and asks the module again, so
     * repeated calls can yield different stores.
     */
    @Override
    public SpeechSettingsDataStore get() {
        // The Providers are called left to right in argument order, starting with
        // subscribeScheduler.
        return provideInstance(module,
                subscribeScheduler.get(),
                observeScheduler.get(),
                userProvider.get(),
                speechProvider.get(),
                isAvailableUseCase.get(),
                speechRecognitionInteractor.get(),
                speechRepository.get(),
                updateFlagInteractor.get(),
                courseFlagUpdater.get());
    }
}

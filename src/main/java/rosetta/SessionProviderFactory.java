/*
 * Injection factory that builds a SessionHandle. Each get() call resolves two Scheduler values, an
 * OnlineStatusProvider and a CompletableFactory, passes them to
 * SpeechRecognitionModule.provideSetupStore, and runs the result through
 * checkNonNullProvidesReturn. Nothing is cached, so each get() call asks every provider and the
 * module again.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class SessionProviderFactory implements Factory<SessionHandle> {
    private final SpeechRecognitionModule module;

    /**
     * Filled from the second Scheduler parameter and passed second to provideSession.
     */
    private final Provider<Scheduler> observeScheduler;

    /**
     * Holds the CompletableFactory provider despite its name. It feeds the last argument of
     * provideSetupStore.
     */
    private final Provider<CompletableFactory> repository;

    /**
     * Holds the OnlineStatusProvider provider despite its name.
     */
    private final Provider<OnlineStatusProvider> sessionSettings;
    private final Provider<Scheduler> subscribeScheduler;

    /**
     * The first Scheduler provider is stored as subscribeScheduler and the second as
     * observeScheduler. The parameters carry no role names, so position alone decides which
     * scheduler plays which role.
     */
    public SessionProviderFactory(SpeechRecognitionModule speechRecognitionModule, Provider<Scheduler> provider, Provider<Scheduler> provider2, Provider<OnlineStatusProvider> provider3, Provider<CompletableFactory> provider4) {
        this.module = speechRecognitionModule;
        this.subscribeScheduler = provider;
        this.observeScheduler = provider2;
        this.sessionSettings = provider3;
        this.repository = provider4;
    }

    public static SessionProviderFactory create(SpeechRecognitionModule speechRecognitionModule, Provider<Scheduler> provider, Provider<Scheduler> provider2, Provider<OnlineStatusProvider> provider3, Provider<CompletableFactory> provider4) {
        return new SessionProviderFactory(speechRecognitionModule, provider, provider2, provider3, provider4);
    }

    /**
     * Static, so a session can be built from values that are already resolved, without providers.
     */
    public static SessionHandle provideSession(SpeechRecognitionModule speechRecognitionModule, Scheduler scheduler, Scheduler scheduler2, OnlineStatusProvider onlineStatusProvider, CompletableFactory completableFactory) {
        SessionHandle provideSetupStore = speechRecognitionModule.provideSetupStore(scheduler, scheduler2, onlineStatusProvider, completableFactory);
        Preconditions2.checkNonNullProvidesReturn(provideSetupStore);
        return provideSetupStore;
    }

    @Override
    public SessionHandle get() {
        // subscribeScheduler goes into the scheduler slot and observeScheduler into scheduler2.
        // Swapping them would still compile but exchange their roles.
        return provideSession(this.module, this.subscribeScheduler.get(), this.observeScheduler.get(), this.sessionSettings.get(), this.repository.get());
    }
}

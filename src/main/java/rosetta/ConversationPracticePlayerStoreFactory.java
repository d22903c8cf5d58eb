/*
 * Injection factory for the conversation-practice player store. It holds the module and nine
 * dependency providers; each get() asks every provider for a value and passes the results to
 * provide, which has the module build the store and runs it through the non-null provides check
 * before returning it. create is a static shortcut to the constructor, and provide can also be
 * called directly with ready-made dependencies.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class ConversationPracticePlayerStoreFactory implements Factory<ConversationPracticePlayerStore> {

  private final ConversationPracticeModule module;
  private final Provider<OnlineStatusProvider> sessionProvider;
  private final Provider<Scheduler> schedulerProvider;
  /**
   * Second Scheduler, passed after schedulerProvider's value; the two share a type, so only their
   * position tells them apart.
   */
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<GetConversationPracticePathUseCase> repositoryProvider;
  private final Provider<VoiceSettingsLoader> settingsProvider;
  private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;
  private final Provider<SpeechEngineReinitializer> speechEngineReinitializerProvider;
  private final Provider<SpeechRecognitionSetup> speechRecognitionSetupProvider;
  private final Provider<IdResolver> idResolverProvider;

  @Override
  public ConversationPracticePlayerStore get() {
    // Providers are queried anew on every call, so whether the store's dependencies are shared
    // between calls depends on the providers; argument order must match provide's parameters,
    // since the compiler cannot catch a swap of the two schedulers.
    return provide(
        this.module,
        this.sessionProvider.get(),
        this.schedulerProvider.get(),
        this.observeSchedulerProvider.get(),
        this.repositoryProvider.get(),
        this.settingsProvider.get(),
        this.currentLanguageIdentifierProvider.get(),
        this.speechEngineReinitializerProvider.get(),
        this.speechRecognitionSetupProvider.get(),
        this.idResolverProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ConversationPracticePlayerStoreFactory(ConversationPracticeModule conversationPracticeModule, Provider<OnlineStatusProvider> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<GetConversationPracticePathUseCase> provider4, Provider<VoiceSettingsLoader> provider5, Provider<CurrentLanguageIdentifier> provider6, Provider<SpeechEngineReinitializer> provider7, Provider<SpeechRecognitionSetup> provider8, Provider<IdResolver> provider9) {
    this.module = conversationPracticeModule;
    this.sessionProvider = provider;
    this.schedulerProvider = provider2;
    this.observeSchedulerProvider = provider3;
    this.repositoryProvider = provider4;
    this.settingsProvider = provider5;
    this.currentLanguageIdentifierProvider = provider6;
    this.speechEngineReinitializerProvider = provider7;
    this.speechRecognitionSetupProvider = provider8;
    this.idResolverProvider = provider9;
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static ConversationPracticePlayerStoreFactory create(ConversationPracticeModule conversationPracticeModule, Provider<OnlineStatusProvider> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<GetConversationPracticePathUseCase> provider4, Provider<VoiceSettingsLoader> provider5, Provider<CurrentLanguageIdentifier> provider6, Provider<SpeechEngineReinitializer> provider7, Provider<SpeechRecognitionSetup> provider8, Provider<IdResolver> provider9) {
    return new ConversationPracticePlayerStoreFactory(conversationPracticeModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
  }

  public static ConversationPracticePlayerStore provide(ConversationPracticeModule conversationPracticeModule, OnlineStatusProvider onlineStatusProvider, Scheduler scheduler, Scheduler scheduler2, GetConversationPracticePathUseCase getConversationPracticePathUseCase, VoiceSettingsLoader voiceSettingsLoader, CurrentLanguageIdentifier currentLanguageIdentifier, SpeechEngineReinitializer speechEngineReinitializer, SpeechRecognitionSetup speechRecognitionSetup, IdResolver idResolver) {
    // The store is built by the module; this class only supplies its nine dependencies in the same
    // order.
    ConversationPracticePlayerStore provideDataStore = conversationPracticeModule.provideDataStore(onlineStatusProvider, scheduler, scheduler2, getConversationPracticePathUseCase, voiceSettingsLoader, currentLanguageIdentifier, speechEngineReinitializer, speechRecognitionSetup, idResolver);
    Preconditions2.checkNonNullProvidesReturn(provideDataStore);
    return provideDataStore;
  }
}

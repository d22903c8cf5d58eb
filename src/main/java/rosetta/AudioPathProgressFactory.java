/*
 * Turns AppModule.provideAudioPathProgress into a Factory of AudioPathProgressUseCase. The
 * constructor and create only capture the module and four providers. The static
 * provideAudioPathProgress does the real work: it hands its four resolved arguments to the module
 * and checks the module's return for null. get() is the bridge between the two. The same AppModule
 * instance serves every call of one factory.
 */
package rosetta;

import javax.inject.Provider;

/**
 * Supplies AudioPathProgressUseCase from AppModule, not AppModule2. Every get() resolves all four
 * providers in argument order: user session API, composite completable use case, language
 * repository wrapper, analytics logger. It then calls the module, so nothing is reused at this
 * level.
 */
public final class AudioPathProgressFactory implements Factory<AudioPathProgressUseCase> {
   /**
    * Fixed at construction, so every get() on this factory asks the same module object.
    */
   private final AppModule module;
   private final Provider<UserSessionApi> userSessionApiProvider;
   private final Provider<com.galneno.domain.interactor.CompositeCompletableUseCase> compositeCompletableUseCaseProvider;
   private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
   private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

   public AudioPathProgressFactory(AppModule module, Provider<UserSessionApi> userSessionApiProvider, Provider<com.galneno.domain.interactor.CompositeCompletableUseCase> compositeCompletableUseCaseProvider, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
      super();
      this.module = module;
      this.userSessionApiProvider = userSessionApiProvider;
      this.compositeCompletableUseCaseProvider = compositeCompletableUseCaseProvider;
      this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
   }

   public static AudioPathProgressFactory create(AppModule module, Provider<UserSessionApi> userSessionApiProvider, Provider<com.galneno.domain.interactor.CompositeCompletableUseCase> compositeCompletableUseCaseProvider, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<AnalyticsLogger2> analyticsLoggerProvider) {
      return new AudioPathProgressFactory(module, userSessionApiProvider, compositeCompletableUseCaseProvider, languageRepositoryWrapperProvider, analyticsLoggerProvider);
   }

   /**
    * Static so it can be used without a factory instance, given values that are already resolved.
    */
   public static AudioPathProgressUseCase provideAudioPathProgress(AppModule module, UserSessionApi userSessionApi, com.galneno.domain.interactor.CompositeCompletableUseCase compositeCompletableUseCase, LanguageRepositoryWrapper languageRepositoryWrapper, AnalyticsLogger2 analyticsLogger) {
      AudioPathProgressUseCase progress = module.provideAudioPathProgress(userSessionApi, compositeCompletableUseCase, languageRepositoryWrapper, analyticsLogger);
      // A null from the module fails here rather than reaching the caller.
      Preconditions2.checkNonNullProvidesReturn(progress);
      return progress;
   }

   @Override
   public AudioPathProgressUseCase get() {
      return provideAudioPathProgress(this.module, this.userSessionApiProvider.get(), this.compositeCompletableUseCaseProvider.get(), this.languageRepositoryWrapperProvider.get(), this.analyticsLoggerProvider.get());
   }
}

/*
 * Supplies a SpeechRecognitionSetup by invoking DomainModule.provideSpeechRecognitionSetup with
 * six dependencies: a SpeechRecognitionWrapper, a VoiceSettingsLoader, a
 * LanguageRepositoryWrapper, a CourseNameUseCase, a GetCallableStringUseCase and an rx Scheduler.
 * The module and the six providers are fixed at construction. Each get() resolves every provider
 * in parameter order and sends the values through the static proxy, which performs the module call
 * and checks the result. No dependency or result is kept between calls.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseNameUseCase;
import com.galneno.domain.interactor.GetCallableStringUseCase;
import com.galneno.sre.SpeechRecognitionWrapper;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.VoiceSettingsLoader;
import rosetta.SpeechRecognitionSetup;
import rosetta.Preconditions2;
import rosetta.Factory;

import rx.Scheduler;

public final class SpeechRecognitionSetupFactory implements Factory<SpeechRecognitionSetup> {
  private final DomainModule module;

  private final Provider<SpeechRecognitionWrapper> wrapperProvider;

  /**
   * Holds the VoiceSettingsLoader provider, which fills the second argument of the module call.
   */
  private final Provider<VoiceSettingsLoader> progressTrackerProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  private final Provider<CourseNameUseCase> courseNameUseCaseProvider;

  private final Provider<GetCallableStringUseCase> callableStringUseCaseProvider;

  /**
   * Supplies the RxJava Scheduler handed to the module; which thread it represents is decided by
   * whatever binds this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SpeechRecognitionSetupFactory(
      DomainModule module,
      Provider<SpeechRecognitionWrapper> wrapperProvider,
      Provider<VoiceSettingsLoader> progressTrackerProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<CourseNameUseCase> courseNameUseCaseProvider,
      Provider<GetCallableStringUseCase> callableStringUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.progressTrackerProvider = progressTrackerProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.courseNameUseCaseProvider = courseNameUseCaseProvider;
    this.callableStringUseCaseProvider = callableStringUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SpeechRecognitionSetup get() {
    // The call takes seven arguments: the module first, then the six provider results in field
    // order. A provider that throws aborts get() before the module runs.
    return proxyProvideSpeechRecognitionSetup(
        module,
        wrapperProvider.get(),
        progressTrackerProvider.get(),
        languageRepositoryProvider.get(),
        courseNameUseCaseProvider.get(),
        callableStringUseCaseProvider.get(),
        schedulerProvider.get());
  }

  public static SpeechRecognitionSetupFactory create(
      DomainModule module,
      Provider<SpeechRecognitionWrapper> wrapperProvider,
      Provider<VoiceSettingsLoader> progressTrackerProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<CourseNameUseCase> courseNameUseCaseProvider,
      Provider<GetCallableStringUseCase> callableStringUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    // Argument order mirrors the constructor exactly. All six provider parameters have distinct
    // generic types, so a mix-up would be a compile error.
    return new SpeechRecognitionSetupFactory(
        module,
        wrapperProvider,
        progressTrackerProvider,
        languageRepositoryProvider,
        courseNameUseCaseProvider,
        callableStringUseCaseProvider,
        schedulerProvider);
  }

  /**
   * Proxies {@link DomainModule#provideSpeechRecognitionSetup(SpeechRecognitionWrapper,
   * VoiceSettingsLoader, LanguageRepositoryWrapper, CourseNameUseCase, GetCallableStringUseCase,
   * Scheduler)}.
   */
  public static SpeechRecognitionSetup proxyProvideSpeechRecognitionSetup(
      DomainModule instance,
      SpeechRecognitionWrapper wrapper,
      VoiceSettingsLoader progressTracker,
      LanguageRepositoryWrapper languageRepository,
      CourseNameUseCase courseNameUseCase,
      GetCallableStringUseCase callableStringUseCase,
      Scheduler scheduler) {
    // The six values reach the module unchanged and in the same order as the proxy parameters.
    SpeechRecognitionSetup setup = instance.provideSpeechRecognitionSetup(
        wrapper, progressTracker, languageRepository, courseNameUseCase, callableStringUseCase,
        scheduler);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(setup);
    return setup;
  }
}

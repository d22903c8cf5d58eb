package com.galneno.application;

import com.galneno.sre.SpeechRecognitionWrapper;

import javax.inject.Provider;

import com.galneno.domain.interactor.GetCallableStringUseCase;
import com.galneno.domain.interactor.SpeechRecognitionConfigInteractor;

import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Builds SpeechRecognitionConfigInteractor from DomainModule, combining a SpeechRecognitionWrapper with a
 * GetCallableStringUseCase.
 */
public final class SpeechRecognitionConfigInteractorFactory implements Factory<SpeechRecognitionConfigInteractor> {
  private final DomainModule module;

  private final Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider;

  private final Provider<GetCallableStringUseCase> getCallableStringUseCaseProvider;

  public SpeechRecognitionConfigInteractorFactory(
      DomainModule module,
      Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider,
      Provider<GetCallableStringUseCase> getCallableStringUseCaseProvider) {
    this.module = module;
    this.speechRecognitionWrapperProvider = speechRecognitionWrapperProvider;
    this.getCallableStringUseCaseProvider = getCallableStringUseCaseProvider;
  }

  @Override
  public SpeechRecognitionConfigInteractor get() {
    // The wrapper is obtained before the use case, so any work done by the wrapper's provider
    // happens first on each call.
    return provideSpeechRecognitionInteractor(
            module, speechRecognitionWrapperProvider.get(), getCallableStringUseCaseProvider.get());
  }

  public static SpeechRecognitionConfigInteractorFactory create(
      DomainModule module,
      Provider<SpeechRecognitionWrapper> speechRecognitionWrapperProvider,
      Provider<GetCallableStringUseCase> getCallableStringUseCaseProvider) {
    return new SpeechRecognitionConfigInteractorFactory(
        module, speechRecognitionWrapperProvider, getCallableStringUseCaseProvider);
  }

  /**
   * Takes ready instances so the same module call can be made without providers. No caching
   * happens here.
   */
  public static SpeechRecognitionConfigInteractor provideSpeechRecognitionInteractor(
      DomainModule instance,
      SpeechRecognitionWrapper speechRecognitionWrapper,
      GetCallableStringUseCase getCallableStringUseCase) {
    SpeechRecognitionConfigInteractor interactor =
        instance.provideSpeechRecognitionInteractor(speechRecognitionWrapper, getCallableStringUseCase);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}

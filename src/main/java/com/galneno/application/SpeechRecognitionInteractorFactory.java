/*
 * Builds a SpeechRecognitionInteractor by giving a SpeechRecognitionWrapper, a
 * GetCallableStringUseCase and a CourseNameUseCase to
 * DomainModule.provideSpeechRecognitionInteractor. get() resolves the three providers and forwards
 * their instances to the static proxyProvideSpeechRecognitionInteractor, which calls the module
 * and passes the result to Preconditions2.checkNonNullProvidesReturn. When the wrapper provider is
 * a SpeechRecognitionWrapperFactory, each get() here also triggers that factory's createRecognizer
 * call.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import com.galneno.domain.interactor.CourseNameUseCase;
import com.galneno.domain.interactor.GetCallableStringUseCase;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.sre.SpeechRecognitionWrapper;

public final class SpeechRecognitionInteractorFactory
    implements Factory<SpeechRecognitionInteractor> {
  private final DomainModule module;

  /**
   * Supplies the SpeechRecognitionWrapper; its get() runs first of the three lookups, so a failure
   * while building the wrapper stops the use case providers from being queried.
   */
  private final Provider<SpeechRecognitionWrapper> wrapperProvider;

  private final Provider<GetCallableStringUseCase> callableStringUseCaseProvider;

  private final Provider<CourseNameUseCase> courseNameUseCaseProvider;

  public SpeechRecognitionInteractorFactory(DomainModule module,
      Provider<SpeechRecognitionWrapper> wrapperProvider,
      Provider<GetCallableStringUseCase> callableStringUseCaseProvider, Provider<CourseNameUseCase> courseNameUseCaseProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.callableStringUseCaseProvider = callableStringUseCaseProvider;
    this.courseNameUseCaseProvider = courseNameUseCaseProvider;
  }

  @Override public SpeechRecognitionInteractor get() {
    return proxyProvideSpeechRecognitionInteractor(module, wrapperProvider.get(), callableStringUseCaseProvider.get(), courseNameUseCaseProvider.get());
  }

  public static SpeechRecognitionInteractorFactory create(DomainModule module,
      Provider<SpeechRecognitionWrapper> wrapperProvider,
      Provider<GetCallableStringUseCase> callableStringUseCaseProvider, Provider<CourseNameUseCase> courseNameUseCaseProvider) {
    return new SpeechRecognitionInteractorFactory(module, wrapperProvider, callableStringUseCaseProvider, courseNameUseCaseProvider);
  }

  /**
   * The argument order (wrapper, callable string use case, course name use case) matches the
   * module method; the three types differ, so a reordering would not compile.
   */
  public static SpeechRecognitionInteractor proxyProvideSpeechRecognitionInteractor(
      DomainModule instance, SpeechRecognitionWrapper wrapper,
      GetCallableStringUseCase callableStringUseCase, CourseNameUseCase courseNameUseCase) {
    SpeechRecognitionInteractor interactor = instance.provideSpeechRecognitionInteractor(wrapper, callableStringUseCase, courseNameUseCase);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}

/*
 * Produces a SpeechRecognitionWrapper through SpeechRecognitionFactory.createRecognizer, supplying
 * an Android Context, an AnalyticsLogger2 and a SpeechInitializer from injected providers. get()
 * looks the three up and delegates to the static proxyProvideSpeechRecognitionWrapper, which makes
 * the call and the Preconditions2 check.
 */
package com.galneno.application;

import android.content.Context;

import com.galneno.sre.SpeechRecognitionWrapper;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SpeechInitializer;

public final class SpeechRecognitionWrapperFactory
    implements Factory<SpeechRecognitionWrapper> {
  /**
   * The module here is a SpeechRecognitionFactory, and the method that creates the wrapper is
   * createRecognizer, not a provide-prefixed binding.
   */
  private final SpeechRecognitionFactory module;

  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider of AnalyticsLogger2, whose instance is passed as the second argument to
   * createRecognizer.
   */
  private final Provider<AnalyticsLogger2> audioProvider;

  private final Provider<SpeechInitializer> settingsProvider;

  public SpeechRecognitionWrapperFactory(SpeechRecognitionFactory module,
      Provider<Context> contextProvider, Provider<AnalyticsLogger2> audioProvider,
      Provider<SpeechInitializer> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioProvider = audioProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public SpeechRecognitionWrapper get() {
    // The Context is fetched on every call, and this factory does not retain the wrapper built
    // from it.
    return proxyProvideSpeechRecognitionWrapper(module, contextProvider.get(), audioProvider.get(), settingsProvider.get());
  }

  public static SpeechRecognitionWrapperFactory create(SpeechRecognitionFactory module,
      Provider<Context> contextProvider, Provider<AnalyticsLogger2> audioProvider,
      Provider<SpeechInitializer> settingsProvider) {
    return new SpeechRecognitionWrapperFactory(module, contextProvider, audioProvider, settingsProvider);
  }

  public static SpeechRecognitionWrapper proxyProvideSpeechRecognitionWrapper(
      SpeechRecognitionFactory instance, Context context, AnalyticsLogger2 audio,
      SpeechInitializer settings) {
    SpeechRecognitionWrapper wrapper = instance.createRecognizer(context, audio, settings);
    Preconditions2.checkNonNullProvidesReturn(wrapper);
    return wrapper;
  }
}

/*
 * Builds an AudioProgressFetcher on demand by resolving a CourseRepository2 from its provider and
 * handing it to AppModule.provideAudioProgressFetcher. Construction only stores the module and the
 * provider, so nothing is resolved until get() runs. Each get() call asks the module again, and
 * the factory caches nothing.
 */
package com.galneno.application;

import com.galneno.domain.interactor.AudioProgressFetcher;

import javax.inject.Provider;

import rosetta.CourseRepository2;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class AudioProgressFetcherFactory implements Factory<AudioProgressFetcher> {
    private final AppModule module;

  /**
   * Resolved once per get() call, not at construction, so building the factory never creates a
   * repository.
   */
  private final Provider<CourseRepository2> firstProvider;

  public AudioProgressFetcherFactory(AppModule module, Provider<CourseRepository2> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  public static AudioProgressFetcherFactory create(AppModule module,
      Provider<CourseRepository2> firstProvider) {
    return new AudioProgressFetcherFactory(module, firstProvider);
  }

  public static AudioProgressFetcher provideInstance(AppModule module,
      CourseRepository2 firstProvider) {
    AudioProgressFetcher instance = module.provideAudioProgressFetcher(firstProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public AudioProgressFetcher get() {
    return provideInstance(module, firstProvider.get());
  }
}

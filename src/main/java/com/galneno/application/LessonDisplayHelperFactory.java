/*
 * Supplies a LessonDisplayHelper from AppServiceModule.createPathPlayerEngine. On every call,
 * get() pulls a CollectionHelper and a RandomNumberGenerator from two providers and delegates to
 * the static proxyProvideInstance.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;

import javax.inject.Provider;

import rosetta.LessonDisplayHelper;
import rosetta.RandomNumberGenerator;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * The module is an AppServiceModule, and its createPathPlayerEngine method, not a provide method,
 * builds the helper.
 */
public final class LessonDisplayHelperFactory implements Factory<LessonDisplayHelper>
{
  private final AppServiceModule module;
  private final Provider<CollectionHelper> collectionHelperProvider;
  /**
   * Supplies a RandomNumberGenerator, which get() hands to the module as the second argument,
   * named playerEngineSource.
   */
  private final Provider<RandomNumberGenerator> playerEngineSourceProvider;

  public LessonDisplayHelperFactory(AppServiceModule module,
      Provider<CollectionHelper> collectionHelperProvider,
      Provider<RandomNumberGenerator> playerEngineSourceProvider) {
    this.module = module;
    this.collectionHelperProvider = collectionHelperProvider;
    this.playerEngineSourceProvider = playerEngineSourceProvider;
  }

  /**
   * Static equivalent of the constructor; it adds no checks.
   */
  public static LessonDisplayHelperFactory create(AppServiceModule module,
      Provider<CollectionHelper> collectionHelperProvider, Provider<RandomNumberGenerator> playerEngineSourceProvider) {
    return new LessonDisplayHelperFactory(module, collectionHelperProvider, playerEngineSourceProvider);
  }

  /**
   * Static path for resolved dependencies. A null instance throws NullPointerException at
   * createPathPlayerEngine, and the result goes through Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static LessonDisplayHelper proxyProvideInstance(AppServiceModule instance,
      CollectionHelper collectionHelper, RandomNumberGenerator playerEngineSource) {
    LessonDisplayHelper lessonDisplayHelper = instance.createPathPlayerEngine(collectionHelper, playerEngineSource);
    Preconditions2.checkNonNullProvidesReturn(lessonDisplayHelper);
    return lessonDisplayHelper;
  }

  @Override
  public LessonDisplayHelper get() {
    // collectionHelperProvider is queried before playerEngineSourceProvider; if the first throws,
    // the second is never called.
    return proxyProvideInstance(
        module, collectionHelperProvider.get(), playerEngineSourceProvider.get());
  }
}

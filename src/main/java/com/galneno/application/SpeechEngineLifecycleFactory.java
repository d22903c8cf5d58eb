/*
 * Obtains a SpeechEngineLifecycle from AppModule's provideBackgroundSyncManager method, passing it
 * an RxJava Scheduler resolved from a provider on each get call.
 */
package com.galneno.application;

import com.galneno.sre.SpeechEngineLifecycle;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

import rx.Scheduler;

public final class SpeechEngineLifecycleFactory
  implements Factory<SpeechEngineLifecycle>
{
  private final AppModule module;
  private final Provider<Scheduler> schedulerProvider;
  
  public SpeechEngineLifecycleFactory(AppModule appModule, Provider<Scheduler> schedulerProvider)
  {
    module = appModule;
    this.schedulerProvider = schedulerProvider;
  }
  
  public static SpeechEngineLifecycleFactory create(AppModule appModule, Provider<Scheduler> schedulerProvider)
  {
    return new SpeechEngineLifecycleFactory(appModule, schedulerProvider);
  }
  
  /**
   * The module method called is provideBackgroundSyncManager, whose return value is used here as a
   * SpeechEngineLifecycle. The result passes through Preconditions2.checkNonNullProvidesReturn
   * before it is returned.
   */
  public static SpeechEngineLifecycle proxySpeechEngineLifecycle(AppModule appModule, Scheduler scheduler)
  {
    SpeechEngineLifecycle lifecycle = appModule.provideBackgroundSyncManager(scheduler);
    Preconditions2.checkNonNullProvidesReturn(lifecycle);
    return lifecycle;
  }
  
  @Override
  public SpeechEngineLifecycle get()
  {
    // The scheduler is resolved per call, not at construction.
    return proxySpeechEngineLifecycle(module, schedulerProvider.get());
  }
}

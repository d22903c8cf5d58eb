/*
 * Produces a CompletableFactory by handing a ScheduleUpdate and a SpeechEngineLifecycle to
 * AppModule.provideCompletableFactory. The constructor and create only store the module and the
 * two Providers. get() asks each Provider for an instance and routes both through the static
 * proxy. The proxy runs the module method, passes the result to
 * Preconditions2.checkNonNullProvidesReturn, and returns that same reference.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.ScheduleUpdate;
import com.galneno.sre.SpeechEngineLifecycle;

import rosetta.CompletableFactory;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleCompletableFactoryFactory implements Factory<CompletableFactory> {
  private final AppModule module;

  private final Provider<ScheduleUpdate> scheduleUpdateProvider;

  private final Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider;

  public AppModuleCompletableFactoryFactory(
      AppModule module,
      Provider<ScheduleUpdate> scheduleUpdateProvider,
      Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider) {
    this.module = module;
    this.scheduleUpdateProvider = scheduleUpdateProvider;
    this.speechEngineLifecycleProvider = speechEngineLifecycleProvider;
  }

  public static AppModuleCompletableFactoryFactory create(
      AppModule module,
      Provider<ScheduleUpdate> scheduleUpdateProvider,
      Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider) {
    return new AppModuleCompletableFactoryFactory(
        module, scheduleUpdateProvider, speechEngineLifecycleProvider);
  }

  /**
   * Proxies {@link AppModule#provideCompletableFactory(ScheduleUpdate, SpeechEngineLifecycle)}.
   */
  public static CompletableFactory proxyProvideCompletableFactory(
      AppModule instance,
      ScheduleUpdate scheduleUpdate,
      SpeechEngineLifecycle speechEngineLifecycle) {
    // Because this method is static, code that already holds both dependencies can build the
    // result without any Provider; a null instance throws NullPointerException here, before the
    // check is reached.
    CompletableFactory factory =
        instance.provideCompletableFactory(scheduleUpdate, speechEngineLifecycle);
    Preconditions2.checkNonNullProvidesReturn(factory);
    return factory;
  }

  /**
   * No result is cached, so every call repeats both Provider lookups and the module call.
   */
  @Override
  public CompletableFactory get() {
    return proxyProvideCompletableFactory(
        module, scheduleUpdateProvider.get(), speechEngineLifecycleProvider.get());
  }
}

/*
 * Resolves an rx Scheduler, an AudioCallback, a Clock and a LearningSessionManager on each get(),
 * then passes them in that order to CoreModule.provideSessionTimer and returns its SessionView2
 * result. The factory keeps only providers, so it creates nothing until get() and retains nothing
 * afterwards. Reuse of the timer or its parts is decided by the module and the providers.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AudioCallback;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.LearningSessionManager;
import rosetta.SessionView2;

import rx.Scheduler;

import com.galneno.core.utils.Clock;

/**
 * Supplies SessionView2 from CoreModule.provideSessionTimer, built from an rx Scheduler, an
 * AudioCallback, a Clock and a LearningSessionManager.
 */
public final class SchedulerFactory implements Factory<SessionView2> {
    private final CoreModule module;

  /**
   * The rx Scheduler is passed through untouched; whoever supplies this provider decides which
   * thread it runs work on.
   */
  private final Provider<Scheduler> firstProvider;

  private final Provider<AudioCallback> secondProvider;

  private final Provider<Clock> thirdProvider;

  private final Provider<LearningSessionManager> fourthProvider;

  public SchedulerFactory(CoreModule module, Provider<Scheduler> firstProvider,
      Provider<AudioCallback> secondProvider, Provider<Clock> thirdProvider,
      Provider<LearningSessionManager> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static SchedulerFactory create(CoreModule module, Provider<Scheduler> firstProvider,
      Provider<AudioCallback> secondProvider, Provider<Clock> thirdProvider,
      Provider<LearningSessionManager> fourthProvider) {
    return new SchedulerFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static SessionView2 provideInstance(CoreModule module,
      Scheduler firstProvider, AudioCallback secondProvider, Clock thirdProvider,
      LearningSessionManager fourthProvider) {
    SessionView2 instance = module.provideSessionTimer(firstProvider, secondProvider, thirdProvider, fourthProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public SessionView2 get() {
    // Four provider calls run left to right. An exception from any one leaves the module method
    // uncalled.
    return provideInstance(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}

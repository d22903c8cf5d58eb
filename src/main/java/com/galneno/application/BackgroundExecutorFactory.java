/*
 * Builds an AlarmScheduler on demand by asking CoreModule for one, using a Context taken from the
 * injected provider, and runs Preconditions2 on the result before returning it.
 */
package com.galneno.application;

import android.content.Context;

import com.galneno.utils.background.AlarmScheduler;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class BackgroundExecutorFactory implements Factory<AlarmScheduler> {
   private final CoreModule module;
   private final Provider<Context> contextProvider;
   
   public BackgroundExecutorFactory(final CoreModule module, final Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }
   
   public static BackgroundExecutorFactory create(final CoreModule module, final Provider<Context> contextProvider) {
      return new BackgroundExecutorFactory(module, contextProvider);
   }
   
   /**
    * Static route that needs no factory instance; get() goes through it too, so any change here
    * changes what get() returns.
    */
   public static AlarmScheduler provide(final CoreModule module, final Context context) {
      AlarmScheduler alarmScheduler = module.provideBackgroundTaskRunner(context);
      // Called for its effect alone: its return value, if any, is not used, and the same
      // alarmScheduler object is returned unchanged.
      Preconditions2.checkNonNullProvidesReturn(alarmScheduler);
      return alarmScheduler;
   }
   
   @Override
   public AlarmScheduler get() {
      // contextProvider.get() runs on every call and nothing is cached here, so each get() reaches
      // the module again.
      return this.provide(this.module, this.contextProvider.get());
   }
}

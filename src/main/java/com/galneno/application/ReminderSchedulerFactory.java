/*
 * Obtains a ReminderScheduler from AppModule, handing it a PlaybackPositionStore drawn from the
 * stored provider and running the Preconditions2 check on the result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.PlaybackPositionStore;
import rosetta.ReminderScheduler;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ReminderSchedulerFactory implements Factory<ReminderScheduler> {
   private final AppModule module;
   private final Provider<PlaybackPositionStore> provider;
   
   public ReminderSchedulerFactory(final AppModule module, final Provider<PlaybackPositionStore> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static ReminderSchedulerFactory create(final AppModule module, final Provider<PlaybackPositionStore> provider) {
      return new ReminderSchedulerFactory(module, provider);
   }
   
   /**
    * Static, so callers holding a resolved store can skip the provider; get() goes through here as
    * well.
    */
   public static ReminderScheduler provide(final AppModule module, final PlaybackPositionStore playbackPositionStore) {
      ReminderScheduler reminderScheduler = module.provideReminderScheduler(playbackPositionStore);
      Preconditions2.checkNonNullProvidesReturn(reminderScheduler);
      return reminderScheduler;
   }
   
   @Override
   public ReminderScheduler get() {
      // Every call repeats the provider lookup and the module call.
      return this.provide(this.module, this.provider.get());
   }
}

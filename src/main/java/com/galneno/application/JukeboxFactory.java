/*
 * Yields a com.galneno.jukebox.PlayerOperations built by CoreModule.provideJukeboxSource from an
 * Android Context and an AnalyticsLogger2. Both inputs come from Providers read on every get(),
 * which forwards to the static provideJukebox. That method performs the module call and the
 * Preconditions2 check, so calling it directly with a Context in hand follows the same path.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class JukeboxFactory implements Factory<com.galneno.jukebox.PlayerOperations> {
   private final CoreModule module;
   private final Provider<Context> contextProvider;
   private final Provider<AnalyticsLogger2> analyticsProvider;

   public JukeboxFactory(CoreModule module, Provider<Context> contextProvider, Provider<AnalyticsLogger2> analyticsProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static JukeboxFactory create(CoreModule module, Provider<Context> contextProvider, Provider<AnalyticsLogger2> analyticsProvider) {
      return new JukeboxFactory(module, contextProvider, analyticsProvider);
   }

   public static com.galneno.jukebox.PlayerOperations provideJukebox(CoreModule module, Context context, AnalyticsLogger2 analytics) {
      com.galneno.jukebox.PlayerOperations res = module.provideJukeboxSource(context, analytics);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public com.galneno.jukebox.PlayerOperations get() {
      // The Context is resolved before the logger.
      return provideJukebox(module, contextProvider.get(), analyticsProvider.get());
   }
}

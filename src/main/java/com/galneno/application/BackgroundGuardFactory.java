/*
 * Supplies a BackgroundGuard on request by passing a Context and a ForegroundMonitor to
 * NotificationModule.createBackgroundMonitor. Both inputs come from providers resolved inside
 * get(), so construction only stores references. The static provideBackgroundGuard holds the
 * actual wiring, and get() delegates to it.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import com.galneno.core.foreground_monitor.ForegroundMonitor;

import rosetta.BackgroundGuard;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class BackgroundGuardFactory implements Factory<BackgroundGuard> {
  /**
   * Held directly rather than through a Provider, so every get() reuses this one module instance.
   */
  private final NotificationModule foregroundModule;

  private final Provider<Context> contextProvider;

  private final Provider<ForegroundMonitor> monitorProvider;

  public BackgroundGuardFactory(
      NotificationModule foregroundModule,
      Provider<Context> contextProvider,
      Provider<ForegroundMonitor> monitorProvider) {
    this.foregroundModule = foregroundModule;
    this.contextProvider = contextProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public BackgroundGuard get() {
    // Java evaluates arguments left to right, so the Context is fetched before the
    // ForegroundMonitor on each call; nothing is cached between calls.
    return provideBackgroundGuard(foregroundModule, contextProvider.get(), monitorProvider.get());
  }

  public static BackgroundGuardFactory create(
      NotificationModule foregroundModule,
      Provider<Context> contextProvider,
      Provider<ForegroundMonitor> monitorProvider) {
    return new BackgroundGuardFactory(foregroundModule, contextProvider, monitorProvider);
  }

  public static BackgroundGuard provideBackgroundGuard(
      NotificationModule instance, Context context, ForegroundMonitor foregroundMonitor) {
    // The guard is whatever the module method returns for these two arguments; this factory adds
    // no setup of its own.
    BackgroundGuard backgroundGuard = instance.createBackgroundMonitor(context, foregroundMonitor);
    Preconditions2.checkNonNullProvidesReturn(backgroundGuard);
    return backgroundGuard;
  }
}

/*
 * Yields a PendingActionProvider by passing an Android Context to
 * NotificationModule.createBackgroundScheduler. The Context is taken from its provider on every
 * get(), and the static proxy makes the call and checks the result.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.PendingActionProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PendingActionProviderFactory implements Factory<PendingActionProvider> {
  private final NotificationModule module;

  /**
   * Only the provider is stored, so this factory keeps no Context reference beyond the provider
   * itself.
   */
  private final Provider<Context> contextProvider;

  public PendingActionProviderFactory(NotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingActionProvider get() {
    return proxyProvidePendingActionProvider(module, contextProvider.get());
  }

  public static PendingActionProviderFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new PendingActionProviderFactory(module, contextProvider);
  }

  /** Proxies {@link NotificationModule#createBackgroundScheduler(Context)}. */
  public static PendingActionProvider proxyProvidePendingActionProvider(
      NotificationModule instance, Context context) {
    // The object returned is whatever createBackgroundScheduler builds from the Context.
    PendingActionProvider pendingActionProvider = instance.createBackgroundScheduler(context);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(pendingActionProvider);
    return pendingActionProvider;
  }
}

/*
 * Supplies a PlayerHolder built by ApplicationModule.provideConnectivityManagerWrapper from a
 * TelephonyManager. get resolves the TelephonyManager from its Provider each time and then asks
 * the module, so nothing is cached in this factory. The static provide method does the same for
 * callers that already hold a TelephonyManager.
 */
package com.galneno.core.utils;

import android.telephony.TelephonyManager;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.PlayerHolder;
import rosetta.Preconditions2;

public final class PlayerHolderFactory implements Factory<PlayerHolder> {
  private final ApplicationModule module;
  /**
   * Held as a Provider and read only when get runs.
   */
  private final Provider<TelephonyManager> telephonyManagerProvider;

  public PlayerHolderFactory(ApplicationModule module,
                                  Provider<TelephonyManager> telephonyManagerProvider) {
    this.module = module;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public PlayerHolder get() {
    return provideConnectivityManagerWrapper(module, telephonyManagerProvider.get());
  }

  public static PlayerHolderFactory create(ApplicationModule module,
                                                 Provider<TelephonyManager> telephonyManagerProvider) {
    return new PlayerHolderFactory(module, telephonyManagerProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideConnectivityManagerWrapper(TelephonyManager)}.
   */
  public static PlayerHolder provideConnectivityManagerWrapper(ApplicationModule instance,
                                                              TelephonyManager telephonyManager) {
    PlayerHolder playerHolder = instance.provideConnectivityManagerWrapper(telephonyManager);
    // The module's result passes through Preconditions2.checkNonNullProvidesReturn before it is
    // returned.
    Preconditions2.checkNonNullProvidesReturn(playerHolder);
    return playerHolder;
  }
}

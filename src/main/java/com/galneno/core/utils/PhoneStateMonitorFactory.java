/*
 * Factory that builds a PhoneStateProvider by taking a TelephonyManager from its provider and
 * asking the ApplicationModule to wrap it. The static providePhoneStateMonitor performs the same
 * step without a factory instance and passes the module's result to
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.core.utils;

import android.telephony.TelephonyManager;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class PhoneStateMonitorFactory implements Factory<PhoneStateProvider> {
  private final ApplicationModule module;
  private final Provider<TelephonyManager> telephonyManagerProvider;

  public PhoneStateMonitorFactory(ApplicationModule module,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.module = module;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public PhoneStateProvider get() {
    // The TelephonyManager is fetched from its provider on every get(); the factory does not hold
    // it.
    return providePhoneStateMonitor(module, telephonyManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static PhoneStateMonitorFactory create(ApplicationModule module,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new PhoneStateMonitorFactory(module, telephonyManagerProvider);
  }

  public static PhoneStateProvider providePhoneStateMonitor(ApplicationModule instance,
      TelephonyManager telephonyManager) {
    PhoneStateProvider phoneStateProvider = instance.provideTelephonyManagerWrapper(telephonyManager);
    Preconditions2.checkNonNullProvidesReturn(phoneStateProvider);
    return phoneStateProvider;
  }
}

/*
 * Factory whose get() obtains a TelephonyManager from the ApplicationModule through the static
 * provideTelephonyManager. That method passes the module's result to
 * Preconditions2.checkNonNullProvidesReturn and then returns it; create is a static alias for the
 * constructor.
 */
package com.galneno.core.utils;

import android.telephony.TelephonyManager;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class TelephonyManagerFactory implements Factory<TelephonyManager> {
  private final ApplicationModule module;

  public TelephonyManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module);
  }

  public static TelephonyManagerFactory create(ApplicationModule module) {
    return new TelephonyManagerFactory(module);
  }

  public static TelephonyManager provideTelephonyManager(ApplicationModule instance) {
    TelephonyManager telephonyManager = instance.provideTelephonyManager();
    Preconditions2.checkNonNullProvidesReturn(telephonyManager);
    return telephonyManager;
  }
}

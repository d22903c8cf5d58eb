/*
 * Supplies a CountryProvider built by ApplicationModule.provideTelephonyInfo from a
 * PhoneStateProvider. Each get resolves the PhoneStateProvider from its Provider and then asks the
 * module again, so this factory caches nothing.
 */
package com.galneno.core.utils;

import javax.inject.Provider;

import rosetta.CountryProvider;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class CountryProviderFactory implements Factory<CountryProvider> {

  private final ApplicationModule module;
  /**
   * Held as a Provider and read only when get runs, not at construction.
   */
  private final Provider<PhoneStateProvider> phoneStateProviderProvider;

  public CountryProviderFactory(ApplicationModule module,
                                         Provider<PhoneStateProvider> phoneStateProviderProvider) {
    this.module = module;
    this.phoneStateProviderProvider = phoneStateProviderProvider;
  }

  @Override
  public CountryProvider get() {
    return provideCountryProvider(module, phoneStateProviderProvider.get());
  }

  public static CountryProviderFactory create(ApplicationModule module,
                                                       Provider<PhoneStateProvider> phoneStateProviderProvider) {
    // create only forwards to the constructor.
    return new CountryProviderFactory(module, phoneStateProviderProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideTelephonyInfo(PhoneStateProvider)}.
   */
  public static CountryProvider provideCountryProvider(
      ApplicationModule instance, PhoneStateProvider phoneStateProvider) {
    CountryProvider countryProvider = instance.provideTelephonyInfo(phoneStateProvider);
    // The module's result is checked with Preconditions2.checkNonNullProvidesReturn before it is
    // returned.
    Preconditions2.checkNonNullProvidesReturn(countryProvider);
    return countryProvider;
  }
}

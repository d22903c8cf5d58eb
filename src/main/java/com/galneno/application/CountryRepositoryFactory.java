/*
 * Wires a CountryProvider into a CountryRepository: get() fetches a CountryProvider from its
 * provider and passes it to provideCountryRequest, which calls AppModule.buildCountryRequest and
 * runs the result through Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CountryProvider;
import rosetta.CountryRepository;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a CountryRepository that AppModule builds from a CountryProvider.
 */
public final class CountryRepositoryFactory implements Factory<CountryRepository> {
  private final AppModule module;
  private final Provider<CountryProvider> countryProviderProvider;

  /**
   * Both references are stored without checks, so a null provider only surfaces as a
   * NullPointerException on the first get().
   */
  public CountryRepositoryFactory(AppModule module, Provider<CountryProvider> countryProviderProvider) {
    this.module = module;
    this.countryProviderProvider = countryProviderProvider;
  }

  public static CountryRepositoryFactory create(AppModule module, Provider<CountryProvider> countryProviderProvider) {
    return new CountryRepositoryFactory(module, countryProviderProvider);
  }

  public static CountryRepository provideCountryRequest(AppModule module, CountryProvider countryProvider) {
    CountryRepository provided = module.buildCountryRequest(countryProvider);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public CountryRepository get() {
    // Each call does a new provider lookup and a new module call; nothing is kept between calls.
    return provideCountryRequest(module, countryProviderProvider.get());
  }
}

/*
 * Supplies a LanguageLookup from ServiceModule with no other inputs: get() goes through
 * provideLanguageLookup, which calls the module's createUserSession and passes the result to
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import rosetta.LanguageLookup;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LanguageLookupFactory implements Factory<LanguageLookup> {
  private final ServiceModule module;

  public LanguageLookupFactory(ServiceModule module) {
    this.module = module;
  }

  public static LanguageLookupFactory create(ServiceModule module) {
    return new LanguageLookupFactory(module);
  }

  public static LanguageLookup provideLanguageLookup(ServiceModule module) {
    LanguageLookup provided = module.createUserSession();
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public LanguageLookup get() {
    // Nothing is cached here; every call goes back to the module.
    return provideLanguageLookup(module);
  }
}

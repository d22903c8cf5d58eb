/*
 * Supplies the UnitMapper returned by ComponentModule.provideUnitMapper and has no dependencies.
 * Each get() goes straight through provideInstance to the module, and the factory keeps no mapper
 * between calls.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;

import com.galneno.ui.units.UnitMapper;

public final class UnitMapperFactory implements Factory<UnitMapper> {
  private final ComponentModule module;

  public UnitMapperFactory(ComponentModule module) {
    this.module = module;
  }

  public static UnitMapperFactory create(ComponentModule module) {
    return new UnitMapperFactory(module);
  }

  public static UnitMapper provideInstance(ComponentModule module) {
    UnitMapper instance = module.provideUnitMapper();
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  @Override
  public UnitMapper get() {
    return provideInstance(module);
  }
}

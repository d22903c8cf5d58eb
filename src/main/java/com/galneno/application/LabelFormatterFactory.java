package com.galneno.application;

import rosetta.LabelFormatter;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Resolves the formatter from the component on every get(); this factory caches nothing.
 */
public final class LabelFormatterFactory implements Factory<LabelFormatter> {
  private final ComponentModule component;

  public LabelFormatterFactory(ComponentModule component) {
    this.component = component;
  }

  public static LabelFormatterFactory create(ComponentModule component) {
    return new LabelFormatterFactory(component);
  }

  public static LabelFormatter provideInstance(ComponentModule component) {
    // Calls the component's provider method on each call, with no instance kept between calls.
    LabelFormatter result = component.provideLabelFormatter();
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public LabelFormatter get() {
    return provideInstance(component);
  }
}

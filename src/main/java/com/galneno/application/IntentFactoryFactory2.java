package com.galneno.application;

import com.galneno.core.utils.IntentFactory;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class IntentFactoryFactory2 implements Factory<IntentFactory> {
  private final ServiceModule coreModule;

  public IntentFactoryFactory2(ServiceModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public IntentFactory get() {
    return provideIntentFactory(coreModule);
  }

  public static IntentFactoryFactory2 create(ServiceModule coreModule) {
    return new IntentFactoryFactory2(coreModule);
  }

  /**
   * The IntentFactory comes from the module's createPreferenceStore method. This method adds only
   * the check on the result before returning it.
   */
  public static IntentFactory provideIntentFactory(ServiceModule instance) {
    IntentFactory intentFactory = instance.createPreferenceStore();
    Preconditions2.checkNonNullProvidesReturn(intentFactory);
    return intentFactory;
  }
}

/*
 * Supplies ContentFactory objects by asking a ComponentModule for one; get() and the static
 * provide share that single path and need no other inputs.
 */
package com.galneno.application;

import rosetta.ContentFactory;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ContentFactoryFactory implements Factory<ContentFactory> {
  private final ComponentModule serviceModule;

  public ContentFactoryFactory(ComponentModule serviceModule) {
    this.serviceModule = serviceModule;
  }

  @Override
  public ContentFactory get() {
    return provide(serviceModule);
  }

  public static ContentFactoryFactory create(ComponentModule serviceModule) {
    return new ContentFactoryFactory(serviceModule);
  }

  public static ContentFactory provide(ComponentModule serviceModule) {
    ContentFactory contentFactory = serviceModule.provideContentFactory();
    // Nothing is taken from the check; the local itself is returned as the same reference.
    Preconditions2.checkNonNullProvidesReturn(contentFactory);
    return contentFactory;
  }
}

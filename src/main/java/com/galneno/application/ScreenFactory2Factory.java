/*
 * Supplies a ScreenFactory2 by calling ComponentModule.provideScreenFactory2 with a
 * ContentPathProvider. That module method constructs a new LanguageItemMapper on every call, and
 * this class keeps no result. Each get() therefore returns a fresh instance built around whatever
 * ContentPathProvider the provider gives at that moment.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ContentPathProvider;
import rosetta.ScreenFactory2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ScreenFactory2Factory implements Factory<ScreenFactory2> {

  private final ComponentModule module;
  /**
   * Resolved on every get(), not at construction.
   */
  private final Provider<ContentPathProvider> contentPathProviderProvider;

  public ScreenFactory2Factory(ComponentModule module,
      Provider<ContentPathProvider> contentPathProviderProvider) {
    this.module = module;
    this.contentPathProviderProvider = contentPathProviderProvider;
  }

  public static ScreenFactory2Factory create(ComponentModule module,
      Provider<ContentPathProvider> contentPathProviderProvider) {
    return new ScreenFactory2Factory(module, contentPathProviderProvider);
  }

  /**
   * The content path provider is passed straight through, and the result is returned by the same
   * reference after Preconditions2.checkNonNullProvidesReturn.
   */
  public static ScreenFactory2 proxyProvide(ComponentModule module,
      ContentPathProvider contentPathProvider) {
    // provideScreenFactory2 is package-private in ComponentModule; this class can reach it because
    // both are in com.galneno.application.
    ScreenFactory2 screenFactory = module.provideScreenFactory2(contentPathProvider);
    Preconditions2.checkNonNullProvidesReturn(screenFactory);
    return screenFactory;
  }

  @Override
  public ScreenFactory2 get() {
    return proxyProvide(module, contentPathProviderProvider.get());
  }
}

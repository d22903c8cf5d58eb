/*
 * Supplies a PresenterFactory11 by passing a ResourceProvider and a TextSpanFormatter to
 * ComponentModule.providePresenterFactory11. The factory instance only holds the module and two
 * providers; get resolves them and delegates to the static proxyPresenterFactory, which checks the
 * result with Preconditions2.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.PresenterFactory11;

public final class ProvidePresenterFactoryFactory implements Factory<PresenterFactory11> {
  /**
   * ComponentModule rather than AppModule is the source here, and its method name carries the same
   * 11 suffix as the produced type.
   */
  private final ComponentModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<TextSpanFormatter> textSpanFormatterProvider;

  public ProvidePresenterFactoryFactory(ComponentModule module, Provider<ResourceProvider> resourceProviderProvider,
      Provider<TextSpanFormatter> textSpanFormatterProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.textSpanFormatterProvider = textSpanFormatterProvider;
  }

  /**
   * The resource provider is resolved first, then the text span formatter, on every call with
   * nothing cached.
   */
  @Override
  public PresenterFactory11 get() {
    return proxyPresenterFactory(module, resourceProviderProvider.get(), textSpanFormatterProvider.get());
  }

  public static ProvidePresenterFactoryFactory create(ComponentModule module,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TextSpanFormatter> textSpanFormatterProvider) {
    return new ProvidePresenterFactoryFactory(module, resourceProviderProvider, textSpanFormatterProvider);
  }

  public static PresenterFactory11 proxyPresenterFactory(ComponentModule instance,
      ResourceProvider resourceProvider, TextSpanFormatter textSpanFormatter) {
    PresenterFactory11 presenterFactory = instance.providePresenterFactory11(resourceProvider, textSpanFormatter);
    Preconditions2.checkNonNullProvidesReturn(presenterFactory);
    return presenterFactory;
  }
}

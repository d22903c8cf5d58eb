/*
 * Factory that builds a TextSpanFormatter by pulling a Context and a ResourceProvider from their
 * providers and handing both to the ApplicationModule. The static provideTextSpanFormatter makes
 * that module call directly and passes the result to Preconditions2.checkNonNullProvidesReturn
 * before returning it; create is a static alias for the constructor.
 */
package com.galneno.core.utils;

import android.content.Context;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class TextSpanFormatterFactory implements Factory<TextSpanFormatter> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ResourceProvider> utilsProvider;

  public TextSpanFormatterFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ResourceProvider> utilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public TextSpanFormatter get() {
    // Both providers are queried on every get(), so each call gives the module whatever the
    // providers currently supply.
    return provideTextSpanFormatter(module, contextProvider.get(), utilsProvider.get());
  }

  public static TextSpanFormatterFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ResourceProvider> utilsProvider) {
    return new TextSpanFormatterFactory(module, contextProvider, utilsProvider);
  }

  public static TextSpanFormatter provideTextSpanFormatter(ApplicationModule instance,
      Context context, ResourceProvider resourceProvider) {
    TextSpanFormatter formatter = instance.provideTextSpanFormatter(context, resourceProvider);
    Preconditions2.checkNonNullProvidesReturn(formatter);
    return formatter;
  }
}

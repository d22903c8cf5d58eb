/*
 * Supplies a LessonLabelFormatter from a TextSpanFormatter and a ResourceProvider. get() resolves
 * both through their providers and delegates to the static provideLessonLabelFormatter, which
 * obtains the formatter from CoreModule.provideMessageBus and passes it through
 * Preconditions2.checkNonNullProvidesReturn. The factory stores only the module and the two
 * providers.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Provider;

import rosetta.LessonLabelFormatter;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ProviderFactory implements Factory<LessonLabelFormatter> {
  private final CoreModule module;
  private final Provider<TextSpanFormatter> textSpanFormatterProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Nothing is resolved or checked here; a null provider fails on the first get().
   */
  public ProviderFactory(CoreModule module, Provider<TextSpanFormatter> textSpanFormatterProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.textSpanFormatterProvider = textSpanFormatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static ProviderFactory create(CoreModule module, Provider<TextSpanFormatter> textSpanFormatterProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new ProviderFactory(module, textSpanFormatterProvider, resourceProviderProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. It returns the same reference the
   * module produced, after passing it to Preconditions2.checkNonNullProvidesReturn.
   */
  public static LessonLabelFormatter provideLessonLabelFormatter(CoreModule module, TextSpanFormatter textSpanFormatter, ResourceProvider resourceProvider) {
    LessonLabelFormatter provided = module.provideMessageBus(textSpanFormatter, resourceProvider);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public LessonLabelFormatter get() {
    // Java evaluates arguments left to right, so the TextSpanFormatter is requested before the
    // ResourceProvider; a throw from the first skips the second and the module call.
    return provideLessonLabelFormatter(module, textSpanFormatterProvider.get(), resourceProviderProvider.get());
  }
}

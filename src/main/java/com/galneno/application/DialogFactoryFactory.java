/*
 * Builds a DialogFactory2 by resolving a TextSpanFormatter, a ResourceProvider and a
 * LessonLabelFormatter, then passing all three to CoreModule.provideScreenPresenter. get()
 * resolves the providers and delegates to the static provideDialogFactory, which runs the
 * Preconditions2 check on the module's result before returning it. Nothing is resolved at
 * construction.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.DialogFactory2;
import rosetta.Factory;
import rosetta.LessonLabelFormatter;
import rosetta.Preconditions2;

public final class DialogFactoryFactory implements Factory<DialogFactory2> {
  /**
   * Stored once and reused, unlike the three providers below, which are queried on every get().
   */
  private final CoreModule utilityModule;

  private final Provider<TextSpanFormatter> textSpanFormatterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LessonLabelFormatter> lessonLabelFormatterProvider;

  public DialogFactoryFactory(
      CoreModule utilityModule,
      Provider<TextSpanFormatter> textSpanFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LessonLabelFormatter> lessonLabelFormatterProvider) {
    this.utilityModule = utilityModule;
    this.textSpanFormatterProvider = textSpanFormatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.lessonLabelFormatterProvider = lessonLabelFormatterProvider;
  }

  @Override
  public DialogFactory2 get() {
    // Each call asks all three providers in argument order: span formatter, resource provider,
    // label formatter.
    return provideDialogFactory(
        utilityModule,
        textSpanFormatterProvider.get(),
        resourceProviderProvider.get(),
        lessonLabelFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static DialogFactoryFactory create(
      CoreModule utilityModule,
      Provider<TextSpanFormatter> textSpanFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LessonLabelFormatter> lessonLabelFormatterProvider) {
    return new DialogFactoryFactory(
        utilityModule, textSpanFormatterProvider, resourceProviderProvider, lessonLabelFormatterProvider);
  }

  public static DialogFactory2 provideDialogFactory(
      CoreModule instance,
      TextSpanFormatter textSpanFormatter,
      ResourceProvider resourceProvider,
      LessonLabelFormatter lessonLabelFormatter) {
    // The module method invoked is provideScreenPresenter; its value is returned as the
    // DialogFactory2 with no wrapping.
    DialogFactory2 dialogFactory = instance.provideScreenPresenter(
        textSpanFormatter, resourceProvider, lessonLabelFormatter);
    Preconditions2.checkNonNullProvidesReturn(dialogFactory);
    return dialogFactory;
  }
}

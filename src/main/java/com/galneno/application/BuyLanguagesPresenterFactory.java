/*
 * Builds a LanguagePurchaseMapper by passing a ResourceProvider, a ContentPathProvider, a
 * SubscriptionUtils and a TextSpanFormatter to ComponentModule.provideLanguagePurchaseMapper.
 * get() resolves the four providers and calls the static provideInstance. That method makes the
 * module call and passes the mapper through Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

import rosetta.ContentPathProvider;
import rosetta.Preconditions2;
import rosetta.SubscriptionUtils;
import rosetta.Factory;

public final class BuyLanguagesPresenterFactory
    implements Factory<LanguagePurchaseMapper> {
  private final ComponentModule module;

  /**
   * Supplies the ResourceProvider that is the module method's first argument.
   */
  private final Provider<ResourceProvider> resourceProvider2Provider;

  /**
   * Supplies the ContentPathProvider, which is passed second.
   */
  private final Provider<ContentPathProvider> contentPathProvider2Provider;

  private final Provider<SubscriptionUtils> subscriptionUtilsProvider;

  private final Provider<TextSpanFormatter> textSpanFormatterProvider;

  public BuyLanguagesPresenterFactory(
      ComponentModule module,
      Provider<ResourceProvider> resourceProvider2Provider,
      Provider<ContentPathProvider> contentPathProvider2Provider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider,
      Provider<TextSpanFormatter> textSpanFormatterProvider) {
    this.module = module;
    this.resourceProvider2Provider = resourceProvider2Provider;
    this.contentPathProvider2Provider = contentPathProvider2Provider;
    this.subscriptionUtilsProvider = subscriptionUtilsProvider;
    this.textSpanFormatterProvider = textSpanFormatterProvider;
  }

  public static BuyLanguagesPresenterFactory create(
      ComponentModule module,
      Provider<ResourceProvider> resourceProvider2Provider,
      Provider<ContentPathProvider> contentPathProvider2Provider,
      Provider<SubscriptionUtils> subscriptionUtilsProvider,
      Provider<TextSpanFormatter> textSpanFormatterProvider) {
    return new BuyLanguagesPresenterFactory(
        module,
        resourceProvider2Provider,
        contentPathProvider2Provider,
        subscriptionUtilsProvider,
        textSpanFormatterProvider);
  }

  public static LanguagePurchaseMapper provideInstance(
      ComponentModule module,
      ResourceProvider resourceProvider,
      ContentPathProvider contentPathProvider,
      SubscriptionUtils subscriptionUtils,
      TextSpanFormatter textSpanFormatter) {
    // The argument order follows the module method: resource provider, content path provider,
    // subscription utilities, then text span formatter. The four types differ, so a mistaken order
    // fails to compile.
    LanguagePurchaseMapper mapper =
        module.provideLanguagePurchaseMapper(
            resourceProvider, contentPathProvider, subscriptionUtils, textSpanFormatter);
    Preconditions2.checkNonNullProvidesReturn(mapper);
    return mapper;
  }

  @Override
  public LanguagePurchaseMapper get() {
    // Every get() asks all four providers again, left to right, and makes a new module call; an
    // exception from one provider skips the rest.
    return provideInstance(
        module,
        resourceProvider2Provider.get(),
        contentPathProvider2Provider.get(),
        subscriptionUtilsProvider.get(),
        textSpanFormatterProvider.get());
  }
}

/*
 * Wires four collaborators into the object that AppServiceModule.provideSubscriptionPriceFormatter
 * builds. A caller either builds the factory with create or the constructor and calls get, which
 * resolves each provider and delegates to the static proxySessionTracker, or calls
 * proxySessionTracker directly with objects it already has. The module instance is fixed at
 * construction and reused for every get call.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.analytics.CurrencyParser;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SubscriptionPriceFormatter;
import rosetta.SubscriptionUtils;

/**
 * Supplies a SubscriptionPriceFormatter from AppServiceModule.createSessionTracker, using subscription utils,
 * resources, a text span formatter and a currency parser.
 */
public final class CreateSessionTrackerFactory implements Factory<SubscriptionPriceFormatter> {
  /**
   * Module whose provideSubscriptionPriceFormatter does the actual construction; it is held for
   * the factory's lifetime.
   */
  private final AppServiceModule module;

  private final Provider<SubscriptionUtils> subscriptionUtilsProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<TextSpanFormatter> textSpanFormatterProvider;

  private final Provider<CurrencyParser> currencyParserProvider;

  public CreateSessionTrackerFactory(AppServiceModule module,
      Provider<SubscriptionUtils> subscriptionUtilsProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TextSpanFormatter> textSpanFormatterProvider,
      Provider<CurrencyParser> currencyParserProvider) {
    this.module = module;
    this.subscriptionUtilsProvider = subscriptionUtilsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.textSpanFormatterProvider = textSpanFormatterProvider;
    this.currencyParserProvider = currencyParserProvider;
  }

  /**
   * Providers are invoked left to right in argument order, subscription utils first and currency
   * parser last, and each call asks them again rather than reusing earlier results.
   */
  @Override
  public SubscriptionPriceFormatter get() {
    return proxySessionTracker(module, subscriptionUtilsProvider.get(), resourceProviderProvider.get(), textSpanFormatterProvider.get(), currencyParserProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it only forwards its arguments and
   * adds no checks of its own.
   */
  public static CreateSessionTrackerFactory create(AppServiceModule module,
      Provider<SubscriptionUtils> subscriptionUtilsProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<TextSpanFormatter> textSpanFormatterProvider,
      Provider<CurrencyParser> currencyParserProvider) {
    return new CreateSessionTrackerFactory(module, subscriptionUtilsProvider, resourceProviderProvider, textSpanFormatterProvider, currencyParserProvider);
  }

  public static SubscriptionPriceFormatter proxySessionTracker(AppServiceModule instance,
      SubscriptionUtils subscriptionUtils, ResourceProvider resourceProvider, TextSpanFormatter textSpanFormatter, CurrencyParser currencyParser) {
    SubscriptionPriceFormatter sessionTracker = instance.provideSubscriptionPriceFormatter(subscriptionUtils, resourceProvider, textSpanFormatter, currencyParser);
    // Runs the Preconditions2 check on the module's result; the same reference is then returned
    // unchanged.
    Preconditions2.checkNonNullProvidesReturn(sessionTracker);
    return sessionTracker;
  }
}

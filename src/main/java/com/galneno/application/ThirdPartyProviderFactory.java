/*
 * Supplies a SessionFactory3 built by ComponentModule.provideSessionFactory3 from a
 * TextSpanFormatter and a ResourceProvider. get() resolves both providers, formatter first, and
 * delegates to the static proxyProvideThirdParty, which performs the module call and the
 * Preconditions2 check.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.SessionFactory3;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

public final class ThirdPartyProviderFactory implements Factory<SessionFactory3> {
  private final ComponentModule module;

  private final Provider<TextSpanFormatter> textSpanFormatterProvider;

  /**
   * A Provider of ResourceProvider; its get() yields the ResourceProvider handed to the module as
   * the second argument.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ThirdPartyProviderFactory(ComponentModule module, Provider<TextSpanFormatter> textSpanFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.textSpanFormatterProvider = textSpanFormatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override public SessionFactory3 get() {
    return proxyProvideThirdParty(module, textSpanFormatterProvider.get(), resourceProviderProvider.get());
  }

  public static ThirdPartyProviderFactory create(ComponentModule module,
      Provider<TextSpanFormatter> textSpanFormatterProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new ThirdPartyProviderFactory(module, textSpanFormatterProvider, resourceProviderProvider);
  }

  /**
   * Usable directly when both dependencies are at hand; nothing is cached, so each call may yield
   * a distinct SessionFactory3, depending on the module.
   */
  public static SessionFactory3 proxyProvideThirdParty(ComponentModule instance,
      TextSpanFormatter textSpanFormatter, ResourceProvider resourceProvider) {
    SessionFactory3 sessionFactory = instance.provideSessionFactory3(textSpanFormatter, resourceProvider);
    Preconditions2.checkNonNullProvidesReturn(sessionFactory);
    return sessionFactory;
  }
}

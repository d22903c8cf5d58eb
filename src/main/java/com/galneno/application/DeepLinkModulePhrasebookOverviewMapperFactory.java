/*
 * Creates a PhrasebookOverviewMapper by calling providePhrasebookOverviewMapper on a
 * ComponentModule with a LocaleProvider and a ResourceProvider. The constructor and create store
 * the module and both Providers. get() resolves the two Providers and passes the values to the
 * static proxy. The proxy makes the module call and runs the mapper through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper;

import rosetta.LocaleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class DeepLinkModulePhrasebookOverviewMapperFactory
    implements Factory<PhrasebookOverviewMapper> {
  /**
   * The field is typed as ComponentModule; create, the constructor and the proxy all take that
   * type.
   */
  private final ComponentModule module;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public DeepLinkModulePhrasebookOverviewMapperFactory(
      ComponentModule module,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.localeProviderProvider = localeProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static DeepLinkModulePhrasebookOverviewMapperFactory create(
      ComponentModule module,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new DeepLinkModulePhrasebookOverviewMapperFactory(
        module, localeProviderProvider, resourceProviderProvider);
  }

  /**
   * Proxies {@link DeepLinkModule#providePhrasebookOverviewMapper(LocaleProvider,
   * ResourceProvider)}.
   */
  public static PhrasebookOverviewMapper proxyProvidePhrasebookOverviewMapper(
      ComponentModule instance, LocaleProvider localeProvider, ResourceProvider resourceProvider) {
    PhrasebookOverviewMapper mapper =
        instance.providePhrasebookOverviewMapper(localeProvider, resourceProvider);
    Preconditions2.checkNonNullProvidesReturn(mapper);
    return mapper;
  }

  /**
   * The locale lookup runs before the resource lookup, and each call repeats both lookups plus the
   * module call.
   */
  @Override
  public PhrasebookOverviewMapper get() {
    return proxyProvidePhrasebookOverviewMapper(
        module, localeProviderProvider.get(), resourceProviderProvider.get());
  }
}

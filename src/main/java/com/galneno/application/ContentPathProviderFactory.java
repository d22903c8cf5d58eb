/*
 * Yields a ContentPathProvider from AppServiceModule.provideContentPathProvider, given a
 * ResourceProvider that get() pulls from its provider each time. The static proxy makes the module
 * call and checks the result.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;

import javax.inject.Provider;

import rosetta.ContentPathProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ContentPathProviderFactory implements Factory<ContentPathProvider> {
  private final AppServiceModule module;
  /**
   * Resolved at get() time rather than at construction, so a ResourceProvider is not needed until
   * first use.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ContentPathProviderFactory(
      AppServiceModule module, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ContentPathProvider get() {
    return proxyProvideContentPathProvider(module, resourceProviderProvider.get());
  }

  public static ContentPathProviderFactory create(
      AppServiceModule module, Provider<ResourceProvider> resourceProviderProvider) {
    return new ContentPathProviderFactory(module, resourceProviderProvider);
  }

  /**
   * Proxies {@link AppServiceModule#createEventLogger(ResourceProvider)}.
   */
  public static ContentPathProvider proxyProvideContentPathProvider(AppServiceModule instance,
      ResourceProvider resourceProvider) {
    // The module method, not this class, decides how the ResourceProvider is used.
    ContentPathProvider contentPathProvider = instance.provideContentPathProvider(resourceProvider);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(contentPathProvider);
    return contentPathProvider;
  }
}

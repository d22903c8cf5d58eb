/*
 * Builds a LanguageViewModelMapper through ComponentModule.provideResourceDependentService,
 * feeding it a ResourceProvider, a ContentPathProvider and Android Resources. It keeps the module
 * plus one provider per input. get resolves the three inputs and forwards them to the static
 * proxy, which does the module call and the result check.
 */
package com.galneno.application;

import android.content.res.Resources;

import com.galneno.core.utils.ResourceProvider;

import javax.inject.Provider;

import rosetta.ContentPathProvider;
import rosetta.LanguageViewModelMapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ResourceDependentFactory implements Factory<LanguageViewModelMapper> {
  private final ComponentModule module;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ContentPathProvider> contentPathProviderProvider;

  /**
   * Provider of Android Resources; get calls it last of the three.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Stores the references only; none of the providers, including the Android Resources one, is
   * queried here.
   */
  public ResourceDependentFactory(ComponentModule module,
      Provider<ResourceProvider> resourceProviderProvider, Provider<ContentPathProvider> contentPathProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
    this.contentPathProviderProvider = contentPathProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static form of the constructor with the same four arguments.
   */
  public static ResourceDependentFactory create(ComponentModule module,
      Provider<ResourceProvider> resourceProviderProvider, Provider<ContentPathProvider> contentPathProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new ResourceDependentFactory(module, resourceProviderProvider, contentPathProviderProvider, resourcesProvider);
  }

  /**
   * Parameter order must match provideResourceDependentService: resourceProvider,
   * contentPathProvider, resources. The result passes through Preconditions2.checkNonNullProvidesReturn.
   */
  public static LanguageViewModelMapper proxyProvideResourceDependent(ComponentModule instance,
      ResourceProvider resourceProvider, ContentPathProvider contentPathProvider, Resources resources) {
    LanguageViewModelMapper result = instance.provideResourceDependentService(resourceProvider, contentPathProvider, resources);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public LanguageViewModelMapper get() {
    // Resolution order matches the parameter order of the module method; no value is cached
    // between calls.
    return proxyProvideResourceDependent(module, resourceProviderProvider.get(), contentPathProviderProvider.get(), resourcesProvider.get());
  }
}

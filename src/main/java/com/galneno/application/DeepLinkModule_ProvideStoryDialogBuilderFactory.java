/*
 * Builds a StoryDialogBuilder from a ResourceProvider via
 * ComponentModule.provideStoryDialogBuilder. get() fetches the resource provider, and the static
 * provideInstance calls the module.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.stories.dialog.StoryDialogBuilder;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class DeepLinkModule_ProvideStoryDialogBuilderFactory implements Factory<StoryDialogBuilder> {
  /**
   * Typed ComponentModule, despite the DeepLinkModule prefix in the class name. The constructor
   * and create require that type.
   */
  private final ComponentModule module;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public DeepLinkModule_ProvideStoryDialogBuilderFactory(ComponentModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static DeepLinkModule_ProvideStoryDialogBuilderFactory create(ComponentModule module,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new DeepLinkModule_ProvideStoryDialogBuilderFactory(module, resourceProviderProvider);
  }

  public static StoryDialogBuilder provideInstance(ComponentModule instance,
      ResourceProvider resourceProvider) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideStoryDialogBuilder(resourceProvider));
  }

  /**
   * One ResourceProvider lookup and one module call happen per get(). The builder is not cached
   * here.
   */
  @Override
  public StoryDialogBuilder get() {
    return provideInstance(module, resourceProviderProvider.get());
  }
}

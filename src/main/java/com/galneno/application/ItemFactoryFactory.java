/*
 * Builds an ItemFactory by resolving a LabelFormatter and a ResourceProvider and passing them to
 * ComponentModule.provideItemFactory. get() fetches both values on every call and delegates to the
 * static provideItemFactory, which returns the module's result once the Preconditions2 check has
 * run.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;

import rosetta.Factory;
import rosetta.ItemFactory;
import rosetta.LabelFormatter;
import rosetta.Preconditions2;

public final class ItemFactoryFactory implements Factory<ItemFactory> {
  /**
   * Holds a ComponentModule under the name networkModule; it is reused on every get().
   */
  private final ComponentModule networkModule;

  private final Provider<LabelFormatter> labelFormatterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ItemFactoryFactory(
      ComponentModule networkModule,
      Provider<LabelFormatter> labelFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.networkModule = networkModule;
    this.labelFormatterProvider = labelFormatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ItemFactory get() {
    // The label formatter is resolved before the resource provider, matching the module method's
    // parameter order.
    return provideItemFactory(networkModule, labelFormatterProvider.get(), resourceProviderProvider.get());
  }

  public static ItemFactoryFactory create(
      ComponentModule networkModule,
      Provider<LabelFormatter> labelFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ItemFactoryFactory(networkModule, labelFormatterProvider, resourceProviderProvider);
  }

  public static ItemFactory provideItemFactory(
      ComponentModule instance, LabelFormatter labelFormatter, ResourceProvider resourceProvider) {
    // Arguments are forwarded as received; any choice about how items are built is made inside the
    // module.
    ItemFactory itemFactory = instance.provideItemFactory(labelFormatter, resourceProvider);
    Preconditions2.checkNonNullProvidesReturn(itemFactory);
    return itemFactory;
  }
}

/*
 * Yields a ContentWriter of ItemListHolder obtained from
 * ApplicationModule.provideItemListHolderWriter, which receives a CollectionHelper pulled from
 * utilsProvider. get() does the lookup, and the static proxyProvideSchedule does the module call
 * and the Preconditions2 check.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ContentWriter;
import rosetta.Factory;
import rosetta.ItemListHolder;
import rosetta.Preconditions2;
import com.galneno.core.utils.CollectionHelper;

public final class ScheduleProviderFactory
        implements Factory<ContentWriter<ItemListHolder>> {
  private final ApplicationModule module;

  private final Provider<CollectionHelper> utilsProvider;

  public ScheduleProviderFactory(ApplicationModule module,
                                 Provider<CollectionHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  /**
   * The CollectionHelper is looked up on each call, so the factory can be constructed before that
   * dependency is ready, as long as it is available by the first get().
   */
  @Override public ContentWriter<ItemListHolder> get() {
    return proxyProvideSchedule(module, utilsProvider.get());
  }

  public static ScheduleProviderFactory create(ApplicationModule module,
                                               Provider<CollectionHelper> utilsProvider) {
    return new ScheduleProviderFactory(module, utilsProvider);
  }

  public static ContentWriter<ItemListHolder> proxyProvideSchedule(ApplicationModule instance,
                                                                   CollectionHelper utils) {
    ContentWriter<ItemListHolder> writer = instance.provideItemListHolderWriter(utils);
    Preconditions2.checkNonNullProvidesReturn(writer);
    return writer;
  }
}

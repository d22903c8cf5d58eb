/*
 * Supplies a StringItemLoader that DomainModule builds from an ItemStore. The store is held as a
 * provider and resolved on every get() call before the static proxy method runs.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ItemStore;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StringItemLoaderFactory implements Factory<com.galneno.domain.interactor.StringItemLoader> {
  private final DomainModule module;

  private final Provider<ItemStore> itemStoreProvider;

  public StringItemLoaderFactory(DomainModule module, Provider<ItemStore> itemStoreProvider) {  
    this.module = module;  this.itemStoreProvider = itemStoreProvider;  
  }

  public static StringItemLoaderFactory create(DomainModule module,
      Provider<ItemStore> itemStoreProvider) {  
    return new StringItemLoaderFactory(module, itemStoreProvider);
  }

  /**
   * Callers that already hold an ItemStore can use this static method directly. The loader still
   * passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static com.galneno.domain.interactor.StringItemLoader proxyProvideStringItemLoader(
      DomainModule module, ItemStore itemStore) {  
    com.galneno.domain.interactor.StringItemLoader loader = module.provideStringItemLoader(itemStore);
    Preconditions2.checkNonNullProvidesReturn(loader);
    return loader;
  }

  @Override
  public com.galneno.domain.interactor.StringItemLoader get() {  
    // The ItemStore is looked up afresh each time, so this factory never holds on to a store
    // instance.
    return proxyProvideStringItemLoader(module, itemStoreProvider.get());  
  }
}

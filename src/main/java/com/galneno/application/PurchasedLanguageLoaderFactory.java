/*
 * Produces a PurchasedLanguageLoader by combining an ItemStore and a FilteredListLoader through
 * AppModule.providePurchasedLanguageLoader. get() resolves both and delegates to the static
 * provide(), which checks the result.
 */
package com.galneno.application;

import com.galneno.domain.interactor.FilteredListLoader;
import com.galneno.domain.interactor.PurchasedLanguageLoader;

import javax.inject.Provider;

import rosetta.ItemStore;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PurchasedLanguageLoaderFactory implements Factory<PurchasedLanguageLoader> {
   private final AppModule module;
   private final Provider<ItemStore> itemStoreProvider;
   private final Provider<FilteredListLoader> filteredListLoaderProvider;
   
   public PurchasedLanguageLoaderFactory(final AppModule module, final Provider<ItemStore> itemStoreProvider, final Provider<FilteredListLoader> filteredListLoaderProvider) {
      this.module = module;
      this.itemStoreProvider = itemStoreProvider;
      this.filteredListLoaderProvider = filteredListLoaderProvider;
   }
   
   public static PurchasedLanguageLoaderFactory create(final AppModule module, final Provider<ItemStore> itemStoreProvider, final Provider<FilteredListLoader> filteredListLoaderProvider) {
      return new PurchasedLanguageLoaderFactory(module, itemStoreProvider, filteredListLoaderProvider);
   }
   
   /**
    * Store first, filtered list loader second, matching the module method; the distinct types make
    * a swap a compile error.
    */
   public static PurchasedLanguageLoader provide(final AppModule module, final ItemStore itemStore, final FilteredListLoader filteredListLoader) {
      PurchasedLanguageLoader purchasedLanguageLoader = module.providePurchasedLanguageLoader(itemStore, filteredListLoader);
      Preconditions2.checkNonNullProvidesReturn(purchasedLanguageLoader);
      return purchasedLanguageLoader;
   }
   
   @Override
   public PurchasedLanguageLoader get() {
      // The item store provider is queried before the filtered list loader provider, and both run
      // again on each call because nothing is cached.
      return this.provide(this.module, this.itemStoreProvider.get(), this.filteredListLoaderProvider.get());
   }
}

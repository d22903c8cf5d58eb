/*
 * Provides a CursorQuery over ItemGroup built from a CursorHelper. get() takes a CursorHelper from
 * the provider stored in schedulerProvider and passes it to the static provideItemGroupQuery. That
 * method obtains the query from ApplicationModule.providePhrasebookDataMapper and runs it through
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.ItemGroup;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ItemGroupQueryFactory implements Factory<CursorQuery<ItemGroup>> {
   private final ApplicationModule module;
   /**
    * Holds the CursorHelper provider passed in as cursorHelperProvider.
    */
   private final Provider<CursorHelper> schedulerProvider;

   public ItemGroupQueryFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
      this.module = module;
      this.schedulerProvider = cursorHelperProvider;
   }

   public static ItemGroupQueryFactory create(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
      return new ItemGroupQueryFactory(module, cursorHelperProvider);
   }

   public static CursorQuery<ItemGroup> provideItemGroupQuery(ApplicationModule module, CursorHelper cursorHelper) {
      CursorQuery<ItemGroup> res = module.providePhrasebookDataMapper(cursorHelper);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public CursorQuery<ItemGroup> get() {
      return provideItemGroupQuery(module, schedulerProvider.get());
   }
}

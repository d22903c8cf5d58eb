/*
 * Supplies a ContentWriter for List<Story> by passing a CollectionHelper and a CursorHelper to
 * ApplicationModule.provideStoryDatabaseInserter and returning the checked result.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;

import java.util.List;

import javax.inject.Provider;

import rosetta.ContentWriter;
import rosetta.CursorHelper;
import rosetta.Story;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class StoriesWriterFactory implements Factory<ContentWriter<List<Story>>> {
   private final ApplicationModule module;
   /**
    * Named coreUtilsProvider but holds a CollectionHelper provider; it feeds the first module
    * argument.
    */
   private final Provider<CollectionHelper> coreUtilsProvider;
   private final Provider<CursorHelper> provider;
   
   public StoriesWriterFactory(final ApplicationModule module, final Provider<CollectionHelper> coreUtilsProvider, final Provider<CursorHelper> provider) {
      this.module = module;
      this.coreUtilsProvider = coreUtilsProvider;
      this.provider = provider;
   }
   
   public static StoriesWriterFactory create(final ApplicationModule module, final Provider<CollectionHelper> coreUtilsProvider, final Provider<CursorHelper> provider) {
      return new StoriesWriterFactory(module, coreUtilsProvider, provider);
   }
   
   /**
    * Collection helper first, then cursor helper, as the module method declares; both must be
    * resolved before the call.
    */
   public static ContentWriter<List<Story>> provide(final ApplicationModule module, final CollectionHelper collectionHelper, final CursorHelper cursorHelper) {
      ContentWriter<List<Story>> storiesWriter = module.provideStoryDatabaseInserter(collectionHelper, cursorHelper);
      Preconditions2.checkNonNullProvidesReturn(storiesWriter);
      return storiesWriter;
   }
   
   @Override
   public ContentWriter<List<Story>> get() {
      // Resolves the CollectionHelper before the CursorHelper on each call; no writer is kept
      // between calls.
      return this.provide(this.module, this.coreUtilsProvider.get(), this.provider.get());
   }
}

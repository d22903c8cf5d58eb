/*
 * Supplies the ContentWriter for ModelSpec by calling ApplicationModule.provideProgressTracker
 * with a CollectionHelper and a CursorHelper. get() resolves both helpers from their providers on
 * every call. proxyProvide returns the module's writer by the same reference after
 * Preconditions2.checkNonNullProvidesReturn, and no writer is held between calls.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;

import javax.inject.Provider;

import rosetta.ContentWriter;
import rosetta.CursorHelper;
import rosetta.ModelSpec;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ModelSpecWriterFactory implements Factory<ContentWriter<ModelSpec>> {

  private final ApplicationModule module;
  private final Provider<CollectionHelper> collectionHelperProvider;
  private final Provider<CursorHelper> cursorHelperProvider;

  public ModelSpecWriterFactory(ApplicationModule module,
      Provider<CollectionHelper> collectionHelperProvider, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.collectionHelperProvider = collectionHelperProvider;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static ModelSpecWriterFactory create(ApplicationModule module,
      Provider<CollectionHelper> collectionHelperProvider, Provider<CursorHelper> cursorHelperProvider) {
    return new ModelSpecWriterFactory(module, collectionHelperProvider, cursorHelperProvider);
  }

  public static ContentWriter<ModelSpec> proxyProvide(ApplicationModule module,
      CollectionHelper collectionHelper, CursorHelper cursorHelper) {
    // Arguments go in the order collectionHelper, then cursorHelper. The module method called is
    // provideProgressTracker, so a search by the ModelSpec name alone will not find this link.
    ContentWriter<ModelSpec> writer =
        module.provideProgressTracker(collectionHelper, cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(writer);
    return writer;
  }

  @Override
  public ContentWriter<ModelSpec> get() {
    // Both providers are read once per call, collection helper first.
    return proxyProvide(module, collectionHelperProvider.get(), cursorHelperProvider.get());
  }
}

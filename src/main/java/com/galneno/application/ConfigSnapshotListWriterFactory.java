/*
 * Builds a ContentWriter for lists of ConfigSnapshot by pulling a CursorHelper and a
 * CollectionHelper from their providers and passing both to ApplicationModule.provideListStore.
 * The instance path is get, which hands the stored module and the two freshly resolved helpers to
 * the static proxyProvideLessonList. The static create takes the same three arguments as the
 * constructor and can be used in its place.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;

import java.util.List;

import javax.inject.Provider;

import rosetta.ConfigSnapshot;
import rosetta.ContentWriter;
import rosetta.CursorHelper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ConfigSnapshotListWriterFactory implements Factory<ContentWriter<List<ConfigSnapshot>>> {
  /**
   * Receiver of provideListStore, set once at construction and reused by every get call.
   */
  private final ApplicationModule module;

  /**
   * Queried only inside get, never at construction, so the helper is looked up when a writer is
   * requested.
   */
  private final Provider<CursorHelper> cursorHelperProvider;

  private final Provider<CollectionHelper> collectionHelperProvider;

  public ConfigSnapshotListWriterFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider,
      Provider<CollectionHelper> collectionHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
    this.collectionHelperProvider = collectionHelperProvider;
  }

  public static ConfigSnapshotListWriterFactory create(ApplicationModule module,
      Provider<CursorHelper> cursorHelperProvider, Provider<CollectionHelper> collectionHelperProvider) {
    return new ConfigSnapshotListWriterFactory(module, cursorHelperProvider, collectionHelperProvider);
  }

  /**
   * Static form for callers that hold both helpers. The result passes through Preconditions2.checkNonNullProvidesReturn before it is
   * returned.
   */
  public static ContentWriter<List<ConfigSnapshot>> proxyProvideLessonList(ApplicationModule instance,
      CursorHelper cursorHelper, CollectionHelper collectionHelper) {
    ContentWriter<List<ConfigSnapshot>> result = instance.provideListStore(cursorHelper, collectionHelper);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public ContentWriter<List<ConfigSnapshot>> get() {
    // CursorHelper is requested before CollectionHelper, matching the parameter order of
    // provideListStore; nothing is cached, so each call goes back to the module.
    return proxyProvideLessonList(module, cursorHelperProvider.get(), collectionHelperProvider.get());
  }
}

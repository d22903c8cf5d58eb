/*
 * Supplies a ContentWriter for ConfigResponse, built by ApplicationModule from a CollectionHelper.
 * get() takes a CollectionHelper from its provider on every call and routes it through
 * proxyProvide, so the module is asked again each time and nothing is kept here.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;

import javax.inject.Provider;

import rosetta.ConfigResponse;
import rosetta.ContentWriter;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ConfigResponseWriterFactory
    implements Factory<ContentWriter<ConfigResponse>> {

  private final ApplicationModule module;
  /**
   * Resolved only inside get(); constructing this factory does not touch the CollectionHelper.
   */
  private final Provider<CollectionHelper> collectionHelperProvider;

  public ConfigResponseWriterFactory(ApplicationModule module,
      Provider<CollectionHelper> collectionHelperProvider) {
    this.module = module;
    this.collectionHelperProvider = collectionHelperProvider;
  }

  public static ConfigResponseWriterFactory create(ApplicationModule module,
      Provider<CollectionHelper> collectionHelperProvider) {
    return new ConfigResponseWriterFactory(module, collectionHelperProvider);
  }

  /**
   * The module call is provideUserSettings. Its return is the ConfigResponse writer, handed back
   * by the same reference after Preconditions2.checkNonNullProvidesReturn.
   */
  public static ContentWriter<ConfigResponse> proxyProvide(ApplicationModule module,
      CollectionHelper collectionHelper) {
    ContentWriter<ConfigResponse> writer = module.provideUserSettings(collectionHelper);
    Preconditions2.checkNonNullProvidesReturn(writer);
    return writer;
  }

  @Override
  public ContentWriter<ConfigResponse> get() {
    // One CollectionHelper is fetched per call and handed on unchanged.
    return proxyProvide(module, collectionHelperProvider.get());
  }
}

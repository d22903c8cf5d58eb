/*
 * Hands out the ContentWriter<PhrasebookTopicGroup> that ApplicationModule builds. It resolves the
 * CollectionHelper through a provider only when get() runs and routes the call through the static
 * provideItemGroupWriter.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.PhrasebookTopicGroup;
import rosetta.ContentWriter;
import rosetta.Factory;

/**
 * Supplies ContentWriter<PhrasebookTopicGroup> from ApplicationModule. The module method that builds it is
 * provideSettingsStore, fed a CollectionHelper.
 */
public final class ItemGroupWriterFactory implements Factory<ContentWriter<PhrasebookTopicGroup>> {
    private final ApplicationModule module;
    /**
     * Unresolved until get(), so constructing the factory never obtains a CollectionHelper.
     */
    private final Provider<CollectionHelper> collectionHelperProvider;

    public ItemGroupWriterFactory(ApplicationModule module, Provider<CollectionHelper> collectionHelperProvider) {
        this.module = module;
        this.collectionHelperProvider = collectionHelperProvider;
    }

    public static ItemGroupWriterFactory create(ApplicationModule module, Provider<CollectionHelper> collectionHelperProvider) {
        return new ItemGroupWriterFactory(module, collectionHelperProvider);
    }

    /**
     * The result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static ContentWriter<PhrasebookTopicGroup> provideItemGroupWriter(ApplicationModule module, CollectionHelper collectionHelper) {
        // The factory, its static method and the module method carry different names for this same
        // value; search all three when tracing its origin.
        ContentWriter<PhrasebookTopicGroup> instance = module.provideSettingsStore(collectionHelper);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public ContentWriter<PhrasebookTopicGroup> get() {
        // A fresh provider lookup happens on every call; any sharing of instances comes from the
        // provider or the module.
        return provideItemGroupWriter(module, collectionHelperProvider.get());
    }
}

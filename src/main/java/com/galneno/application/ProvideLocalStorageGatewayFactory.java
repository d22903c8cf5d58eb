/*
 * Builds a ContentWriter<ContentGroup2> by resolving a CursorHelper and a CollectionHelper from
 * their providers and handing both to ApplicationModule.providePathWriter. get() does the
 * resolving, while the static proxy takes ready-made arguments so the same module call can be made
 * without a factory. The result passes through Preconditions2.checkNonNullProvidesReturn and is
 * not stored, so each get() asks the module again.
 */
package com.galneno.application;

import com.galneno.core.utils.CollectionHelper;

import javax.inject.Provider;

import rosetta.ContentGroup2;
import rosetta.ContentWriter;
import rosetta.CursorHelper;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ProvideLocalStorageGatewayFactory implements Factory<ContentWriter<ContentGroup2>> {
    private final ApplicationModule module;

    private final Provider<CursorHelper> provider;

    private final Provider<CollectionHelper> utilsProvider;

    public ProvideLocalStorageGatewayFactory(
            ApplicationModule module,
            Provider<CursorHelper> provider,
            Provider<CollectionHelper> utilsProvider) {
        this.module = module;
        this.provider = provider;
        this.utilsProvider = utilsProvider;
    }

    public static ProvideLocalStorageGatewayFactory create(
	ApplicationModule module,
            Provider<CursorHelper> provider,
            Provider<CollectionHelper> utilsProvider) {
        return new ProvideLocalStorageGatewayFactory(module, provider, utilsProvider);
    }

    public static ContentWriter<ContentGroup2> proxyProvideLocalStorageGateway(
	ApplicationModule instance,
	CursorHelper cursorHelper,
	CollectionHelper collectionHelper) {
        ContentWriter<ContentGroup2> writer = instance.providePathWriter(cursorHelper, collectionHelper);
        Preconditions2.checkNonNullProvidesReturn(writer);
        return writer;
    }

    @Override
    public ContentWriter<ContentGroup2> get() {
        // Java evaluates arguments left to right, so the CursorHelper is obtained before the
        // CollectionHelper and both exist before providePathWriter runs.
        return proxyProvideLocalStorageGateway(module,provider.get(), utilsProvider.get());
    }
}

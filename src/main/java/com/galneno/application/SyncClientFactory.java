/*
 * Supplies RequestFactory2 instances from a ComponentModule alone: get calls the static
 * provideSyncClient, which asks module.provideRequestFactory2 and checks the result with
 * Preconditions2.checkNonNullProvidesReturn. Whether calls share one instance depends on the
 * module, since this class stores none.
 */
package com.galneno.application;

import rosetta.RequestFactory2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SyncClientFactory implements Factory<RequestFactory2> {
    private final ComponentModule module;

    public SyncClientFactory(ComponentModule module) {
        this.module = module;
    }

    public static SyncClientFactory create(ComponentModule module) {
        return new SyncClientFactory(module);
    }

    public static RequestFactory2 provideSyncClient(ComponentModule module) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideRequestFactory2());
    }

    @Override
    public RequestFactory2 get() {
        // Takes no providers, so every get() depends only on module.provideRequestFactory and
        // Preconditions2.checkNonNullProvidesReturn.
        return provideSyncClient(this.module);
    }
}

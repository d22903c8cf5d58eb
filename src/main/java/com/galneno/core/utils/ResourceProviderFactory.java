/*
 * Factory that calls the application module's provideResourceUtils on each get and checks that the
 * returned provider is non-null before handing it back. The static create and provide let callers
 * build the factory or get a provider without one.
 */
package com.galneno.core.utils;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
    private final ApplicationModule module;

    public ResourceProviderFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ResourceProviderFactory create(ApplicationModule module) {
        return new ResourceProviderFactory(module);
    }

    public static ResourceProvider provide(ApplicationModule instance) {
        ResourceProvider resourceProvider = instance.provideResourceUtils();
        Preconditions2.checkNonNullProvidesReturn(resourceProvider);
        return resourceProvider;
    }

    @Override
    public ResourceProvider get() {
        return provide(module);
    }
}

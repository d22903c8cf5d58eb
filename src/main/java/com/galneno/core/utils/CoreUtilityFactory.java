/*
 * Factory whose get calls the application module's provideNoopWrappingThrottler for a Placeholder2
 * value and runs a non-null check before returning it. The static create and provide give the same
 * path without an instance.
 */
package com.galneno.core.utils;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class CoreUtilityFactory implements Factory<Placeholder2> {
    private final ApplicationModule module;

    public CoreUtilityFactory(ApplicationModule module) {
        this.module = module;
    }

    public static CoreUtilityFactory create(ApplicationModule module) {
        return new CoreUtilityFactory(module);
    }

    public static Placeholder2 provide(ApplicationModule instance) {
        Placeholder2 coreUtility = instance.provideNoopWrappingThrottler();
        Preconditions2.checkNonNullProvidesReturn(coreUtility);
        return coreUtility;
    }

    @Override
    public Placeholder2 get() {
        return provide(module);
    }
}

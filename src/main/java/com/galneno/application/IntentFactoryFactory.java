/*
 * Supplies an IntentFactory taken from ServiceModule.provideIntentFactory. The module is the only
 * state, so get() forwards straight to the static provideIntentFactory, which returns the module's
 * value after Preconditions2.checkNotNull.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.IntentFactory;
import rosetta.Factory;

public final class IntentFactoryFactory implements Factory<IntentFactory> {
    private final ServiceModule component;

    public IntentFactoryFactory(final ServiceModule serviceModule) {
        super();
        this.component = serviceModule;
    }

    public static IntentFactoryFactory create(final ServiceModule serviceModule) {
        return new IntentFactoryFactory(serviceModule);
    }

    public static IntentFactory provideIntentFactory(final ServiceModule serviceModule) {
        return Preconditions2.checkNotNull(serviceModule.provideIntentFactory());
    }

    @Override
    public IntentFactory get() {
        return provideIntentFactory(this.component);
    }
}

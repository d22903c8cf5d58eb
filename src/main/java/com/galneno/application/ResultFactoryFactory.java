/*
 * Supplies a ResultFactory from ComponentModule.provideResultFactory. The module is the only
 * state, so get() resolves no provider and forwards to the static provideResultFactory, which
 * returns the module's value after Preconditions2.checkNotNull.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.ResultFactory;
import rosetta.Factory;

public final class ResultFactoryFactory implements Factory<ResultFactory> {
    private final ComponentModule component;

    public ResultFactoryFactory(final ComponentModule componentModule) {
        super();
        this.component = componentModule;
    }

    public static ResultFactoryFactory create(final ComponentModule componentModule) {
        return new ResultFactoryFactory(componentModule);
    }

    public static ResultFactory provideResultFactory(final ComponentModule componentModule) {
        return Preconditions2.checkNotNull(componentModule.provideResultFactory());
    }

    @Override
    public ResultFactory get() {
        return provideResultFactory(this.component);
    }
}

/*
 * Supplies an IntFloatFunction taken from ServiceModule.provideIntFloatFunction. The factory holds
 * only the module, so get() resolves no other dependency and simply forwards to the static
 * provideIntFloatFunction, which passes the module's value through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.IntFloatFunction;
import rosetta.Factory;

public final class IntFloatFunctionFactory implements Factory<IntFloatFunction> {
    private final ServiceModule component;

    public IntFloatFunctionFactory(final ServiceModule serviceModule) {
        super();
        this.component = serviceModule;
    }

    public static IntFloatFunctionFactory create(final ServiceModule serviceModule) {
        return new IntFloatFunctionFactory(serviceModule);
    }

    public static IntFloatFunction provideIntFloatFunction(final ServiceModule serviceModule) {
        return Preconditions2.checkNotNull(serviceModule.provideIntFloatFunction());
    }

    @Override
    public IntFloatFunction get() {
        return provideIntFloatFunction(this.component);
    }
}

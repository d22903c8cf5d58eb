/*
 * Supplies a ComponentHelper by asking ComponentModule.provideComponentHelper, with no other
 * inputs; get() and the static provideComponentHelper take the same path.
 */
package com.galneno.application;

import rosetta.ComponentHelper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ComponentHelperFactory implements Factory<ComponentHelper> {
    private final ComponentModule module;

    public ComponentHelperFactory(ComponentModule componentModule) {
        this.module = componentModule;
    }

    public static ComponentHelperFactory create(ComponentModule componentModule) {
        return new ComponentHelperFactory(componentModule);
    }

    public static ComponentHelper provideComponentHelper(ComponentModule componentModule) {
        ComponentHelper result = componentModule.provideComponentHelper();
        // The return value of this call is ignored, so it can affect the outcome only through a
        // side effect or a thrown exception.
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public ComponentHelper get() {
        return provideComponentHelper(module);
    }
}

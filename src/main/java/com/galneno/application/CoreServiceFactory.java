/*
 * Supplies a CoreService by delegating to CoreModule.provideCoreService and passing the result
 * through Preconditions2.checkNotNull. It has no other dependencies, so get() only forwards to the
 * static provideCoreService with the stored module.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.CoreService;
import rosetta.Factory;

public final class CoreServiceFactory implements Factory<CoreService> {
    private final CoreModule component;

    public CoreServiceFactory(final CoreModule coreModule) {
        super();
        this.component = coreModule;
    }

    public static CoreServiceFactory create(final CoreModule coreModule) {
        return new CoreServiceFactory(coreModule);
    }

    public static CoreService provideCoreService(final CoreModule coreModule) {
        return Preconditions2.checkNotNull(coreModule.provideCoreService());
    }

    @Override
    public CoreService get() {
        return provideCoreService(this.component);
    }
}

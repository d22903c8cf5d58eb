package com.galneno.application;

import rosetta.ActRecord;
import rosetta.ActStore;
import rosetta.a75;
import rosetta.y65;

/**
 * This is the factory for the ActStore binding. Every get() calls back into the module, so no
 * instance is held here.
 */
public final class CurriculumStoreFactory implements y65<ActStore<ActRecord>> {
    private final ApplicationModule module;

    public CurriculumStoreFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ActStore<ActRecord> get() {
        return provideActStore(module);
    }

    public static CurriculumStoreFactory create(ApplicationModule module) {
        return new CurriculumStoreFactory(module);
    }

    public static ActStore<ActRecord> provideActStore(ApplicationModule module) {
        ActStore<ActRecord> actStore = module.provideActStore();
        a75.e(actStore);
        return actStore;
    }
}

package com.galneno.application;

import rosetta.ActRecord;
import rosetta.RecordWriter;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * This is the factory for the RecordWriter<ActRecord> binding. Every get() calls back into the module, so no
 * instance is held here.
 */
public final class CurriculumStoreFactory implements Factory<RecordWriter<ActRecord>> {
    private final ApplicationModule module;

    public CurriculumStoreFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public RecordWriter<ActRecord> get() {
        return provideActStore(module);
    }

    public static CurriculumStoreFactory create(ApplicationModule module) {
        return new CurriculumStoreFactory(module);
    }

    public static RecordWriter<ActRecord> provideActStore(ApplicationModule module) {
        RecordWriter<ActRecord> actStore = module.provideActStore();
        Preconditions2.checkNonNullProvidesReturn(actStore);
        return actStore;
    }
}

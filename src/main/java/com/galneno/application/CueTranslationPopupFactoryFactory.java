package com.galneno.application;

import rosetta.CueTranslationPopupFactory;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Yields CueTranslationPopupFactory via ServiceModule.createRecorder. It has no dependencies of its own, so
 * get() only forwards to the module, once per call.
 */
public final class CueTranslationPopupFactoryFactory implements Factory<CueTranslationPopupFactory> {
    private final ServiceModule module;

    public CueTranslationPopupFactoryFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static CueTranslationPopupFactoryFactory create(ServiceModule serviceModule) {
        return new CueTranslationPopupFactoryFactory(serviceModule);
    }

    public static CueTranslationPopupFactory proxyCreateRecorder(ServiceModule serviceModule) {
        CueTranslationPopupFactory createRecorder = serviceModule.createRecorder();
        Preconditions2.checkNonNullProvidesReturn(createRecorder);
        return createRecorder;
    }

    @Override
    public CueTranslationPopupFactory get() {
        return proxyCreateRecorder(this.module);
    }
}

package com.galneno.application;

import rosetta.DialogFactory3;
import rosetta.Factory;
import rosetta.Preconditions2;

/**
 * Yields DialogFactory3 via ServiceModule.createRecorder. It has no dependencies of its own, so
 * get() only forwards to the module, once per call.
 */
public final class RecorderFactory implements Factory<DialogFactory3> {
    private final ServiceModule module;

    public RecorderFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static RecorderFactory create(ServiceModule serviceModule) {
        return new RecorderFactory(serviceModule);
    }

    public static DialogFactory3 proxyCreateRecorder(ServiceModule serviceModule) {
        DialogFactory3 createRecorder = serviceModule.createRecorder();
        Preconditions2.checkNonNullProvidesReturn(createRecorder);
        return createRecorder;
    }

    @Override
    public DialogFactory3 get() {
        return proxyCreateRecorder(this.module);
    }
}

/*
 * Hands out a FocusController by calling AppServiceModule.createAudioFocus each time get() runs;
 * with no provider fields, the module is the only state.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.FocusController;
import rosetta.Factory;

/**
 * Supplies FocusController from AppServiceModule.createAudioFocus and needs no other dependency.
 */
public final class AudioFocusFactory implements Factory<FocusController> {
    private final AppServiceModule module;

    public AudioFocusFactory(AppServiceModule module) {
        this.module = module;
    }

    public static AudioFocusFactory create(AppServiceModule module) {
        return new AudioFocusFactory(module);
    }

    /**
     * The result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static FocusController provideAudioFocus(AppServiceModule appServiceModule){
        FocusController instance = appServiceModule.createAudioFocus();
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public FocusController get() {
        // No caching here: every get() calls the module again, so any single-instance behaviour
        // has to come from the module itself.
        return provideAudioFocus(module);
    }
}

package com.galneno.application;

import rosetta.a75;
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
     * The result passes through a75.e before it is returned.
     */
    public static FocusController provideAudioFocus(AppServiceModule appServiceModule){
        FocusController instance = appServiceModule.createAudioFocus();
        a75.e(instance);
        return instance;
    }

    @Override
    public FocusController get() {
        return provideAudioFocus(module);
    }
}

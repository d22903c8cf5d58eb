/*
 * Supplies a LessonItemFactory by asking the ComponentModule for one on each get() call, with no
 * other dependencies to resolve. create is a shortcut for the constructor, and the static proxy
 * gives the same result from a module without a factory object.
 */
package com.galneno.application;

import com.galneno.ui.audioonly.LessonItemFactory;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class ProvideAudioOnlyFactory implements Factory<LessonItemFactory> {
    private final ComponentModule module;

    public ProvideAudioOnlyFactory(ComponentModule module) {
        this.module = module;
    }

    public static ProvideAudioOnlyFactory create(ComponentModule module) {
        return new ProvideAudioOnlyFactory(module);
    }

    public static LessonItemFactory proxyProvideAudioOnly(ComponentModule instance) {
        LessonItemFactory factory = instance.provideLessonItemFactory2();
        Preconditions2.checkNonNullProvidesReturn(factory);
        return factory;
    }

    @Override
    public LessonItemFactory get() {
        return proxyProvideAudioOnly(module);
    }
}

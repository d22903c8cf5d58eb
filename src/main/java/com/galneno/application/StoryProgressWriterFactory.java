/*
 * Hands out a ContentWriter<StoryProgress> by calling ApplicationModule.provideStoryProgressStore,
 * which takes no arguments, so the module is the factory's only state.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.StoryProgress;
import rosetta.ContentWriter;
import rosetta.Factory;

public final class StoryProgressWriterFactory implements Factory<ContentWriter<StoryProgress>> {
    private final ApplicationModule module;

    public StoryProgressWriterFactory(ApplicationModule module) {
        this.module = module;
    }

    public static StoryProgressWriterFactory create(ApplicationModule module) {
        return new StoryProgressWriterFactory(module);
    }

    /**
     * The result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static ContentWriter<StoryProgress> provideStoryProgressWriter(ApplicationModule module) {
        // The module method is named for a store while the result type is a ContentWriter; both
        // names refer to this one value.
        ContentWriter<StoryProgress> instance = module.provideStoryProgressStore();
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public ContentWriter<StoryProgress> get() {
        // No caching: every get() calls the module again.
        return provideStoryProgressWriter(module);
    }
}

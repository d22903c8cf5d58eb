package com.galneno.application;

import rosetta.a75;
import rosetta.StoryProgress;
import rosetta.ContentWriter;
import rosetta.Factory;

/**
 * Supplies ContentWriter<StoryProgress> from ApplicationModule.provideStoryProgressStore, which
 * takes no arguments.
 */
public final class StoryProgressWriterFactory implements Factory<ContentWriter<StoryProgress>> {
    private final ApplicationModule module;

    public StoryProgressWriterFactory(ApplicationModule module) {
        this.module = module;
    }

    public static StoryProgressWriterFactory create(ApplicationModule module) {
        return new StoryProgressWriterFactory(module);
    }

    /**
     * The result passes through a75.e before it is returned.
     */
    public static ContentWriter<StoryProgress> provideStoryProgressWriter(ApplicationModule module) {
        ContentWriter<StoryProgress> instance = module.provideStoryProgressStore();
        a75.e(instance);
        return instance;
    }

    @Override
    public ContentWriter<StoryProgress> get() {
        return provideStoryProgressWriter(module);
    }
}

package com.galneno.application;

import javax.inject.Provider;

import rosetta.StoryProgress;
import rosetta.Inserter;
import rosetta.StoriesProgress;
import rosetta.a75;
import rosetta.y65;

/**
 * Supplies an Inserter for StoriesProgress, built by LessonModule from an Inserter for
 * StoryProgress.
 */
public final class SubscriptionItemsFactory implements y65<Inserter<StoriesProgress>> {
    private final LessonModule module;
    private final Provider<Inserter<StoryProgress>> storyProgressInserterProvider;

    public SubscriptionItemsFactory(LessonModule lessonModule, Provider<Inserter<StoryProgress>> provider) {
        this.module = lessonModule;
        this.storyProgressInserterProvider = provider;
    }

    public static SubscriptionItemsFactory create(LessonModule lessonModule, Provider<Inserter<StoryProgress>> provider) {
        return new SubscriptionItemsFactory(lessonModule, provider);
    }

    /**
     * Passes the StoryProgress inserter unchanged to LessonModule.provideStoriesProgressInserter.
     */
    public static Inserter<StoriesProgress> provideStoriesProgressInserter(LessonModule lessonModule, Inserter<StoryProgress> inserter) {
        Inserter<StoriesProgress> result = lessonModule.provideStoriesProgressInserter(inserter);
        a75.e(result);
        return (Inserter<StoriesProgress>)result;
    }

    @Override
    public Inserter<StoriesProgress> get() {
        // The StoryProgress inserter is resolved on every call.
        return provideStoriesProgressInserter(module, storyProgressInserterProvider.get());
    }
}

/*
 * get() takes a ContentWriter of StoryProgress from its Provider and passes it to the static
 * provideStoriesProgressInserter, which calls ApplicationModule.provideValidationAdapter and runs
 * Preconditions2.checkNonNullProvidesReturn on the result; that static method can be used directly
 * by code that already has the inner writer.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.StoryProgress;
import rosetta.ContentWriter;
import rosetta.StoriesProgress;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies an ContentWriter for StoriesProgress, built by LessonModule from an ContentWriter for
 * StoryProgress.
 */
public final class SubscriptionItemsFactory implements Factory<ContentWriter<StoriesProgress>> {
    private final ApplicationModule module;
    /**
     * The inner writer is requested only when get() runs, never at construction.
     */
    private final Provider<ContentWriter<StoryProgress>> storyProgressInserterProvider;

    public SubscriptionItemsFactory(ApplicationModule lessonModule, Provider<ContentWriter<StoryProgress>> provider) {
        this.module = lessonModule;
        this.storyProgressInserterProvider = provider;
    }

    public static SubscriptionItemsFactory create(ApplicationModule lessonModule, Provider<ContentWriter<StoryProgress>> provider) {
        return new SubscriptionItemsFactory(lessonModule, provider);
    }

    public static ContentWriter<StoriesProgress> provideStoriesProgressInserter(ApplicationModule lessonModule, ContentWriter<StoryProgress> inserter) {
        ContentWriter<StoriesProgress> result = lessonModule.provideValidationAdapter(inserter);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public ContentWriter<StoriesProgress> get() {
        // Each call asks the provider again, so whether successive results share a writer is up to
        // that provider and the module.
        return provideStoriesProgressInserter(module, storyProgressInserterProvider.get());
    }
}

/*
 * Supplies a StoryByIdLoader that DomainModule builds from a ProgressRepository4. get() resolves
 * the repository and forwards it to the static provideStoryByIdLoader, which direct callers can
 * also use.
 */
package com.galneno.application;

import com.galneno.domain.interactor.StoryByIdLoader;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.ProgressRepository4;
import rosetta.Factory;

public final class StoryByIdLoaderFactory implements Factory<StoryByIdLoader> {
    private final DomainModule module;
    /**
     * Resolved only in get(); the constructor never calls it.
     */
    private final Provider<ProgressRepository4> progressRepository4Provider;

    public StoryByIdLoaderFactory(DomainModule module, Provider<ProgressRepository4> progressRepository4Provider) {
        this.module = module;
        this.progressRepository4Provider = progressRepository4Provider;
    }

    public static StoryByIdLoaderFactory create(DomainModule module, Provider<ProgressRepository4> progressRepository4Provider) {
        // Same as calling the constructor; it adds nothing.
        return new StoryByIdLoaderFactory(module, progressRepository4Provider);
    }

    /**
     * Static entry for callers holding a ProgressRepository4. The module result passes through
     * Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static StoryByIdLoader provideStoryByIdLoader(DomainModule module, ProgressRepository4 progressRepository4) {
        StoryByIdLoader instance = module.provideStoryByIdLoader(progressRepository4);
        // The check's return value is unused; the module's instance is returned unchanged.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public StoryByIdLoader get() {
        // Each call resolves the repository again and repeats the module call; this factory keeps
        // no instance.
        return provideStoryByIdLoader(module, progressRepository4Provider.get());
    }
}

/*
 * Thin wrapper over ProgressRepository4: loadStories returns getAllStories unchanged, and
 * getStoryRepository exposes the same repository for direct use.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.Story;
import rosetta.ProgressRepository4;

import rx.Single;

public final class StoryRepositoryInteractor {
    private final ProgressRepository4 storyRepository;

    public StoryRepositoryInteractor(ProgressRepository4 storyRepository) {
        this.storyRepository = storyRepository;
    }

    public final ProgressRepository4 getStoryRepository() {
        return this.storyRepository;
    }

    public Single<List<Story>> loadStories() {
        return this.storyRepository.getAllStories();
    }
}

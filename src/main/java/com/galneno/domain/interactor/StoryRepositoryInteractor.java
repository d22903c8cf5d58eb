package com.galneno.domain.interactor;

import java.util.List;

import rosetta.Story;
import rosetta.StoryRepository;

import rx.Single;

public final class StoryRepositoryInteractor {
    private final StoryRepository storyRepository;

    public StoryRepositoryInteractor(StoryRepository storyRepository) {
        this.storyRepository = storyRepository;
    }

    public final StoryRepository getStoryRepository() {
        return this.storyRepository;
    }

    public Single<List<Story>> loadStories() {
        // Nothing is cached here; each call asks the repository for its Single.
        Single<List<Story>> allStories = this.storyRepository.getAllStories();
        return allStories;
    }
}

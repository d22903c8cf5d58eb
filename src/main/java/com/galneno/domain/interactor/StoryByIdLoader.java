/*
 * A single use case that loads one ApiStory by its string id, straight from the story repository,
 * without adding mapping or error handling of its own.
 */
package com.galneno.domain.interactor;

import rosetta.ApiStory;
import rosetta.ProgressRepository4;

import rx.Single;

public final class StoryByIdLoader implements SingleUseCase<String, ApiStory> {
    private final ProgressRepository4 storyRepository;

    public StoryByIdLoader(ProgressRepository4 progressRepository4) {
        this.storyRepository = progressRepository4;
    }

    @Override
    public Single<ApiStory> execute(String str) {
        return this.storyRepository.loadStory(str);
    }
}

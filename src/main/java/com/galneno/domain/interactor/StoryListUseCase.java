/*
 * Exposes all story progress as one Single from the repository, keyed first by an Integer and then
 * by a String. The constructor rejects a null repository through Kotlin's Intrinsics check.
 */
package com.galneno.domain.interactor;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import rosetta.Preconditions5;
import rosetta.ProgressRepository4;
import rosetta.StoryProgress;

import rx.Single;

public final class StoryListUseCase {
    private final ProgressRepository4 storyRepository;

    public StoryListUseCase(ProgressRepository4 storyRepository) {
        Intrinsics.checkNotNull(storyRepository, "storyRepository");
        this.storyRepository = storyRepository;
    }

    public Single<Map<Integer, Map<String, StoryProgress>>> getStoryMap() {
        return storyRepository.getAllStoryProgress();
    }
}

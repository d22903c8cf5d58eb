/*
 * Passes a story id and date to the story repository's markStoryCompleted and returns its Boolean
 * Single as is. Request only carries the two values, and neither is checked for null.
 */
package com.galneno.domain.interactor;

import java.util.Date;

import rosetta.ProgressRepository4;

import rx.Single;

/**
 * Checks story access.
 */
public final class StoryAccessInteractor implements SingleUseCase<StoryAccessInteractor.Request, Boolean> {
    private final ProgressRepository4 storyRepository;

    public StoryAccessInteractor(final ProgressRepository4 storyRepository) {
        this.storyRepository = storyRepository;
    }

    @Override
    public Single<Boolean> execute(final Request request) {
        return storyRepository.markStoryCompleted(request.storyId, request.date);
    }

    public static final class Request {
        public final String storyId;
        public final Date date;

        public Request(final String storyId, final Date date) {
            this.storyId = storyId;
            this.date = date;
        }
    }
}

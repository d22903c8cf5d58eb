package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class StoryIdsLoader {
    private final rosetta.ProgressRepository4 progressRepository4;

    public StoryIdsLoader(rosetta.ProgressRepository4 progressRepository4) {
        this.progressRepository4 = progressRepository4;
    }
}

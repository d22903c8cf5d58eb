package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class StoryResetInteractor {
    private final rosetta.ProgressRepository4 progressRepository4;

    public StoryResetInteractor(rosetta.ProgressRepository4 progressRepository4) {
        this.progressRepository4 = progressRepository4;
    }
}

package com.galneno.domain;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class StoryInteractor {
    private final com.galneno.domain.interactor.StoryRepositoryInteractor storyRepositoryInteractor;
    private final rosetta.StoryPlayer storyPlayer;
    private final rosetta.AnalyticsLogger2 analyticsLogger2;

    public StoryInteractor(com.galneno.domain.interactor.StoryRepositoryInteractor storyRepositoryInteractor, rosetta.StoryPlayer storyPlayer, rosetta.AnalyticsLogger2 analyticsLogger2) {
        this.storyRepositoryInteractor = storyRepositoryInteractor;
        this.storyPlayer = storyPlayer;
        this.analyticsLogger2 = analyticsLogger2;
    }
}

package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ScoreThresholdInteractor {
    private final com.galneno.domain.interactor.ScoreThresholdLoader scoreThresholdLoader;
    private final com.galneno.domain.interactor.StringFetchInteractor lessonIdMapper;

    public ScoreThresholdInteractor(com.galneno.domain.interactor.ScoreThresholdLoader scoreThresholdLoader, com.galneno.domain.interactor.StringFetchInteractor lessonIdMapper) {
        this.scoreThresholdLoader = scoreThresholdLoader;
        this.lessonIdMapper = lessonIdMapper;
    }
}

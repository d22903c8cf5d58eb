package com.galneno.domain.interactor;

import rosetta.BooleanPair;
import rosetta.CourseProgressRepository;

import rx.Single;

public final class FlagNegationInteractor {
    private final CourseProgressRepository repository;

    public FlagNegationInteractor(CourseProgressRepository courseProgressRepository) {
        this.repository = courseProgressRepository;
    }

    /**
     * Only the second value is read and inverted; the first is ignored.
     */
    static Boolean negate(BooleanPair booleanPair) {
        return !booleanPair.second;
    }

    public Single<Boolean> load() {
        return this.repository.loadFlags().map(ProfileMapper.INSTANCE);
    }
}

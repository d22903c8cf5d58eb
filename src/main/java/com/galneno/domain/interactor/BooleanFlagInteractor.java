package com.galneno.domain.interactor;

import rosetta.CourseRepository4;
import rosetta.BooleanPair;

import rx.Single;

public final class BooleanFlagInteractor {
    private final CourseRepository4 repository;

    public BooleanFlagInteractor(final CourseRepository4 repository) {
        this.repository = repository;
    }

    /**
     * Maps the loaded (auto-advance, speech enabled) pair to its speech-enabled flag. Errors from
     * loadProgress pass through.
     */
    static Boolean flagOf(final BooleanPair progressFlag) {
        return progressFlag.second;
    }

    public Single<Boolean> fetchFlag() {
        return repository.loadProgress()
                .map(BooleanFlagInteractor::flagOf);
    }
}

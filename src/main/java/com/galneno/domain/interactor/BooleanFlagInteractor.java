package com.galneno.domain.interactor;

import rosetta.CourseRepository4;
import rosetta.ProgressFlag;

import rx.Single;

public final class BooleanFlagInteractor {
    private final CourseRepository4 repository;

    public BooleanFlagInteractor(final CourseRepository4 repository) {
        this.repository = repository;
    }

    /**
     * Maps a loaded progress record to its value flag. Errors from loadProgress pass through.
     */
    static Boolean flagOf(final ProgressFlag progressFlag) {
        return progressFlag.value;
    }

    public Single<Boolean> fetchFlag() {
        return repository.loadProgress()
                .map(BooleanFlagInteractor::flagOf);
    }
}

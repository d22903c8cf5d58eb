/*
 * load reads progress from CourseRepository4 and maps it through ProfileMapper into a
 * Single<Boolean>. negate is a separate static helper that returns the inverse of a BooleanPair's
 * second value.
 */
package com.galneno.domain.interactor;

import rosetta.BooleanPair;
import rosetta.CourseRepository4;

import rx.Single;

public final class FlagNegationInteractor {
    private final CourseRepository4 repository;

    public FlagNegationInteractor(CourseRepository4 courseProgressRepository) {
        this.repository = courseProgressRepository;
    }

    static Boolean negate(BooleanPair booleanPair) {
        return !booleanPair.second;
    }

    public Single<Boolean> load() {
        return this.repository.loadProgress().map(ProfileMapper.INSTANCE);
    }
}

/*
 * Saves a BooleanPair progress value by handing it to the repository's saveProgress and returning
 * that Completable unchanged.
 */
package com.galneno.domain.interactor;

import rosetta.BooleanPair;
import rosetta.CourseRepository4;

import rx.Completable;

public final class SavePathScoreForPathUseCase {

    private final CourseRepository4 courseRepository;

    public SavePathScoreForPathUseCase(CourseRepository4 courseRepository) {
        this.courseRepository = courseRepository;
    }

    public Completable execute(BooleanPair progress) {
        return courseRepository.saveProgress(progress);
    }

    /**
     * Casts and delegates to the typed overload, so an argument that is not a BooleanPair throws
     * ClassCastException.
     */
    public Completable execute(Object progress) {
        return execute((BooleanPair) progress);
    }
}

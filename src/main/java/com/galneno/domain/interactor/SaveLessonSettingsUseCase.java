package com.galneno.domain.interactor;

import rosetta.BooleanPair;
import rosetta.CourseRepository4;

import rx.Completable;

/**
 * Saves the lesson settings pair (continue automatically, disable sounds) that LoadProfileUseCase
 * reads back.
 */
public final class SaveLessonSettingsUseCase {

    private final CourseRepository4 profileRepository;

    public SaveLessonSettingsUseCase(CourseRepository4 profileRepository) {
        this.profileRepository = profileRepository;
    }

    public Completable execute(BooleanPair settings) {
        return profileRepository.saveProgress(settings);
    }
}

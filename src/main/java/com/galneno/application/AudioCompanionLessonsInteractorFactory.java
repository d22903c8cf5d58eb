/*
 * Produces an AudioCompanionLessonsInteractor by calling DomainModule with a CourseRepository5
 * that a Provider supplies at the time get() is called.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AudioCompanionLessonsInteractor;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;

public final class AudioCompanionLessonsInteractorFactory implements Factory<AudioCompanionLessonsInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository5> sourceProvider;

    public AudioCompanionLessonsInteractorFactory(DomainModule module, Provider<CourseRepository5> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static AudioCompanionLessonsInteractorFactory create(DomainModule module, Provider<CourseRepository5> source) {
        return new AudioCompanionLessonsInteractorFactory(module, source);
    }

    /**
     * Lets callers that already hold a repository skip the provider. The module's result is handed
     * to Preconditions2.checkNonNullProvidesReturn and then returned unchanged.
     */
    public static AudioCompanionLessonsInteractor provideChecked(DomainModule instance, CourseRepository5 source) {
        AudioCompanionLessonsInteractor result = instance.provideAudioCompanionLessonsInteractor(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public AudioCompanionLessonsInteractor get() {
        // Nothing is stored here, so every call fetches the repository again and asks the module
        // again.
        return provideChecked(module, sourceProvider.get());
    }
}

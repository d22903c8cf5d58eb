package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class AudioLessonInteractor {
    private final rosetta.AudioLessonRepository audioLessonRepository;

    public AudioLessonInteractor(rosetta.AudioLessonRepository audioLessonRepository) {
        this.audioLessonRepository = audioLessonRepository;
    }
}

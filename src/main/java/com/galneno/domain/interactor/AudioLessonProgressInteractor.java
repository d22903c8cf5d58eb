package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class AudioLessonProgressInteractor {
    private final rosetta.AudioLessonRepository audioLessonRepository;

    public AudioLessonProgressInteractor(rosetta.AudioLessonRepository audioLessonRepository) {
        this.audioLessonRepository = audioLessonRepository;
    }
}

package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class AudioLessonLoader {
    private final rosetta.AudioLessonRepository audioLessonRepository;

    public AudioLessonLoader(rosetta.AudioLessonRepository audioLessonRepository) {
        this.audioLessonRepository = audioLessonRepository;
    }
}

package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class AudioLessonStatusLoader {
    private final rosetta.AudioLessonRepository audioLessonRepository;

    public AudioLessonStatusLoader(rosetta.AudioLessonRepository audioLessonRepository) {
        this.audioLessonRepository = audioLessonRepository;
    }
}

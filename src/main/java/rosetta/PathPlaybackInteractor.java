/*
 * Holds five collaborators for path playback: playback settings, a path chunk scores use case, a
 * unit progress use case, a PathChunkScorer and an AudioPlayer2.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PathPlaybackInteractor {
    /**
     * Field names do not follow their types: pathProgressInteractor holds a
     * GetPathChunkScoresUseCase, lessonSequenceInteractor a GetUnitProgressUseCase, and
     * pathProgressRepository a PathChunkScorer.
     */
    private final rosetta.PlaybackSettings playbackSettings;
    private final com.galneno.domain.interactor.GetPathChunkScoresUseCase pathProgressInteractor;
    private final rosetta.GetUnitProgressUseCase lessonSequenceInteractor;
    private final rosetta.PathChunkScorer pathProgressRepository;
    private final rosetta.AudioPlayer2 audioPlayer;

    /**
     * Each argument is stored as passed, with no null checks; the fields are final, so they stay
     * fixed after construction.
     */
    public PathPlaybackInteractor(rosetta.PlaybackSettings playbackSettings, com.galneno.domain.interactor.GetPathChunkScoresUseCase pathProgressInteractor, rosetta.GetUnitProgressUseCase lessonSequenceInteractor, rosetta.PathChunkScorer pathProgressRepository, rosetta.AudioPlayer2 audioPlayer) {
        this.playbackSettings = playbackSettings;
        this.pathProgressInteractor = pathProgressInteractor;
        this.lessonSequenceInteractor = lessonSequenceInteractor;
        this.pathProgressRepository = pathProgressRepository;
        this.audioPlayer = audioPlayer;
    }
}

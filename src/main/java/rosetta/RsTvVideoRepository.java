package rosetta;

import java.util.List;

import rx.Single;

/**
 * Gets the items of an RS TV video from the repository.
 */
public final class RsTvVideoRepository {

    private final LearningApi rsTvRepository;

    public RsTvVideoRepository(
            LearningApi rsTvRepository
    ) {
        this.rsTvRepository = rsTvRepository;
    }

    /**
     * @param videoId the id of the video
     * @return the items of the video
     */
    public Single<List<SpeechResponseScore>> getVideoTrainingPlans(final String videoId) {
        // The id is passed through unchanged. Empty or null ids are not checked here.
        return rsTvRepository.getUnits(videoId);
    }
}

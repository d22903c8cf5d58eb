/*
 * Fetches a video's details as an rx Single by passing the video id to LearningApi.getSettings
 * after checking the id; nothing is cached here.
 */
package rosetta;

import rx.Single;

public final class VideoUseCase {
    private final LearningApi rsTvRepository;

    public VideoUseCase(final LearningApi rsTvRepository) {
        Preconditions5.checkNotNullParameter(rsTvRepository, "rsTvRepository");
        this.rsTvRepository = rsTvRepository;
    }

    public final Single<VideoDetailsModel> getVideoDetails(final String videoId) {
        Preconditions5.checkNotNullParameter(videoId, "videoId");
        return this.rsTvRepository.getSettings(videoId);
    }
}

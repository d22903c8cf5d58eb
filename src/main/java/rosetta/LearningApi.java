/*
 * Rx-based remote calls keyed by an id string: four reads return a Single, and updateProgress
 * returns a Completable that signals only success or failure.
 */
package rosetta;

import java.util.List;

import rx.Completable;
import rx.Single;

public interface LearningApi {
    Single<List<SpeechResponseScore>> getUnits(String id);

    Single<List<TopicVideosModel>> getLessonsForUnit(String id, String unitId);

    Completable updateProgress(String id, int index, String key, SpeechResponseScore speechResponseScore);

    Single<VideoDetailsModel> getSettings(String id);

    Single<TutorDetailsModel> getSummary(String id);
}

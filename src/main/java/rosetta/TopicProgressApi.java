package rosetta;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

/**
 * Phrasebook progress of the signed-in user: loaded per language, kept as topicId to actId to act
 * progress, and saved act by act.
 */
public interface TopicProgressApi {

    Single<PhrasebookProgress2> getTopicProgress(String userGuid, String languageId);

    Single<Map<String, Map<String, PhrasebookActProgress>>> getAllProgress();

    Completable saveProgressList(List<PhrasebookActProgress> phrasebookActProgresses, String languageId);

    Completable saveProgress(PhrasebookActProgress phrasebookActProgress, String languageId);
}

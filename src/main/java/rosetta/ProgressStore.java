/*
 * Storage contract for story progress. Reads return Singles and writes return Completables, and
 * the full progress is grouped by an Integer key and then by a String key.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

public interface ProgressStore {
    Single<Map<Integer, Map<String, StoryProgress>>> fetchAllProgress();

    Single<StoriesProgress> fetchProgress(String courseId, String languageIso3Code);

    /**
     * Each write takes the ISO-3 language code that the progress belongs to.
     */
    Completable saveProgress(StoryProgress storyProgress, String languageIso3Code);

    Completable saveProgressList(List<StoryProgress> list, String languageIso3Code);
}

package rosetta;

import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

/**
 * Contract for progress storage. Every call returns an Rx type except hasProgress, which answers
 * synchronously. getAll nests String-keyed StoryProgress maps under Integer keys.
 */
public interface ProgressRepository4 {
    Single<Boolean> hasProgressSince(String id, Date date);

    Single<Map<Integer, Map<String, StoryProgress>>> getAll();

    Single<Map<String, StoryProgress>> getUnitsBy(String id, String scope);

    Completable saveAll(List<StoryProgress> progressList, String id);

    Completable saveById(StoryUnitProgress unitProgress);

    Completable saveLesson(StoryProgress progress, String id);

    Single<ProgressSnapshot> getSnapshot(String id);

    boolean hasProgress(String id);

    Completable clearProgress(String id, String scope);

    Single<List<ProgressEntry>> getEntries();

    Single<StoryProgress> getLessonProgress(String id, int first, int second);

    Single<List<ProgressItem>> getItems(ProgressQuery query);

    Single<ProgressRecord> getRecord(String id);
}

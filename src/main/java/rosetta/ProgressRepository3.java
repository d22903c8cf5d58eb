/*
 * Contract for storing and reading phrasebook progress and related course data through rx types:
 * reads return Single or Observable and writes return Completable, so callers compose them into
 * their own chains.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface ProgressRepository3 {
    Single<Map<String, PhrasebookActProgress>> loadProgressMap(String str, String str2);

    Completable saveSettings(PhrasebookTopicProgress phrasebookTopicProgress);

    /**
     * Each inner map has the same shape that loadProgressMap and loadByCourse return.
     */
    Single<Map<String, Map<String, PhrasebookActProgress>>> loadAllProgress();

    Completable clearAll();

    Completable saveProgress(List<PhrasebookActProgress> list, String str);

    Completable updateLevel(String str, int i);

    Single<Map<String, PhrasebookActProgress>> loadByCourse(String str);

    Single<ConfigModel> fetchUnit(CacheEntry cacheEntry);

    Observable<CacheKey> observeLessons(CourseRequest courseRequest);

    Single<CacheEntry> fetchSession(CourseRequest courseRequest, StringPair5 stringPair5);

    Single<ConfigModel> loadUnit(StringPair5 stringPair5);

    Single<Integer> countItems(String str);

    Single<ItemGroup> getStats(CourseRequest courseRequest);

    Completable deleteEntry(String str, String str2);

    Completable updateEntry(PhrasebookActProgress phrasebookActProgress, String str);
}

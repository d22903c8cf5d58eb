/*
 * Declares asynchronous storage operations with RxJava types: saves, updates and removals return a
 * Completable that signals only completion or error, while each fetch or list returns a Single
 * with one value. Most calls take a token string; updateRecord and updateEntry instead take a
 * force flag and an entry key.
 */
package rosetta;

import java.util.List;

import rx.Completable;
import rx.Single;

public interface RecordService {
    Completable saveEntry(ConfigSnapshot targetEntry, String token, boolean purge);

    Completable saveRecord(LessonElement entry, String token);

    Completable saveSummary(TextBundle entry, String token);

    Single<ConfigSnapshot> fetchEntry(String entityId, int offset, int limit, int maxCount, String unused, String token);

    Single<List<ConfigSnapshot>> listEntries(String token, String something);

    Single<LessonGroup> fetchRecord(String key, int pageOffset, int pageLimit, int maxItems, String cursor, String token);

    Single<TextBundle> fetchSummary(String token, String unused);

    Completable updateRecord(boolean forceUpdate, String entryKey, LessonElement entry);

    Completable updateEntry(boolean forceUpdate, String entryKey, ConfigSnapshot entry);

    Completable removeEntry(LessonGroup group, String token);

    Completable removeRecord(ConfigSnapshot targetEntry, String token);

    Single<List<LessonElement>> fetchRecords(String token, String something);

    Single<List<ConfigSnapshot>> fetchEntriesList(String token, String path);
}

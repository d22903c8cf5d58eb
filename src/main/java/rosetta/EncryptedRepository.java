package rosetta;

import java.util.List;

import rx.Single;

/**
 * The stories' remote data: story records by tag from the stories service, and records and
 * bundles kept in the taggable records service under an encrypted key.
 */
public interface EncryptedRepository {
    Single<List<StoryListResponse>> fetchRecords(String recordsTag);

    Single<ResponseRecords> fetchRecord(String path, String key);

    Single<BundleResult> fetchBundle(String path, String bucketKey, String key);
}

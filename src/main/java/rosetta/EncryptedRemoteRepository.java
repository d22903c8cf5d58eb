/*
 * Serves record lists from a remote service and submits record and bundle requests through a
 * records API, encrypting keys before they go into a request. Each interface fetch wraps its
 * worker in Single.defer, so the work, encryption included, runs on each subscription rather than
 * when the method is called.
 */
package rosetta;

import com.galneno.data_common.Encryptor;

import java.util.List;

import rx.Single;

public final class EncryptedRemoteRepository implements EncryptedRepository {
    private final RemoteService remote;
    private final TaggableRecordsApi localStore;
    private final Encryptor encryptor;

    public EncryptedRemoteRepository(RemoteService remote, TaggableRecordsApi localStore, Encryptor encryptor) {
        this.remote = remote;
        this.localStore = localStore;
        this.encryptor = encryptor;
    }

    /**
     * Throws an unchecked exception if encryption throws, so the request built from it fails
     * instead of carrying a null field. The bytes come from the platform default charset.
     */
    private String encryptValue(String value) {
        try {
            return new String(encryptor.encrypt(value.getBytes()));
        }catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Single<List<StoryListResponse>> fetchRecords(String recordsTag) {
        return Single.defer(() -> fetchCached(recordsTag));
    }

    @Override
    public Single<ResponseRecords> fetchRecord(String path, String key) {
        return Single.defer(() -> saveRecord(path, key));
    }

    @Override
    public Single<BundleResult> fetchBundle(String path, String bucketKey, String key) {
        return Single.defer(() -> saveBundle(path, bucketKey, key));
    }

    public Single fetchCached(String tag) throws Exception {
        return remote.getRecords(tag);
    }

    public Single saveRecord(String path, String key) throws Exception {
        // The key is encrypted before the request is built; an encryption failure becomes an
        // IllegalStateException thrown inside the deferred factory, which Single.defer reports to
        // the subscriber as an error.
        return localStore.submitRecord(new RecordRequest(path, encryptValue(key)));
    }

    public Single saveBundle(String path, String bucketKey, String key) throws Exception {
        // Only bucketKey is encrypted; key goes into the BundleRequest unchanged.
        return localStore.submitBundle(new BundleRequest(path, encryptValue(bucketKey), key));
    }


}

/*
 * Loads resource bytes by key. It reads them from a ByteCache and, on a miss, fetches them through
 * the router and stores the fetched bytes. A key's prefix decides its resource type, and keys of
 * the form a:b:c are reduced to their third part before the cache is touched. Encrypted-puddle
 * resources are decrypted with the shared key map on every read, under a lock on this loader. The
 * Rx methods wrap the work in deferred sources, and startPreload fetches a whole set on a
 * background thread, reporting progress through a ReplaySubject.
 */
package rosetta;

import com.galneno.core.ErrorCode;
import com.galneno.resourceloader.data.ResourceData;
import com.galneno.resourceloader.data.ResourceException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rx.subjects.ReplaySubject;

public final class ResourceLoaderImpl implements ResourceLoader2 {

    private final ByteCache<String> cache;
    private final ResourceTransformer decryptor;
    private final ResourceLoaderRouter fetcher;

    private final Map<String, String> decryptionKeys;

    private ResourceLoaderImpl.PreloadThread preloadThread;
    private ReplaySubject<SessionKey> replaySubject;

    public ResourceLoaderImpl(final ByteCache<String> cache,
            final ResourceLoaderRouter fetcher,
            final ResourceTransformer decryptor,
            final Map<String, String> decryptionKeys) {
        this.cache = cache;
        this.fetcher = fetcher;
        this.decryptor = decryptor;
        this.decryptionKeys = decryptionKeys;
    }

    /**
     * Stores the bytes exactly as fetched, so encrypted resources sit in the cache still
     * encrypted, and loadData decrypts them on each read. A fetch failure propagates before
     * anything is cached.
     */
    private byte[] fetchAndCache(final String key, final ResourceType type)
            throws ResourceException {
        byte[] value = fetcher.loadResource(key, type);
        cache.put(key, value);
        return value;
    }

    /**
     * The type is taken from the full original key before extractKey shortens it. For example,
     * "pack:lesson:abc12" has none of the known prefixes, so it is typed as an encrypted puddle
     * and cached under "abc12".
     */
    private ResourceData loadData(String originalKey, int index) throws ResourceException {
        ResourceType type = resourceTypeOf(originalKey);
        String key = extractKey(originalKey);

        byte[] value = cache.get(key);
        if (value == null) {
            value = fetchAndCache(key, type);
        }

        // decryption runs one caller at a time
        synchronized (this) {
            // Only encrypted puddles are transformed. Every other type is returned with the bytes
            // as stored.
            if (type == ResourceType.RESOURCE_TYPE_ENCRYPTED_PUDDLE) {
                value = decryptor.transform(value, key, decryptionKeys);
            }
        }
        return new ResourceData(key, index, value);
    }

    /**
     * "https" is tested before "http" because every https key also starts with "http". Any key
     * without a listed prefix falls through to the encrypted puddle type.
     */
    private ResourceType resourceTypeOf(String key) {
        if (key == null) {
            return ResourceType.RESOURCE_TYPE_UNKNOWN;
        } else if (key.startsWith("puddle_unencrypted")) {
            return ResourceType.RESOURCE_TYPE_UNENCRYPTED_PUDDLE;
        } else if (key.startsWith("https")) {
            return ResourceType.RESOURCE_TYPE_HTTPS;
        } else if (key.startsWith("http")) {
            return ResourceType.RESOURCE_TYPE_HTTP;
        } else {
            return ResourceType.RESOURCE_TYPE_ENCRYPTED_PUDDLE;
        }
    }

    private String extractKey(String key) {
        if (key.matches("\\w+\\:\\w+\\:\\w+")) {
            return key.split(":")[2];
        } else {
            return key;
        }
    }

    @Override
    public void clearCache() {
        cache.clear();
    }

    @Override
    public rx.Observable<SessionKey> loadResources(Set<String> puddlesToLoad) {
        // With defer, SetLoaderFunc runs once for each subscription rather than when this method
        // is called.
        return rx.Observable.defer(new SetLoaderFunc(this, puddlesToLoad));
    }

    @Override
    public rx.Single<ResourceData> loadResource(String key, int index) {
        return rx.Single.fromCallable(new ResourceLoadCallable(this, key, index));
    }

    @Override
    public rx.Completable deleteResource(String key) {
        DelayedStringCall call = new DelayedStringCall(this, key);
        return rx.Completable.fromAction(call);
    }

    @Override
    public boolean isDownloaded(String key) {
        // Checks only the cache, using the shortened key, so "pack:lesson:abc12" and "abc12" give
        // the same answer.
        String extracted = extractKey(key);
        return cache.contains(extracted);
    }

    public ResourceData loadResource2(String key, int index) throws Exception {
        // A non-null settings value in the cache stats is treated as an error state. Its message
        // becomes the exception, and no load is attempted.
        if (cache.stats().getSettings() != null) {
            throw new ResourceException(cache.stats().getSettings().getMessage());
        } else {
            ResourceData rd = loadData(key, index);

            // A missing result or null bytes are reported as RS501 instead of being returned.
            if (rd == null || rd.getBytes() == null) {
                throw new ResourceException(ErrorCode.RS501.getMessage());
            }

            return rd;
        }
    }

    public rx.Observable startPreload(final Set namesOfResourcesToPreload) {
        // Only one preload runs at a time. While the previous thread is alive, callers get an
        // error observable, and the old subject is left in place.
        if (preloadThread != null && preloadThread.isAlive()) {
            return rx.Observable.error(
                    new ResourceException(ErrorCode.RS509.getMessage()));
        }
        // A ReplaySubject lets subscribers that arrive late still receive every progress event
        // emitted so far.
        replaySubject = ReplaySubject.create();
        preloadThread = new PreloadThread(namesOfResourcesToPreload, replaySubject);
        preloadThread.start();
        return replaySubject;
    }

    public void evict(String key) {
        cache.remove(extractKey(key));
    }

    @Override
    public void release() {
        // Cancelling only sets a flag. The thread stops before its next key, not in the middle of
        // a fetch.
        if (preloadThread != null && preloadThread.isAlive()) {
            preloadThread.cancel();
        }
    }

    private final class PreloadThread extends Thread {

        private final Set<String> items;
        private final ReplaySubject<SessionKey> subject;

        /**
         * Volatile because release() writes it from another thread while run() reads it.
         */
        private volatile boolean cancelled;

        public PreloadThread(Set<String> items, ReplaySubject<SessionKey> subject) {
            // The set is copied, so changes the caller makes later do not affect the iteration.
            this.items = new HashSet<>(items);
            this.subject = subject;
        }

        public void cancel() {
            this.cancelled = true;
        }

        @Override
        public void run() {
            int index = 0;
            int size = items.size();

            for (String key : items) {
                ResourceType type = resourceTypeOf(key);
                key = extractKey(key);

                // Checked after the key is shortened but before any fetch, so a cancel never
                // interrupts a fetch that has already started.
                if (cancelled) {
                    break;
                }

                if (!cache.contains(key)) {
                    try {
                        fetchAndCache(key, type);
                    } catch (ResourceException e) {
                        // The first failed fetch ends the stream with an error. The remaining keys
                        // are skipped and onCompleted is not sent.
                        subject.onError(e);
                        return;
                    }
                }

                // Emits an event whether content was cached or not.
                subject.onNext(new SessionKey(++index, size, key));
            }

            // This is also reached after a cancel breaks the loop, so a cancelled preload
            // completes normally with fewer than size events.
            subject.onCompleted();
        }
    }
}
